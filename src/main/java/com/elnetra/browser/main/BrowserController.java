package com.elnetra.browser.main;

/**
 * What the home page's views ask of the browser: open a site, in this tab or a new one.
 */
public interface BrowserController {
    void openUrl(String url);

    void loadUrl(String url);

    void openInNewTab(String url, boolean incognito, boolean background);

    boolean isIncognito();

    /** Screen point a tab opened in the background starts its animation from. */
    void setTabAnimationStart(float x, float y);

    void onPopupShown();

    void onPopupDismissed();
}
