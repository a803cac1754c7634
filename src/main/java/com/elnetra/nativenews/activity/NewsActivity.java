package com.elnetra.nativenews.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.ad.NativeAdLoader;
import com.elnetra.browser.ad.NewsCardAdView;
import com.elnetra.launcher.news.NewsAdConfig;
import com.elnetra.launcher.news.NewsAdItem;
import com.elnetra.launcher.news.NewsAdLoader;
import com.elnetra.nativenews.core.NativeNewsManager;
import com.elnetra.nativenews.core.NewsPrefetcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.galvalor.stark.nativeads.AdItem;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The news list the prefetcher keeps, with an ad card after the first getFirstAdInterval() news
 * and then after every getAdInterval() more; a tap opens the article in the browser's main screen.
 */
public class NewsActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final String BROWSER_ACTIVITY = "com.elnetra.browser.main.InternetBrowserActivity";

    /** A place for an ad card; it takes the next loaded ad when it is shown. */
    private static final class AdSlot {
        NewsAdItem item;
    }

    /** News (JSONObject) and ad slots, in list order. */
    private final List<Object> rows = new ArrayList<>();
    private final Set<AdItem> placedAds = new HashSet<>();
    private NewsAdConfig adConfig;
    private NewsAdapter adapter;
    /** How long a loaded news ad stays valid (NewsAdLoader's refresh interval). */
    private static final long AD_VALID_MS = 60 * 60 * 1000;
    /** Until then an empty slot asks for no ad: the last answer had none it could show. */
    private long quietUntil;
    /** An answer came: the next empty slot drawn takes its ad, or quiets the slots if it has none. */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_view);
        adConfig = new NewsAdConfig(this);
        adConfig.applyConfig();
        readKeptList();
        adapter = new NewsAdapter();
        adConfig.adListener = new NewsAdLoader.AdListener() {
            @Override
            public void onAdLoaded() {
                // An answer asks for no ad itself (a slot waiting below the screen would keep it
                // loading without end): the empty slots that are drawn take it.
                if (asking()) {
                    answered = true;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdFailed() {
            }
        };
        ListView list = (ListView) findViewById(R.id.newslist);
        list.setEmptyView(findViewById(android.R.id.empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        quietUntil = 0;
        adapter.notifyDataSetChanged();
    }

    private boolean asking() {
        return System.currentTimeMillis() >= quietUntil;
    }

    @Override
    protected void onDestroy() {
        adConfig.release();
        super.onDestroy();
    }

    private void readKeptList() {
        try {
            File file = new File(getFilesDir(), NewsPrefetcher.LIST_FILE);
            JSONArray news = new JSONObject(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getJSONArray("news");
            int nextAd = adConfig.getFirstAdInterval();
            for (int i = 0; i < news.length(); i++) {
                if (adConfig.isEnabled() && i == nextAd) {
                    rows.add(new AdSlot());
                    nextAd += adConfig.getAdInterval();
                }
                rows.add(news.getJSONObject(i));
            }
        } catch (Exception ignore) {
            // No list kept yet: the empty view shows.
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!(rows.get(position) instanceof JSONObject)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((JSONObject) rows.get(position)).optString("url")));
        intent.setClassName(this, BROWSER_ACTIVITY);
        startActivity(intent);
        NativeNewsManager.getInstance().event(NativeNewsManager.EVENT_ARTICLE_OPENED);
    }

    private final class NewsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof AdSlot ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            if (row instanceof AdSlot) {
                return adView((AdSlot) row, (NewsCardAdView) convertView);
            }
            TextView view = (TextView) convertView;
            if (view == null) {
                view = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            view.setText(((JSONObject) row).optString("title"));
            return view;
        }

        private View adView(AdSlot slot, NewsCardAdView card) {
            if (slot.item == null && asking()) {
                NewsAdItem ad = adConfig.getNewsAd();
                if (ad != null && placedAds.add(ad.ad)) {
                    slot.item = ad;
                } else if (answered) {
                    // The answer has no ad a slot can show: asking again would load without end.
                    quietUntil = System.currentTimeMillis() + AD_VALID_MS;
                }
                answered = false;
            }
            if (card == null) {
                card = new NewsCardAdView(NewsActivity.this);
                // The card marks an ad its keyword filter stops as consumed through its loader;
                // news ads come from NewsAdConfig, so it gets one of its own that loads nothing.
                card.adLoader = new NativeAdLoader(NewsActivity.this);
            }
            // Hidden unless setAd takes the slot's ad (a recycled card may show another one).
            card.setVisibility(View.GONE);
            if (slot.item != null) {
                card.setAd(slot.item.ad);
            }
            return card;
        }
    }
}
