/*
 * Test helpers for the app lock: one rebuilds its singletons and the others feed input to its
 * pads. setUpAsCore creates the setup, core and storage objects and hands the storage to
 * AppLockRegistry. It then clears LockScreenLauncher.lastPackage and prepares the app list loader.
 * draw gives an unsized pattern view a 300 by 300 layout, then sends a down, moves and an up at
 * cell centers. type clicks the numbered keys of a PIN pad.
 */
package com.sellelia.aar.applock;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elnetra.host.AppLockHostActivity;
import com.sellelia.aar.applock.setup.AppLockSetup;
import com.sellelia.aar.applock.utils.AppListLoader;
import com.sellelia.aar.applock.utils.LockScreenLauncher;
import com.sellelia.aar.applock.widget.MaterialLockView;

/** Sets the app lock up as the Application does in :core, and draws and types on its pads. */
public final class AppLockTesting {
    private AppLockTesting() {
    }

    public static void setUpAsCore(Context context) {
        AppLockSetup.Builder builder = AppLockSetup.Builder.newBuilder();
        builder.hostActivityClass = AppLockHostActivity.class;
        AppLockSetup.instance = new AppLockSetup(context, builder);
        // options has to exist before the next lines assign its handlers; with a null options they
        // would throw a NullPointerException.
        builder.options = AppLockCore.Options.create();
        AppLockCore.instance = new AppLockCore(context);
        builder.options.primaryHandler = new AppLockCore.DefaultPrimaryHandler(context);
        builder.options.secondaryHandler = new AppLockCore.DefaultSecondaryHandler(context);
        builder.storage = new AppLockStorage(context);
        AppLockRegistry.setStorage(builder.storage);
        LockScreenLauncher.lastPackage = null;
        AppListLoader.prepare();
    }

    /** Drags over the cells (row * 3 + column) of a pattern pad. */
    public static void draw(MaterialLockView view, int... cells) {
        // A view that was never laid out has width 0, which would put every touch at 0,0. An exact
        // 300 px square makes each cell 100 px wide.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 300, 300);
        }
        // Every event shares one timestamp, so the gesture has no duration.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(view, t, action, cells[i]);
        }
        // The up event repeats the last cell, so the gesture ends where the last move stopped.
        touch(view, t, MotionEvent.ACTION_UP, cells[cells.length - 1]);
    }

    private static void touch(MaterialLockView view, long t, int action, int cell) {
        // Maps a cell to the center of its third of the view. For cell 5 on 300 px, column 2 gives
        // x = 300*5/6 = 250 and row 1 gives y = 300*3/6 = 150.
        float x = view.getWidth() * (cell % 3 * 2 + 1) / 6f;
        float y = view.getHeight() * (cell / 3 * 2 + 1) / 6f;
        // The event is built with meta state 0 and is recycled once dispatch returns.
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses the digit keys of a PIN pad. */
    public static void type(View pad, String digits) {
        int[] keys = {R.id.m_button_num_0, R.id.m_button_num_1, R.id.m_button_num_2, R.id.m_button_num_3,
                R.id.m_button_num_4, R.id.m_button_num_5, R.id.m_button_num_6, R.id.m_button_num_7,
                R.id.m_button_num_8, R.id.m_button_num_9};
        for (char c : digits.toCharArray()) {
            // c - '0' indexes keys, so each character must be a digit 0 to 9; any other character
            // gives an index outside the array.
            pad.findViewById(keys[c - '0']).performClick();
        }
    }
}
