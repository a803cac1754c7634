/*
 * Shows a row of up to five tappable site icons and a logo area. The constructor fills the row
 * with five built-in sites at once, then a background thread parses websites.xml from the assets
 * and hands the parsed list to a Handler, which replaces what is shown. Each icon carries its
 * site's URL as a tag, and a tap passes that URL to the BrowserController and to the top-site-add
 * callback, whichever are set. showSites applies tags, visibility and icons, and it runs again
 * each time the view becomes visible.
 */
package com.elnetra.browser.recommendwebsites;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldario.fw.view.RemoteImageView;
import com.elnetra.browser.R;
import com.elnetra.browser.homepage.HomeTopSiteAddActivity;
import com.elnetra.browser.main.BrowserController;
import com.elnetra.browser.navigation.NavigationHelper;
import com.elnetra.browser.util.AssetReader;
import com.elnetra.browser.util.DensityUtils;
import com.elnetra.launcher.stat.EventLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.interlaken.common.device.IoUtils;
import org.xmlpull.v1.XmlPullParser;

public class WebSiteView extends LinearLayout {
    private List<WebSite> sites;
    private List<RemoteImageView> siteImageViews = null;
    private SiteRenderer renderer = null;
    private RelativeLayout logoLayout;
    private BrowserController uiController = null;
    private HomeTopSiteAddActivity.TopSiteAddCallback addTopSiteCallback;

    /**
     * Created on the constructing thread, so message 1 from the parsing thread is handled there.
     * The parsed list, kept in a new SiteRenderer, becomes the one shown.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The SiteRenderer gets a back-reference to this view, and its list becomes the
                // sites field, so later visibility changes redraw the parsed set.
                renderer = new SiteRenderer((List<WebSite>) msg.obj);
                renderer.view = WebSiteView.this;
                sites = renderer.sites;
                showSites(sites);
            }
        }
    };

    public WebSiteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();

        loadSites();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.recommond_website_view, this);

        // Order matters: in showSites, index i of this list shows site i, and loadSites indexes it
        // directly from 0 to 4, so it must hold five views.
        siteImageViews = new ArrayList<>(5);
        siteImageViews.add((RemoteImageView) findViewById(R.id.image1));
        siteImageViews.add((RemoteImageView) findViewById(R.id.image2));
        siteImageViews.add((RemoteImageView) findViewById(R.id.image3));
        siteImageViews.add((RemoteImageView) findViewById(R.id.image4));
        siteImageViews.add((RemoteImageView) findViewById(R.id.image5));

        logoLayout = (RelativeLayout) findViewById(R.id.logo_layout);
        logoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WebSiteView.this.getContext().getApplicationContext();
                EventLogger.log(11403);

                NavigationHelper.getInstance();
                // The context is cast to Activity, so this view must be inflated with an Activity
                // context for a logo tap to work.
                NavigationHelper.launch((Activity) WebSiteView.this.getContext(), 3);
            }
        });

        for (final RemoteImageView imageView : siteImageViews) {
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (uiController != null) {
                        // The tag is the URL set by loadSites or showSites. Both receivers get the
                        // same URL: the controller to open it, the callback as the selected site.
                        uiController.openUrl((String) imageView.getTag());
                    }

                    if (addTopSiteCallback != null) {
                        addTopSiteCallback.onSiteSelected((String) imageView.getTag());
                    }

                    WebSiteView.this.getContext().getApplicationContext();
                    EventLogger.log(11404);
                }
            });
        }
    }

    private void loadSites() {
        // The five built-in sites, with bundled icons, are shown straight away, so the row is
        // filled before the asset parse finishes and stays filled if it fails.
        sites = new ArrayList<>(5);
        sites.add(new WebSite("Facebook", "https://m.facebook.com/", R.drawable.facebook_icon));
        sites.add(new WebSite("Youtube", "https://m.youtube.com/", R.drawable.youtube_icon));
        sites.add(new WebSite("Yahoo", "https://www.yahoo.com", R.drawable.yahoo_icon));
        sites.add(new WebSite("Twitter", "https://mobile.twitter.com/", R.drawable.twitter_icon));
        sites.add(new WebSite("Amazon", "http://www.amazon.com/", R.drawable.amazon_icon));

        for (int i = 0; i < 5; i++) {
            RemoteImageView siteView = siteImageViews.get(i);
            WebSite site = sites.get(i);
            siteView.setTag(site.url);
        }

        showSites(sites);


        // Parsing runs off the UI thread, and only the finished list crosses back via message 1,
        // so no view is touched from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    is = AssetReader.openAsset(getContext().getApplicationContext(), "websites.xml");
                    // The message is obtained before parsing but sent only after the document
                    // ends; any exception skips the send and leaves the current sites in place.
                    Message msg = handler.obtainMessage(1);
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(is, "UTF-8");

                    List<WebSite> sites = null;
                    WebSite site = null;
                    int eventType = parser.getEventType();

                    // A WebSite start tag begins an entry, its title, url and url_icon children
                    // fill it, and its end tag appends it. In each child, parser.next() moves to
                    // the text event so getText returns the content. Parsed entries get only these
                    // three values here.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                // This local list shadows the field, which keeps the built-in
                                // sites until the parsed ones arrive.
                                sites = new ArrayList<>();
                                break;

                            case XmlPullParser.START_TAG:
                                String name = parser.getName();
                                if ("WebSite".equals(name)) {
                                    site = new WebSite();
                                } else if ("title".equals(name)) {
                                    parser.next();
                                    site.title = parser.getText();
                                } else if ("url".equals(name)) {
                                    parser.next();
                                    site.url = parser.getText();
                                } else if ("url_icon".equals(name)) {
                                    parser.next();
                                    site.iconUrl = parser.getText();
                                }
                                break;

                            case XmlPullParser.END_TAG:
                                if ("WebSite".equals(parser.getName())) {
                                    sites.add(site);
                                    site = null;
                                }
                                break;
                        }
                        eventType = parser.next();
                    }
                    msg.obj = sites;
                    handler.sendMessage(msg);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IoUtils.closeQuietly(is);
                }
            }
        }).start();
    }

    public final void showSites(List<WebSite> sites) {
        if (null != sites) {
            int count = sites.size();
            // Surplus views are hidden from the end: with 3 sites, i runs 5 then 4, hiding indexes
            // 4 and 3, and indexes 0 to 2 are filled below. An empty list hides all five.
            if (count < 5) {
                for (int i = 5; i > count; i--) {
                    siteImageViews.get(i - 1).setVisibility(View.GONE);
                }
            }

            // More than five sites are cut to the first five; the rest are never shown.
            count = (count > 5) ? 5 : count;
            for (int i = 0; i < count; i++) {
                RemoteImageView siteView = siteImageViews.get(i);
                WebSite site = sites.get(i);
                siteView.setTag(site.url);
                // VISIBLE is set again because an earlier, shorter list may have hidden this view.
                siteView.setVisibility(View.VISIBLE);

                // Sites without a bundled icon load theirs from the icon URL
                if (site.iconRes == 0) {
                    DensityUtils.loadImage(siteView, site.iconUrl, R.color.divide_layout_grey);
                } else {
                    siteView.setImageResource(site.iconRes);
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Going hidden drops a parsed list that is not yet applied, so the sites shown before stay
        // in the field. Becoming visible redraws whatever list the field holds.
        if ((visibility == GONE) || (visibility == INVISIBLE)) {
            if (null != handler) {
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
            }
        } else if (visibility == VISIBLE) {
            showSites(sites);
        }
    }

    public void setUIController(BrowserController controller) {
        this.uiController = controller;
    }

    public void setAddTopSiteCallback(HomeTopSiteAddActivity.TopSiteAddCallback callback) {
        this.addTopSiteCallback = callback;
    }
}
