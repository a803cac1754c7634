package com.elnetra.browser.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elnetra.browser.R;
import com.elnetra.browser.app.ThemeBaseActivity;
import com.elnetra.browser.settings.defaultbrowser.DefaultBrowserStepOneFragment;
import com.elnetra.browser.settings.defaultbrowser.DefaultBrowserStepTwoFragment;

/**
 * The guide to make this the default browser: its two steps, and a button that opens a web link
 * so the system asks which browser opens it.
 */
public class SetDefaultBrowserActivity extends ThemeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_default_browser);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.guide_left, new DefaultBrowserStepOneFragment())
                    .add(R.id.guide_right, new DefaultBrowserStepTwoFragment())
                    .commit();
        }
        findViewById(R.id.bt_setting_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
