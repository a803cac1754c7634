package com.elnetra.nativenews.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetra.browser.R;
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

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void showsTheKeptListAndOpensATappedArticleInTheBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), NewsPrefetcher.LIST_FILE).toPath(),
                "{\"news\":[{\"title\":\"First\",\"url\":\"http://a.test/1\"},{\"title\":\"Second\",\"url\":\"http://b.test/2\"}]}"
                        .getBytes(StandardCharsets.UTF_8));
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
        ListView list = activity.findViewById(R.id.newslist);
        assertEquals(2, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("Second", row.getText().toString());

        list.performItemClick(row, 1, 1);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elnetra.browser.main.InternetBrowserActivity", opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://b.test/2", opened.getDataString());
        assertEquals("[" + NativeNewsManager.EVENT_ARTICLE_OPENED + "]", events.toString());
        NativeNewsManager.getInstance().listener = null;
    }
}
