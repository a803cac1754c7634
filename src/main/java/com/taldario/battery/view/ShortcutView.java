package com.taldario.battery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One quick-settings tile: a label with an optional icon above it, selected while its setting is on.
 */
public class ShortcutView extends TextView {
    public ShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitcherState(boolean on) {
        setSelected(on);
    }

    public void setSwitcherLabel(String label) {
        setText(label);
    }

    public void setSwitcherIcon(int iconId, boolean on) {
        setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        setSwitcherState(on);
    }
}
