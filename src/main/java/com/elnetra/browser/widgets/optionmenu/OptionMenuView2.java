/*
 * Handles taps on the second page of the option menu; every direct child uses this view as its
 * click listener. The tapped child's id selects the action: toggle night mode through the
 * callback, open the night-mode brightness screen, flip the no-image or desktop flag in
 * BrowserSettings with a toast, or start web pick. The callback from setCallback is told of each
 * mode change. After any tap, even on an id with no case, the menu controller is dismissed if one
 * is set.
 */
package com.elnetra.browser.widgets.optionmenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elnetra.browser.R;
import com.elnetra.browser.settings.AdjustNightModeBrightnessActivity;
import com.elnetra.browser.sp.BrowserSettings;
import com.elnetra.browser.util.DensityUtils;
import com.elnetra.launcher.stat.EventLogger;

/**
 * 菜单二界面
 */
public class OptionMenuView2 extends LinearLayout implements View.OnClickListener {
    private Context context;
    private Activity activity;
    private OptionMenuController.OptionMenuCallback callback;
    private OptionMenuController menuController;
    private boolean enabled = false;

    public OptionMenuView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Each item of the page is a direct child; their clicks come to onClick.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    public void setCallback(OptionMenuController.OptionMenuCallback callback) {
        this.callback = callback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_night_mode:
                if (callback != null) {
                    callback.toggleNightMode();
                }
                EventLogger.log(11371);
                break;

            case R.id.menu_set_nightmode_brightness:
                if (callback != null) {
                    callback.closeMenu();
                }

                if (activity != null) {
                    // Needs setActivity first; without an activity the menu still closes, but no
                    // screen opens.
                    Intent intent = new Intent(activity, AdjustNightModeBrightnessActivity.class);
                    activity.startActivity(intent);
                }

                EventLogger.log(11485);
                break;

            case R.id.menu_no_img_mode:
                // needRestore holds the old value. True means no-image mode was on and is now
                // turned off, which picks the off toast; the callback also receives this old
                // value.
                boolean needRestore = BrowserSettings.getInstance(context).noImageMode;
                BrowserSettings.getInstance(context).setNoImageMode(!needRestore);

                if (needRestore) {
                    DensityUtils.showToast(context, context.getString(R.string.no_img_mode_off_toast), Toast.LENGTH_SHORT);
                } else {
                    DensityUtils.showToast(context, context.getString(R.string.no_img_mode_on_toast), Toast.LENGTH_SHORT);
                }
                callback.onNoImageModeChanged(needRestore);

                EventLogger.log(11058);
                break;

            case R.id.menu_desktop_mode:
                // Unlike the no-image case, this holds the new value, and it is the new state that
                // picks the toast and goes to the callback.
                boolean desktopModeOn = !BrowserSettings.getInstance(context).desktopMode;
                BrowserSettings.getInstance(context).setDesktopMode(context, desktopModeOn);

                if (desktopModeOn) {
                    DensityUtils.showToast(context, context.getString(R.string.desktop_mode_on_toast), Toast.LENGTH_SHORT);
                } else {
                    DensityUtils.showToast(context, context.getString(R.string.desktop_mode_off_toast), Toast.LENGTH_SHORT);
                }

                if (callback != null) {
                    callback.onDesktopModeChanged(desktopModeOn);
                }
                EventLogger.log(11186);
                break;

            case R.id.menu_web_pick: {
                if (callback != null) {
                    // The menu is closed before web pick starts, and both steps happen only when a
                    // callback is set.
                    callback.closeMenu();
                    callback.startWebPick();
                }
                EventLogger.log(11517);
                break;
            }
            default:
                break;
        }

        // Runs after every id, handled or not, so any tap on a child dismisses the menu.
        if (menuController != null) {
            menuController.dismiss();
        }
    }

    public void setMenuController(OptionMenuController menuController) {
        this.menuController = menuController;
    }
}
