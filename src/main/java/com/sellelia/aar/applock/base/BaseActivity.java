package com.sellelia.aar.applock.base;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app lock's screens. The hooks come in two names each (initData/initContent,
 * setupBackground/setupBlurBackground, usesBackButton/needsFullScreen): both are called, so a
 * screen may use either.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    /** An Up arrow in the action bar goes back. */
    protected boolean usesBackButton() {
        return false;
    }

    protected boolean needsFullScreen() {
        return false;
    }

    /** The base background is the theme's window background. */
    protected void setupBackground() {
    }

    protected void setupBlurBackground() {
    }

    /** Sets a theme before the content is made. */
    protected void applyTheme() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        if (needsFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        ActionBar actionBar = getActionBar();
        if (usesBackButton() && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        initViews();
        initData(savedInstanceState);
        initContent(savedInstanceState);
        setupBackground();
        setupBlurBackground();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
