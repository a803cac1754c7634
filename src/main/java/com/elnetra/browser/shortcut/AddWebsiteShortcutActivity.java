/*
 * Answers a launcher's request to create a home-screen shortcut. When started with
 * ACTION_CREATE_SHORTCUT, it returns the app name, the logo icon and an intent that opens
 * ShortcutEnterActivity with from 3 and the last stored URL. It finishes at once in every case.
 */
package com.elnetra.browser.shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnetra.browser.R;
import com.elnetra.browser.app.TransparentActivity;
import com.elnetra.browser.sp.DefaultPrefs;

/** 
 * 由桌面发送 action为 ACTION_CREATE_SHORTCUT 的Intent启动
 */  
public class AddWebsiteShortcutActivity extends TransparentActivity {  
  
	@Override  
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		Intent intent = getIntent();
		if (intent != null) {
			Context context = getApplicationContext();
			String action = intent.getAction();
			if (Intent.ACTION_CREATE_SHORTCUT.equals(action)) {
				// The URL is read now and fixed into the shortcut, so later changes to
				// sp_key_last_url do not reach it. A missing key gives a null extra, and
				// ShortcutEnterActivity then opens the browser with no data.
				Intent shortcutIntent = new Intent(this, ShortcutEnterActivity.class);  
				shortcutIntent.putExtra("from", 3);
				shortcutIntent.putExtra("url", DefaultPrefs.getString(context, "sp_key_last_url", null));
				
				Intent resultIntent = new Intent();  
				resultIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
				Intent.ShortcutIconResource shortcutIcon = Intent.ShortcutIconResource.fromContext(context, R.drawable.logo); 
				resultIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIcon);  
				resultIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);  
				setResult(RESULT_OK, resultIntent);
			}
		}
		// Without the matching action no result is set, so the caller receives RESULT_CANCELED.
		finish();  
	}  
}
