/*
 * Checks the home-screen shortcut path. The browser finishes loading a page, and
 * AddWebsiteShortcutActivity returns a shortcut named "Browser". Its intent, passed through
 * ShortcutEnterActivity, reopens that page. Entry intents with only a "from" extra are forwarded
 * to the main activity as a launcher intent that keeps the extra.
 */
package com.elnetra.browser.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elnetra.browser.main.InternetBrowserActivity;
import com.elnetra.browser.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

    /**
     * ShortcutEnterActivity must finish straight away and hand on one intent; that started intent
     * is what enter returns.
     */
    private static Intent enter(Intent shortcut) {
        ShortcutEnterActivity enter = Robolectric.buildActivity(ShortcutEnterActivity.class, shortcut).setup().get();
        assertTrue(enter.isFinishing());
        return shadowOf(enter).getNextStartedActivity();
    }

    @Test
    public void addedShortcutOpensTheLastPageShownThroughTheEnterScreen() {
        InternetBrowserActivity browser = Screens.open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/last")));
        // The page is reported as finished so that it becomes the last page shown, which the
        // shortcut then points to.
        Screens.pageFinished(browser);

        AddWebsiteShortcutActivity add = Robolectric.buildActivity(AddWebsiteShortcutActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        // The shortcut comes back as the activity result, with its name and target intent as
        // extras.
        Intent result = shadowOf(add).getResultIntent();
        assertEquals("Browser", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent page = enter((Intent) result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://example.com/last", page.getDataString());
        // The forwarded view intent, opened in a new browser screen, loads the same URL.
        assertEquals("http://example.com/last", Screens.loaded(Screens.open(page)));

        // An intent without data but with "from" set to 1 goes to the main activity with the
        // launcher category.
        Intent launcher = enter(new Intent().putExtra("from", 1));
        assertEquals(InternetBrowserActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The "from" value is carried through unchanged: 5 in, 5 out.
        assertEquals(5, enter(new Intent().putExtra("from", 5)).getIntExtra("from", 0));
    }
}
