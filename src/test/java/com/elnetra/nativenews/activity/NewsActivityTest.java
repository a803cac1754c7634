package com.elnetra.nativenews.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.ad.NewsCardAdView;
import com.elnetra.nativenews.core.NativeNewsManager;
import com.elnetra.nativenews.core.NewsPrefetcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void showsTheKeptListWithTheAdCardWhereTheConfigSaysAndOpensATappedArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        write(new File(app.getFilesDir(), NewsPrefetcher.LIST_FILE), "{\"news\":[{\"title\":\"First\",\"url\":\"http://a.test/1\"},"
                + "{\"title\":\"Second\",\"url\":\"http://b.test/2\"},{\"title\":\"Third\",\"url\":\"http://c.test/3\"}]}");
        write(new File(app.getFilesDir(), "local_ads.txt"), "an\t*\tNews Ad\tRead more.\tOpen\thttp://img.test/icon.png\t-\n");
        final List<Integer> events = new ArrayList<>();
        NativeNewsManager.getInstance().listener = new NativeNewsManager.Callback() {
            @Override
            public void onEvent(int action) {
                events.add(action);
            }

            @Override
            public void onCount(int action, int count) {
            }
        };

        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class,
                new Intent(app, NewsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.newslist);
        ListAdapter adapter = list.getAdapter();
        // news_fb.prop: the first ad after two news.
        assertEquals(4, adapter.getCount());
        View card = adapter.getView(2, null, list);
        assertEquals(NewsCardAdView.class, card.getClass());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("News Ad", ((TextView) card.findViewById(R.id.title)).getText().toString());
        TextView row = (TextView) adapter.getView(3, null, list);
        assertEquals("Third", row.getText().toString());

        list.performItemClick(row, 3, 3);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elnetra.browser.main.InternetBrowserActivity", opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://c.test/3", opened.getDataString());
        assertEquals("[" + NativeNewsManager.EVENT_ARTICLE_OPENED + "]", events.toString());
        NativeNewsManager.getInstance().listener = null;
    }
}
