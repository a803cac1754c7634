/*
 * Runs a list of tabs, each a WebView with a PageClient, of which only currentTab's view sits in
 * tabContainer. Each tab's showingHome flag decides whether the shared home page or the tab's page
 * is visible. Typed text, suggestions, intents and the home page's views all reach load, which
 * turns text into a URL, checks HostBlocklist and starts the page. Toolbar, option menu and
 * find-bar callbacks act on currentTab. applySettings pushes night, no-image and desktop settings
 * to every tab and to the screen, and runs on each resume and after each menu toggle.
 */
package com.elnetra.browser.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.ad.HomeBigAdView;
import com.elnetra.browser.ad.LinearAdView;
import com.elnetra.browser.ad.NativeAdLoader;
import com.elnetra.browser.app.ThemeBaseActivity;
import com.elnetra.browser.bookmark.BookmarkEntry;
import com.elnetra.browser.bookmark.MostVisiteView;
import com.elnetra.browser.homepage.BookmarkSearchFilter;
import com.elnetra.browser.homepage.ResultCallback;
import com.elnetra.browser.homepage.TopSiteGridView;
import com.elnetra.browser.net.HostBlocklist;
import com.elnetra.browser.recommendwebsites.WebSiteView;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.BrowserSettings;
import com.elnetra.browser.sp.DefaultPrefs;
import com.elnetra.browser.url.SearchUrlBuilder;
import com.elnetra.browser.widgets.PointLoadingView;
import com.elnetra.browser.widgets.SearchInPageView;
import com.elnetra.browser.widgets.ShortcutMenuBar;
import com.elnetra.browser.widgets.optionmenu.OptionMenuController;
import com.elnetra.browser.widgets.optionmenu.OptionMenuView2;
import com.elnetra.launcher.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.AdItem;

/**
 * The browser's main screen: an address bar over the current tab, which shows either its web
 * page or the home page (top sites, recommended sites, most visited), and the toolbar. It opens
 * the URL it is started with (VIEW data or the "url" extra).
 */
public class InternetBrowserActivity extends ThemeBaseActivity implements BrowserNavigator, MenuController,
        BrowserController, OptionMenuController, OptionMenuController.OptionMenuCallback,
        SearchInPageView.SearchInPageCallback, ResultCallback, WebView.FindListener {
    /**
     * Sent as the user agent only in desktop mode; passing null otherwise restores the WebView's
     * default agent.
     */
    private static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    /**
     * Started by class name, so this screen needs no compile-time reference to it; startWebPick
     * swallows a failure to start it.
     */
    static final String WEB_PICK_ACTIVITY = "com.elnetra.launcher.search.ad.FbPickActivity";

    /**
     * Tabs in the order newTab created them; this order is used for the tab-count text and the
     * switcher dialog, and onDestroy destroys each tab's WebView.
     */
    private final List<TabItem> tabs = new ArrayList<>();
    /**
     * Set by switchTo in onCreate before anything can use it; the navigation, find and menu
     * methods all dereference it without a null check.
     */
    private TabItem currentTab;
    private EditText addressBar;
    private FrameLayout tabContainer;
    private View homePage;
    private ListView suggestionList;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Runs parallel to suggestionAdapter: entry i is the URL behind displayed row i.
     * onFilterResults rebuilds both together.
     */
    private final List<String> suggestionUrls = new ArrayList<>();
    private PointLoadingView loadingView;
    private ShortcutMenuBar menuBar;
    private OptionMenuView2 optionMenu;
    private SearchInPageView searchInPage;
    private MostVisiteView mostVisiteView;
    private TopSiteGridView topSites;
    private BookmarkSearchFilter bookmarkFilter;
    private LinearAdView pageAdView;
    /**
     * True only while showAddress sets the field, so the TextWatcher does not start a bookmark
     * search for an address that a page load put there.
     */
    private boolean showingAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apus_browser);
        addressBar = (EditText) findViewById(R.id.address_bar);
        tabContainer = (FrameLayout) findViewById(R.id.tab_container);
        homePage = findViewById(R.id.homepage_view);
        suggestionList = (ListView) findViewById(R.id.suggestion_listview);
        loadingView = (PointLoadingView) findViewById(R.id.loading_view);
        menuBar = (ShortcutMenuBar) findViewById(R.id.shortcut_menu_bar);
        optionMenu = (OptionMenuView2) findViewById(R.id.option_menu);
        searchInPage = (SearchInPageView) findViewById(R.id.search_view);
        mostVisiteView = (MostVisiteView) findViewById(R.id.most_visit_card);
        topSites = (TopSiteGridView) findViewById(R.id.preset_gridView);
        pageAdView = (LinearAdView) findViewById(R.id.linear_ad_view);
        pageAdView.setLinearAdCallback(new NativeAdLoader.AdLoadListener() {
            @Override
            public void onAdLoaded(AdItem ad) {
                // An ad can arrive after the user has returned to the home page, so it is shown
                // only while the current tab displays a web page.
                if (!currentTab.showingHome) {
                    pageAdView.setAd(ad);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        menuBar.navigator = this;
        menuBar.menuController = this;
        optionMenu.setCallback(this);
        optionMenu.setActivity(this);
        optionMenu.setMenuController(this);
        // The find-in-page entry closes the menu first, then shows the find bar and focuses its
        // input.
        findViewById(R.id.find_in_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMenu();
                searchInPage.setVisibility(View.VISIBLE);
                searchInPage.searchInput.requestFocus();
            }
        });
        searchInPage.setCallback(this);
        topSites.setController(this);
        ((WebSiteView) findViewById(R.id.recommend_website_view)).setUIController(this);
        mostVisiteView.setController(this);
        mostVisiteView.registerListener();

        // This screen is both the context and the ResultCallback; each search's matches come back
        // through onFilterResults.
        bookmarkFilter = new BookmarkSearchFilter(this, this);
        suggestionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        suggestionList.setAdapter(suggestionAdapter);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes suggestionUrls, which holds the URL even where the row
                // text is "title\nurl".
                loadUrl(suggestionUrls.get(position));
            }
        });
        addressBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only what the user types is searched, not the address a page load shows.
                if (!showingAddress) {
                    bookmarkFilter.filter(s);
                }
            }
        });
        addressBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not just Go, loads whatever is in the bar; returning true
                // consumes it.
                loadUrl(addressBar.getText().toString());
                return true;
            }
        });

        // Obtained before the first tab can load anything, since load and PageClient look up every
        // URL in it.
        HostBlocklist.getInstance(this);
        // A tab has to exist and be current before openFromIntent, because load works on
        // currentTab.
        switchTo(newTab(false));
        openFromIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent just received.
        setIntent(intent);
        openFromIntent(intent);
    }

    private void openFromIntent(Intent intent) {
        // The intent's data URI wins over the "url" extra; with neither set, the new tab stays on
        // the home page.
        String url = intent.getDataString();
        if (url == null) {
            url = intent.getStringExtra("url");
        }
        if (url != null) {
            loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings and most-visited data may have changed while another screen was in front, so
        // both are refreshed on each resume.
        applySettings();
        MostVisitedManager.getInstance().reload(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK answer to request 4099 means a site was stored, and the grid rebuilds its
        // delegate to show it.
        if (requestCode == 4099 && resultCode == RESULT_OK) {
            topSites.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes things in this order: the option menu, then the find bar, then page history
        // (goBack falls back to the home page), and only on the home page leaves the screen.
        if (optionMenu.getVisibility() == View.VISIBLE) {
            dismissMenu();
        } else if (searchInPage.getVisibility() == View.VISIBLE) {
            onCancel();
        } else if (!currentTab.showingHome) {
            goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        for (TabItem tab : tabs) {
            tab.webView.destroy();
        }
        super.onDestroy();
    }

    /** Night mode, the night brightness, no-image and desktop mode, applied to the screen and pages. */
    private void applySettings() {
        // Night mode is read once and used for both the toolbar and the home page views.
        boolean night = AdHistory.getInstance(this).nightMode;
        for (TabItem tab : tabs) {
            applyPageSettings(tab.webView);
        }
        menuBar.applyTheme(currentTab.incognito, night);
        mostVisiteView.setNightMode(night);
        topSites.setNightMode(night);
        homePage.setBackgroundColor(night ? 0xFF14181C : 0xFF3F6FB5);
        HomeBigAdView bigAd = (HomeBigAdView) findViewById(R.id.home_big_ad_view);
        bigAd.setCardBackgroundColor(night ? 0xFF14181C : 0xFFFFFFFF);
        ((TextView) bigAd.findViewById(R.id.title)).setTextColor(getResources().getColor(night ? R.color.night_mode_text : R.color.black_text));
        ThemeHelper.apply(getWindow(), AdHistory.getInstance(this).statusBarTint);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Brightness is a percentage clamped to at least 1, so a stored 0 gives 0.01 rather than a
        // black screen and 60 gives 0.6. Outside night mode, BRIGHTNESS_OVERRIDE_NONE hands
        // brightness back to the system.
        params.screenBrightness = night ? Math.max(BrowserSettings.getInstance(this).nightModeBrightness, 1) / 100f
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(params);
    }

    private void applyPageSettings(WebView webView) {
        BrowserSettings settings = BrowserSettings.getInstance(this);
        WebSettings web = webView.getSettings();
        // No-image mode both stops automatic image loading and blocks network images.
        web.setLoadsImagesAutomatically(!settings.noImageMode);
        web.setBlockNetworkImage(settings.noImageMode);
        web.setUserAgentString(settings.desktopMode ? DESKTOP_USER_AGENT : null);
        web.setUseWideViewPort(settings.desktopMode);
        web.setLoadWithOverviewMode(settings.desktopMode);
        // setForceDark exists only from Android Q on; earlier versions leave page colours alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            web.setForceDark(AdHistory.getInstance(this).nightMode ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
    }

    /**
     * The tab is created but not shown; switchTo attaches its view. Each tab gets its own
     * PageClient, so callbacks can tell whether they come from the current tab.
     */
    private TabItem newTab(boolean incognito) {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setFindListener(this);
        TabItem tab = new TabItem(webView, incognito);
        webView.setWebViewClient(new PageClient(tab));
        applyPageSettings(webView);
        tabs.add(tab);
        // The toolbar's tab counter follows the list size, e.g. "2" after one extra tab.
        menuBar.tabCountView.setText(String.valueOf(tabs.size()));
        return tab;
    }

    private void switchTo(TabItem tab) {
        currentTab = tab;
        // The container holds one WebView at a time: the previous tab's view is detached, not
        // destroyed, and keeps its page.
        tabContainer.removeAllViews();
        tabContainer.addView(tab.webView);
        show(tab, tab.showingHome);
        // On the home page the address bar is emptied; otherwise it shows the tab's current URL.
        showAddress(tab.showingHome ? null : tab.webView.getUrl());
        menuBar.applyTheme(tab.incognito, AdHistory.getInstance(this).nightMode);
    }

    private void show(TabItem tab, boolean home) {
        // The flag is recorded for any tab, but the views change only for the current one, so a
        // background tab loading a page stays hidden.
        tab.showingHome = home;
        if (tab == currentTab) {
            homePage.setVisibility(home ? View.VISIBLE : View.GONE);
            tab.webView.setVisibility(home ? View.GONE : View.VISIBLE);
            if (home) {
                // The home page never shows the page spinner or the page ad.
                showLoading(false);
                pageAdView.setVisible(false);
            }
        }
    }

    private void showAddress(String url) {
        // Raising the flag around setText keeps this change from starting a bookmark search.
        showingAddress = true;
        addressBar.setText(url);
        showingAddress = false;
    }

    private void showLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Each button sits in its slot with its label; the slot shows or hides.
        ((View) menuBar.stopButton.getParent()).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((View) menuBar.refreshButton.getParent()).setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /** A URL as typed, an address without a scheme (http), or else a search for the text. */
    private String toUrl(String text) {
        if (URLUtil.isValidUrl(text)) {
            return text;
        }
        if (Patterns.WEB_URL.matcher(text).matches()) {
            return "http://" + text;
        }
        return SearchUrlBuilder.buildSearchUrl(this, text);
    }

    private void load(TabItem tab, String text) {
        // Null, empty or whitespace-only text loads nothing.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        String url = toUrl(text.trim());
        // A blocked URL never reaches the WebView; an ad is requested instead and the tab is left
        // as it was.
        if (HostBlocklist.getInstance(this).isBlocked(url)) {
            pageAdView.requestAd(0, 4);
            return;
        }
        // The tab leaves the home page before loading, so its WebView is visible when the page
        // arrives.
        show(tab, false);
        tab.webView.loadUrl(url);
        // Only the current tab updates the address bar, spinner and suggestions; a background tab
        // loads silently.
        if (tab == currentTab) {
            onNavigate();
            showAddress(url);
            showLoading(true);
        }
    }

    /** Loads in the tab, then counts the visit and keeps the page as the last one shown. */
    private final class PageClient extends WebViewClient {
        private final TabItem tab;

        PageClient(TabItem tab) {
            this.tab = tab;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading a blocked link; otherwise the WebView
            // follows the link itself. The ad request is made only for the tab on screen.
            boolean blocked = HostBlocklist.getInstance(InternetBrowserActivity.this).isBlocked(url);
            if (blocked && tab == currentTab) {
                pageAdView.requestAd(0, 4);
            }
            return blocked;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page starts while the tab shows the home page, such as a redirect after goHome,
            // leave the bar and spinner alone.
            if (tab == currentTab && !tab.showingHome) {
                showLoading(true);
                showAddress(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (tab == currentTab) {
                showLoading(false);
                // Only http and https pages request a page ad, not about: or file: pages.
                if (URLUtil.isNetworkUrl(url)) {
                    pageAdView.requestAd(0, 3);
                }
            }
            // Incognito tabs leave no trace: only their non-incognito counterparts count visits
            // and save the last URL.
            if (!tab.incognito && URLUtil.isNetworkUrl(url)) {
                MostVisitedManager.getInstance().countVisit(InternetBrowserActivity.this, url, view.getTitle());
                DefaultPrefs.setString(InternetBrowserActivity.this, "sp_key_last_url", url);
            }
        }
    }

    // BrowserController

    @Override
    public void openUrl(String url) {
        // The home page's views reach the same path as a typed address, so their URLs are
        // converted and checked against the blocklist too.
        loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        load(currentTab, url);
    }

    @Override
    public void openInNewTab(String url, boolean incognito, boolean background) {
        // A background tab loads without becoming current, so the screen stays as it is while its
        // counter goes up.
        TabItem tab = newTab(incognito);
        if (!background) {
            switchTo(tab);
        }
        load(tab, url);
    }

    @Override
    public boolean isIncognito() {
        return currentTab.incognito;
    }

    @Override
    public void setTabAnimationStart(float x, float y) {
        // This screen opens background tabs without the flying-tab animation.
    }

    @Override
    public void onPopupShown() {
        // A popup opening over the screen hides the suggestion list.
        hideSuggestions();
    }

    @Override
    public void onPopupDismissed() {
    }

    // BrowserNavigator

    @Override
    public void goBack() {
        // Nothing to do on the home page; with no page history, back shows the home page instead
        // of leaving the screen.
        if (currentTab.showingHome) {
            return;
        }
        if (currentTab.webView.canGoBack()) {
            currentTab.webView.goBack();
        } else {
            goHome(currentTab);
        }
    }

    @Override
    public void goForward() {
        // From the home page, forward returns to the page still held in the tab without reloading
        // it; otherwise it moves forward in the WebView's history.
        if (currentTab.showingHome && currentTab.webView.getUrl() != null) {
            show(currentTab, false);
            showAddress(currentTab.webView.getUrl());
        } else if (currentTab.webView.canGoForward()) {
            currentTab.webView.goForward();
        }
    }

    @Override
    public void stopLoading() {
        currentTab.webView.stopLoading();
        // Hidden directly, since a stopped load may not reach onPageFinished.
        showLoading(false);
    }

    @Override
    public void reload() {
        // Reload does nothing on the home page, where the WebView is hidden.
        if (!currentTab.showingHome) {
            currentTab.webView.reload();
        }
    }

    @Override
    public void goHome(TabItem tab) {
        // null means the current tab. Loading stops first, so a page still arriving cannot pull
        // the tab back off the home page.
        if (tab == null) {
            tab = currentTab;
        }
        tab.webView.stopLoading();
        show(tab, true);
        if (tab == currentTab) {
            showAddress(null);
        }
    }

    @Override
    public void showTabSwitcher() {
        // Labels follow the tabs' order, so the dialog's index picks the same tab. Incognito tabs
        // get a bullet prefix, home tabs the home title, and an empty title falls back to the URL.
        String[] labels = new String[tabs.size()];
        for (int i = 0; i < labels.length; i++) {
            TabItem tab = tabs.get(i);
            String title = tab.showingHome ? getString(R.string.home_page_title) : tab.webView.getTitle();
            labels[i] = (tab.incognito ? "\u2022 " : "") + (TextUtils.isEmpty(title) ? tab.webView.getUrl() : title);
        }
        new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switchTo(tabs.get(which));
            }
        }).show();
    }

    // MenuController

    @Override
    public void dismissMenu() {
        // Closes the menu and animates the toolbar's panel only when the menu is open.
        if (optionMenu.getVisibility() == View.VISIBLE) {
            optionMenu.setVisibility(View.GONE);
            menuBar.animateMenuPanel(true);
        }
    }

    @Override
    public void onNavigate() {
        // Starting a navigation hides suggestions and takes focus off the bar; onFilterResults
        // shows the list only while the bar has focus.
        hideSuggestions();
        addressBar.clearFocus();
    }

    @Override
    public void onHomeClicked() {
        if (searchInPage.getVisibility() == View.VISIBLE) {
            onCancel();
        }
    }

    @Override
    public void resetHomePage() {
        // Brings the home page back to its top.
        homePage.scrollTo(0, 0);
    }

    @Override
    public void onSettingsClicked() {
        dismissMenu();
    }

    @Override
    public void exitBrowser() {
        // Finishing the screen triggers onDestroy, which destroys every tab's WebView.
        finish();
    }

    @Override
    public void toggleMenu() {
        // Opening the menu also hides the toolbar's hot point.
        if (optionMenu.getVisibility() == View.VISIBLE) {
            dismissMenu();
        } else {
            optionMenu.setVisibility(View.VISIBLE);
            menuBar.setHotPointVisible(false);
        }
    }

    // OptionMenuController and its callback

    @Override
    public void dismiss() {
        // Each of the menu's close requests ends in dismissMenu.
        dismissMenu();
    }

    @Override
    public void closeMenu() {
        dismissMenu();
    }

    @Override
    public void toggleNightMode() {
        // Flips the stored flag, then reapplies it to every tab and to the screen.
        AdHistory history = AdHistory.getInstance(this);
        history.setNightMode(!history.nightMode);
        applySettings();
    }

    @Override
    public void onNoImageModeChanged(boolean wasOn) {
        applySettings();
    }

    @Override
    public void onDesktopModeChanged(boolean on) {
        // The new user agent applies only to later requests, so the page is fetched again.
        applySettings();
        reload();
    }

    @Override
    public void startWebPick() {
        try {
            startActivity(new Intent().setClassName(this, WEB_PICK_ACTIVITY));
        } catch (Exception e) {
            // The pick screen is not part of this build.
        }
    }

    // Find in page

    @Override
    public void onTextChanged() {
        // An empty key clears the highlights and hides the count; otherwise the WebView searches
        // and reports through onFindResultReceived.
        String key = searchInPage.getSearchKey();
        if (TextUtils.isEmpty(key)) {
            currentTab.webView.clearMatches();
            searchInPage.matchResultView.setVisibility(View.GONE);
        } else {
            currentTab.webView.findAllAsync(key);
        }
    }

    @Override
    public void onNext() {
        // true steps to the next match, and onLast passes false to step back.
        currentTab.webView.findNext(true);
    }

    @Override
    public void onLast() {
        currentTab.webView.findNext(false);
    }

    @Override
    public void onCancel() {
        // Clears the highlights and the typed text, so the next opening starts empty.
        currentTab.webView.clearMatches();
        searchInPage.hideKeyboard();
        searchInPage.searchInput.setText(null);
        searchInPage.setVisibility(View.GONE);
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        if (isDoneCounting) {
            // The ordinal is 0-based, so the first of 3 matches shows "1/3"; with no matches,
            // "0/0".
            searchInPage.setMatchResult((numberOfMatches == 0 ? 0 : activeMatchOrdinal + 1) + "/" + numberOfMatches);
        }
    }

    // Bookmark search as the address is typed

    @Override
    public void onFilterResults(ArrayList results) {
        // Both lists are cleared and refilled in step, so row i and suggestionUrls entry i stay
        // paired.
        suggestionAdapter.clear();
        suggestionUrls.clear();
        if (results != null) {
            for (Object result : results) {
                BookmarkEntry entry = (BookmarkEntry) result;
                suggestionUrls.add(entry.url);
                suggestionAdapter.add(TextUtils.isEmpty(entry.title) ? entry.url : entry.title + "\n" + entry.url);
            }
        }
        // Shown only when there is a match and the address bar still has focus, so late results do
        // not reopen the list after a navigation.
        suggestionList.setVisibility(suggestionUrls.isEmpty() || !addressBar.hasFocus() ? View.GONE : View.VISIBLE);
    }

    private void hideSuggestions() {
        // Hides the list only; the items stay until the next search result replaces them.
        suggestionList.setVisibility(View.GONE);
    }
}
