package com.elnetra.browser.main;

/**
 * The option menu and the browser-wide actions the toolbar's menu panel drives.
 */
public interface MenuController {
    void dismissMenu();

    void onNavigate();

    void onHomeClicked();

    void resetHomePage();

    void onSettingsClicked();

    void exitBrowser();

    void toggleMenu();
}
