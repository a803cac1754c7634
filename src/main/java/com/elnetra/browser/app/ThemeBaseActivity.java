/*
 * Base activity that, after the parent onCreate, tints the status bar and picks the night or day
 * theme from AdHistory, and that plays the window enter and exit animations when it finishes.
 */
package com.elnetra.browser.app;

import android.content.Context;
import android.os.Bundle;

import com.elnetra.browser.R;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.launcher.util.ThemeHelper;

/**
 * 配置主题，通知栏样式
 *
 */
public abstract class ThemeBaseActivity extends ProcessBaseActivity{
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        ThemeHelper.apply(getWindow(), AdHistory.getInstance(context).statusBarTint);
        // setTheme runs after super.onCreate, so a subclass must call setContentView after this
        // onCreate returns for the chosen theme to apply.
        this.setTheme(AdHistory.getInstance(context).nightMode ? R.style.ThemeNight : R.style.ThemeDay);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect only when it is called right after finish, hence
        // this order.
        overridePendingTransition(R.anim.window_enter_anim, R.anim.window_exit_anim);
    }
}
