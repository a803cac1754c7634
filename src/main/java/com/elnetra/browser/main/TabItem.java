package com.elnetra.browser.main;

import android.webkit.WebView;

/**
 * One tab of the main screen: its page view, whether it is incognito, and whether it shows the
 * home page rather than its page.
 */
public final class TabItem {
    public final WebView webView;
    public final boolean incognito;
    public boolean showingHome = true;

    TabItem(WebView webView, boolean incognito) {
        this.webView = webView;
        this.incognito = incognito;
    }
}
