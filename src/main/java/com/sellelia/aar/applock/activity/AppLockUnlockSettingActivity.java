/*
 * Offers a choice between the two lock types. Tapping the pattern or password text logs an event
 * (1012 or 1013) and opens AppLockSetPatternActivity or AppLockSetPasswordActivity. The two text
 * views get this activity as their click listener in initViews, and onClick maps the tapped view's
 * id to the target screen.
 */
package com.sellelia.aar.applock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnetra.launcher.stat.EventLogger;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.base.BaseActivity;

public class AppLockUnlockSettingActivity extends BaseActivity {

    TextView patternText;
    TextView passwordText;

    @Override
    protected final boolean usesBackButton() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_applock_unlock_setting;
    }

    @Override
    protected final void initViews() {
        patternText = (TextView) findViewById(R.id.m_text_pattern);
        passwordText = (TextView) findViewById(R.id.m_text_password);
        passwordText.setOnClickListener(this);
        patternText.setOnClickListener(this);
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        // The intent gets an explicit class on the application context; this activity is not
        // finished, so it stays beneath the opened screen.
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.m_text_pattern) {
            EventLogger.log(1012);
            intent.setClass(getApplicationContext(), AppLockSetPatternActivity.class);
        } else if (id == R.id.m_text_password) {
            EventLogger.log(1013);
            intent.setClass(getApplicationContext(), AppLockSetPasswordActivity.class);
        }
        startActivity(intent);
    }
}
