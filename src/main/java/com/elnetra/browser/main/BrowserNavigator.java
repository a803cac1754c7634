package com.elnetra.browser.main;

/**
 * Page navigation the toolbar drives.
 */
public interface BrowserNavigator {
    void goBack();

    void goForward();

    void stopLoading();

    void reload();

    /** Shows the home page in the given tab, or in the current one for null. */
    void goHome(TabItem tab);

    void showTabSwitcher();
}
