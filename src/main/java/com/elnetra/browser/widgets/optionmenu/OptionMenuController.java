package com.elnetra.browser.widgets.optionmenu;

/**
 * Owner of the option menu page: closes it after an item was chosen.
 */
public interface OptionMenuController {
    void dismiss();

    /** What the menu's items ask of the browser. */
    interface OptionMenuCallback {
        void toggleNightMode();

        void closeMenu();

        /** Gets the mode's previous state: true when images were off and are now shown. */
        void onNoImageModeChanged(boolean wasOn);

        void onDesktopModeChanged(boolean on);

        void startWebPick();
    }
}
