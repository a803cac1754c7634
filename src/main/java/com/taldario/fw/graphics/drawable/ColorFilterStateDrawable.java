/*
 * Tints one drawable according to view state. Every state maps to the same drawable, and each
 * state change picks a MULTIPLY color filter, checking pressed first, then selected, then normal.
 */
package com.taldario.fw.graphics.drawable;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class ColorFilterStateDrawable extends StateListDrawable {
    private int normalColor;
    private int pressedColor;
    private int selectedColor;

    /**
     * The public constructor reuses pressedColor for the selected state, so selected and pressed
     * look the same.
     */
    public ColorFilterStateDrawable(Drawable drawable, int normalColor, int pressedColor) {
        this(drawable, normalColor, pressedColor, pressedColor);
    }

    private ColorFilterStateDrawable(Drawable drawable, int normalColor,
                                     int pressedColor, int selectedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.selectedColor = selectedColor;
        addState(new int[]{android.R.attr.state_selected}, drawable);
        addState(new int[]{android.R.attr.state_pressed}, drawable);
        // The empty state set matches any state, so it must come last, because StateListDrawable
        // picks the first matching entry.
        addState(new int[0], drawable);
    }

    @Override
    protected final boolean onStateChange(final int[] stateSet) {
        boolean statePressed = false;
        boolean stateSelected = false;

        for (final int state : stateSet) {
            if (state == android.R.attr.state_pressed) {
                statePressed = true;
            } else if (state == android.R.attr.state_selected) {
                stateSelected = true;
            }
        }

        // Pressed wins over selected, so a state set holding both gets pressedColor.
        if (statePressed) {
            super.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
        } else if (stateSelected) {
            super.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
        } else {
            super.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
        }

        return super.onStateChange(stateSet);
    }

    @Override
    public final boolean isStateful() {
        // Returns true so that state changes are forwarded and onStateChange runs, even though all
        // states share one drawable.
        return true;
    }

}
