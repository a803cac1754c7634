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
import com.elnetra.launcher.config.FbGlPrefs;
import com.elnetra.nativenews.core.NativeNewsManager;
import com.elnetra.nativenews.core.NewsPrefetcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.AdItem;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The news list the prefetcher keeps; a tap opens the article in the browser's main screen.
 */
public class NewsActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final String BROWSER_ACTIVITY = "com.elnetra.browser.main.InternetBrowserActivity";

    private final List<JSONObject> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_view);
        readKeptList();
        ListView list = (ListView) findViewById(R.id.newslist);
        list.setEmptyView(findViewById(android.R.id.empty));
        list.setAdapter(new NewsAdapter());
        list.setOnItemClickListener(this);
        loadAdCard((NewsCardAdView) findViewById(R.id.news_ad_card));
    }

    /** The ad card over the list (fb_gl_pr_new.prop's news keys); it shows an ad the keyword filter passes. */
    private void loadAdCard(final NewsCardAdView card) {
        FbGlPrefs prefs = FbGlPrefs.getInstance(this);
        if (!prefs.isEnabled("news.details.ad.enable")) {
            return;
        }
        card.adLoader = new NativeAdLoader(this);
        card.adLoader.timeout = 1000 * prefs.getLong("timeout.second.news.details", 20);
        card.adLoader.fetchTimeout = 1000 * prefs.getLong("best.waiting.second.news.details", 5);
        card.adLoader.placementId = prefs.getStringOrDefault("source.strategy.news.details", "");
        card.adLoader.scene = 9237;
        card.adLoader.clickCount = 9326;
        card.adLoader.load(new NativeAdLoader.AdLoadListener() {
            @Override
            public void onAdLoaded(AdItem ad) {
                card.setAd(ad);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    private void readKeptList() {
        try {
            File file = new File(getFilesDir(), NewsPrefetcher.LIST_FILE);
            JSONArray news = new JSONObject(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getJSONArray("news");
            for (int i = 0; i < news.length(); i++) {
                rows.add(news.getJSONObject(i));
            }
        } catch (Exception ignore) {
            // No list kept yet: the empty view shows.
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rows.get(position).optString("url")));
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
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            view.setText(rows.get(position).optString("title"));
            return view;
        }
    }
}
