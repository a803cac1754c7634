/*
 * Shows either a pattern grid or a PIN pad, chosen from the launching Intent or from
 * LockTypeChecker, with the locked app's icon and name. Each entered code goes to check. On a
 * match, check asks AppLockCore to unlock the package and finishes. On a miss, it shows the error,
 * shakes the message and posts clear to reset the inputs a second later. bind runs for the first
 * Intent and for every later one, so a reused screen switches to the new package.
 */
package com.elnetra.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.sellelia.aar.applock.AppLockCore;
import com.sellelia.aar.applock.lock.LockTypeChecker;
import com.sellelia.aar.applock.utils.LockScreenLauncher;
import com.sellelia.aar.applock.utils.PasswordStore;
import com.sellelia.aar.applock.utils.SearchAnimUtils;
import com.sellelia.aar.applock.widget.MaterialLockView;
import com.sellelia.aar.applock.widget.PasswordRelative;

import java.util.List;

/**
 * The lock screen over a locked app (or over the app lock itself): it takes the pattern or PIN of
 * the saved unlock method, lets the user in on the right one and refuses a wrong one. Back leaves
 * for the home screen, so the locked app stays hidden.
 */
public class AppLockHostActivity extends Activity {
    /**
     * It carries the delayed reset and is bound to the looper of the thread that constructs the
     * activity, so clear runs there.
     */
    private final Handler handler = new Handler();
    private MaterialLockView patternView;
    private PasswordRelative passwordView;
    private TextView message;
    private String packageName;
    /**
     * True when the pattern grid is the input in use; it decides which view shows the error in
     * check.
     */
    private boolean pattern;

    /**
     * Resets both input views and the prompt; it is removed from the handler whenever input
     * restarts, so a pending reset cannot wipe a new entry.
     */
    private final Runnable clear = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
            passwordView.reset();
            message.setText(R.string.applock_lockview_please_input_password);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applock_activity_password_unlock);
        message = (TextView) findViewById(R.id.lockview_content_text);
        patternView = (MaterialLockView) findViewById(R.id.applock_password_pattern_view);
        passwordView = (PasswordRelative) findViewById(R.id.applock_password_password_view);
        patternView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // A new attempt cancels a reset still pending from a wrong one, which would
                // otherwise clear the grid mid-draw.
                handler.removeCallbacks(clear);
            }

            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> cells, String patternString) {
                check(PasswordStore.isPattern(getApplicationContext(), patternString));
            }
        });
        passwordView.setOnPassInputListener(new PasswordRelative.PasswordInputListener() {
            @Override
            public void onInputEntered(String password) {
                check(PasswordStore.isPassword(getApplicationContext(), password));
            }

            @Override
            public void onInputCleared() {
                handler.removeCallbacks(clear);
            }
        });
        bind(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent, so later getIntent calls see the new package.
        setIntent(intent);
        bind(intent);
    }

    private void bind(Intent intent) {
        packageName = intent.getStringExtra(LockScreenLauncher.EXTRA_PACKAGE);
        // A value of -1 (no type in the Intent) falls back to asking LockTypeChecker after its
        // init. Any other value selects the pattern view only when it equals TYPE_PATTERN.
        int type = intent.getIntExtra(LockScreenLauncher.EXTRA_LOCK_TYPE, -1);
        if (type < 0) {
            LockTypeChecker.init(getApplicationContext());
            pattern = LockTypeChecker.isPatternLock();
        } else {
            pattern = type == LockTypeChecker.TYPE_PATTERN;
        }
        patternView.setVisibility(pattern ? View.VISIBLE : View.GONE);
        passwordView.setVisibility(pattern ? View.GONE : View.VISIBLE);
        PackageManager pm = getPackageManager();
        try {
            // An unknown package throws here; the catch shows the lock's own name instead and
            // leaves the icon as it was.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            ((ImageView) findViewById(R.id.m_image_app_icon)).setImageDrawable(info.loadIcon(pm));
            ((TextView) findViewById(R.id.m_text_app_name)).setText(info.loadLabel(pm));
        } catch (Exception e) {
            ((TextView) findViewById(R.id.m_text_app_name)).setText(R.string.applock_app_name);
        }
        // Drops any reset pending from the previous package and resets now, so each bound Intent
        // starts with empty inputs and the prompt.
        handler.removeCallbacks(clear);
        clear.run();
    }

    private void check(boolean right) {
        if (right) {
            // With no AppLockCore instance the screen still closes, but no unlock is passed on.
            if (AppLockCore.instance != null) {
                AppLockCore.instance.unlock(packageName);
            }
            finish();
            return;
        }
        if (pattern) {
            patternView.showError();
        } else {
            passwordView.showError();
        }
        message.setText(R.string.applock_lockview_wrong_password);
        SearchAnimUtils.shake(message);
        // One second later clear empties the input and restores the prompt, unless new input
        // cancels it first.
        handler.postDelayed(clear, 1000);
    }

    @Override
    public void onBackPressed() {
        // When the lock guards this app itself, finishing is enough. For any other package the
        // home screen is started first, so finishing does not return to the locked app's task.
        if (!getPackageName().equals(packageName)) {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Keeps a pending reset from touching the views of a destroyed screen.
        handler.removeCallbacks(clear);
        super.onDestroy();
    }
}
