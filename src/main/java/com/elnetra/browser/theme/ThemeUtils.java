package com.elnetra.browser.theme;

import android.view.View;

/**
 * Day and night colours of the home page's cards.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyCardTheme(View card, boolean night) {
        if (card != null) {
            card.setBackgroundColor(night ? 0xFF1B2025 : 0xFFFFFFFF);
        }
    }
}
