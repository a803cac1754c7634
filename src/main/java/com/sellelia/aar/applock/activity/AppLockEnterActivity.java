/*
 * A screen with no UI that starts preloading the app list on a pool thread and then routes the
 * user. On the first launch it opens AppLockFirstUnlockActivity for setup, and afterwards it shows
 * the lock screen for AppConfig.appPackage. In both cases it finishes itself at once.
 */
package com.sellelia.aar.applock.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellelia.aar.applock.app.AppConfig;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.AppListLoader;
import com.sellelia.aar.applock.utils.LockScreenLauncher;

import org.interlaken.common.concurrent.ThreadPool;

public class AppLockEnterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ThreadPool.getInstance().submit(new Runnable() {
			@Override
			public final void run() {
				AppListLoader.preload(getApplicationContext());
			}
		});
		
		boolean isFirst = AppPrefs.getBoolean(this, "key_first_launch", true);
		if(isFirst) {
			startActivity(new Intent(this,AppLockFirstUnlockActivity.class));
		}else{
			LockScreenLauncher.lockPackage(this,AppConfig.appPackage);
		}
		finish();
	}
	
	public static void launch(Context context){
		Intent intent = new Intent(context,AppLockEnterActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets launch be called from a Context that is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
