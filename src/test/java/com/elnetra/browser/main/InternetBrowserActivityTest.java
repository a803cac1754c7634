/*
 * Drives InternetBrowserActivity through its address bar, toolbar, option menu and find-in-page
 * bar, then checks the page WebView, its settings and the window. go types text and fires the Go
 * editor action. click performs a click and advances the main looper by one second, so work
 * delayed up to that long also runs. FindShadow takes over WebView's find calls in the one test
 * configured with it, and answers each search with two matches. The night-mode test stores the
 * preference before the screen opens, so the theme applies at creation.
 */
package com.elnetra.browser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.elnetra.browser.R;
import com.elnetra.browser.net.HostBlocklist;
import com.elnetra.browser.settings.AdjustNightModeBrightnessActivity;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.DefaultPrefs;
import com.elnetra.browser.widgets.SearchInPageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InternetBrowserActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static void go(InternetBrowserActivity screen, String typed) {
        EditText address = (EditText) screen.findViewById(R.id.address_bar);
        address.setText(typed);
        // Setting the text and then invoking onEditorAction with IME_ACTION_GO acts like pressing
        // Go on the keyboard.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    private static void click(InternetBrowserActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Advancing the clock, not just running pending tasks, lets postDelayed runnables due
        // within one second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void opensTheIntentsPageTypedAddressesAndSearchesButNoBlockedHost() throws Exception {
        InternetBrowserActivity screen = Screens.open(view("http://example.com/a"));
        View loading = screen.findViewById(R.id.loading_view);
        assertEquals("http://example.com/a", Screens.loaded(screen));
        // While the page loads, the loading view shows and the home page is hidden; pageFinished
        // then hides the loading view.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.homepage_view).getVisibility());
        Screens.pageFinished(screen);
        assertEquals(View.GONE, loading.getVisibility());

        go(screen, "cats and dogs");
        // Text that is not an address becomes a Google search URL, with the words in q and spaces
        // encoded as "+". Only the start and end are checked.
        assertTrue(Screens.loaded(screen).startsWith("https://www.google.com/search?ie=auto&oe=auto&hl="));
        assertTrue(Screens.loaded(screen).endsWith("&q=cats+and+dogs"));
        go(screen, "example.org");
        // A bare host gets the http scheme and no trailing slash.
        assertEquals("http://example.org", Screens.loaded(screen));
        Screens.waitFor(() -> HostBlocklist.getInstance(app).isBlocked("http://doubleclick.net/"));
        // A blocked host typed in the bar is not loaded, so the previous address stays. The page's
        // WebViewClient also returns true for a blocked URL.
        go(screen, "http://www.doubleclick.net/ad");
        assertEquals("http://example.org", Screens.loaded(screen));
        assertTrue(shadowOf(Screens.page(screen)).getWebViewClient().shouldOverrideUrlLoading(Screens.page(screen), "http://doubleclick.net/x"));

        // An intent with no action but a "url" extra also opens that page.
        assertEquals("http://example.net/", Screens.loaded(Screens.open(new Intent().putExtra("url", "http://example.net/"))));
    }

    @Test
    public void toolbarDrivesTheNavigatorAndTheMenuOpensOnceAndCloses() {
        // The hot point starts enabled, so opening the menu can be seen to clear it.
        DefaultPrefs.setBoolean(app, "sp_key_show_hot_point_in_option_menu", true);
        InternetBrowserActivity screen = Screens.open(view("http://example.com/"));
        View home = screen.findViewById(R.id.homepage_view);
        View menu = screen.findViewById(R.id.option_menu);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hot_point).getVisibility());

        // Home shows the home page, forward hides it again, and refresh reloads the page once.
        click(screen, R.id.home);
        assertEquals(View.VISIBLE, home.getVisibility());
        click(screen, R.id.forward);
        assertEquals(View.GONE, home.getVisibility());
        click(screen, R.id.refresh);
        assertEquals(1, shadowOf(Screens.page(screen)).getReloadInvocations());

        // Opening the menu shows the after-click shortcut layout, hides the hot point and stores
        // false. The preference is read with a default of true, so false means a value was
        // written.
        click(screen, R.id.menu_layout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.after_click_shortcut_menu).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.hot_point).getVisibility());
        assertFalse(DefaultPrefs.getBoolean(app, "sp_key_show_hot_point_in_option_menu", true));
        // The circle closes the menu and brings back the pre-click shortcut layout.
        click(screen, R.id.menu_circle);
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pre_click_shortcut_menu).getVisibility());

        click(screen, R.id.menu_exit_image);
        // The exit item finishes the screen.
        assertTrue(screen.isFinishing());
    }

    /** The page engine's find: records what is searched and answers with two matches. */
    @Implements(WebView.class)
    public static class FindShadow extends ShadowWebView {
        /**
         * Last text passed to findAllAsync.
         */
        String searched;
        /**
         * Number of forward findNext calls.
         */
        int next;
        /**
         * Number of backward findNext calls.
         */
        int last;
        /**
         * Captured from setFindListener. findAllAsync calls it, so the screen must register a
         * listener before its first search.
         */
        WebView.FindListener listener;

        @Implementation
        protected void setFindListener(WebView.FindListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void findAllAsync(String find) {
            searched = find;
            // Reports active match 0 of 2 with the search done; the bar shows this as the
            // one-based "1/2".
            listener.onFindResultReceived(0, 2, true);
        }

        @Implementation
        protected void findNext(boolean forward) {
            if (forward) {
                next++;
            } else {
                last++;
            }
        }
    }

    @Test
    @Config(shadows = FindShadow.class)
    public void findInPageSearchesThePageAndShowsTheMatches() {
        InternetBrowserActivity screen = Screens.open(view("http://example.com/"));
        click(screen, R.id.menu_layout);
        click(screen, R.id.find_in_page);
        SearchInPageView bar = (SearchInPageView) screen.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.option_menu).getVisibility());

        // Setting the text starts the search with no further action, as page.searched confirms.
        bar.searchInput.setText("word");
        FindShadow page = Shadow.extract(Screens.page(screen));
        assertEquals("word", page.searched);
        assertEquals("1/2", bar.matchResultView.getText().toString());
        // next maps to findNext(true) and last to findNext(false), one call each.
        click(screen, R.id.next);
        click(screen, R.id.last);
        assertEquals(1, page.next);
        assertEquals(1, page.last);
        click(screen, R.id.cancel);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void optionMenuModesApplyToThePage() {
        InternetBrowserActivity screen = Screens.open(view("http://example.com/"));
        WebSettings web = Screens.page(screen).getSettings();
        click(screen, R.id.menu_layout);
        // No-image mode blocks network images, shows its toast and closes the menu.
        click(screen, R.id.menu_no_img_mode);
        assertTrue(web.getBlockNetworkImage());
        assertEquals(app.getString(R.string.no_img_mode_on_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.option_menu).getVisibility());

        click(screen, R.id.menu_layout);
        click(screen, R.id.menu_desktop_mode);
        // Desktop mode switches to a user agent containing "X11" and reloads the page once.
        assertTrue(web.getUserAgentString().contains("X11"));
        assertEquals(1, shadowOf(Screens.page(screen)).getReloadInvocations());

        click(screen, R.id.menu_layout);
        // Night mode is stored in AdHistory, forces dark web content and sets the window
        // brightness to 0.5.
        click(screen, R.id.menu_night_mode);
        assertTrue(AdHistory.getInstance(app).nightMode);
        assertEquals(WebSettings.FORCE_DARK_ON, web.getForceDark());
        assertEquals(0.5f, screen.getWindow().getAttributes().screenBrightness, 0.001f);

        click(screen, R.id.menu_layout);
        click(screen, R.id.menu_set_nightmode_brightness);
        // The brightness item starts AdjustNightModeBrightnessActivity.
        assertEquals(AdjustNightModeBrightnessActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.menu_layout);
        click(screen, R.id.menu_web_pick);
        // The web pick item starts the activity named by WEB_PICK_ACTIVITY.
        assertEquals(InternetBrowserActivity.WEB_PICK_ACTIVITY, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nightModeStartsTheScreenInTheNightTheme() {
        // Stored before the screen opens, so the theme is chosen when the activity is created.
        AdHistory.getInstance(app).setNightMode(true);
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        TypedValue background = new TypedValue();
        // Resolving with resolveRefs true yields the resource id behind windowBackground, which
        // must be R.color.night_mode_bg.
        screen.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.color.night_mode_bg, background.resourceId);
        // The status bar and the shortcut menu background are both expected to be 0xFF14181C.
        assertEquals(0xFF14181C, screen.getWindow().getStatusBarColor());
        assertEquals(0xFF14181C, ((ColorDrawable) screen.findViewById(R.id.shortcut_menu_parent).getBackground()).getColor());
    }
}
