package com.elnetra.browser.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen that draws nothing of its own: it does its work in onCreate and finishes.
 */
public class TransparentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
    }
}
