/*
 * Routes a tap on a home-screen shortcut. The from extra picks how InternetBrowserActivity is
 * started and which stats are reported. The activity finishes itself afterwards whatever the
 * outcome.
 */
package com.elnetra.browser.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elnetra.browser.main.InternetBrowserActivity;
import com.elnetra.browser.stat.StatReporter;

/** 
 * 由快捷图标启动
 */  
public class ShortcutEnterActivity extends Activity {  
  
	@Override  
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		Intent intent = getIntent();
		if (intent != null) {
			// A missing from extra gives -1, which falls to default and starts nothing.
			int from = intent.getIntExtra("from", -1);
			String websiteUrl = intent.getStringExtra("url");
			Intent targetIntent = null;
			switch (from) {
			// Case 1 builds a launcher-style MAIN intent with the LAUNCHER category, flagged to
			// start in a new task or reset an existing one.
			case 1:
				StatReporter.report(11465);
				targetIntent = new Intent(this, InternetBrowserActivity.class);
				targetIntent.setAction(Intent.ACTION_MAIN);
				targetIntent.addCategory("android.intent.category.LAUNCHER");
				targetIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);  
				targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				break;
			// Case 3 matches what AddWebsiteShortcutActivity builds: a VIEW intent carrying the
			// stored URL as data, or no data when the URL is null. It reports two stats.
			case 3:
				StatReporter.report(11466);
				targetIntent = new Intent(this, InternetBrowserActivity.class);
				if (websiteUrl != null) {
					targetIntent.setData(Uri.parse(websiteUrl));
				}
				targetIntent.setAction(Intent.ACTION_VIEW);
				StatReporter.report(11503);
				break;
			case 4:
				// Cases 4 and 5 forward the from value as an extra to the browser activity, and
				// each reports its own stat.
				targetIntent = new Intent(this, InternetBrowserActivity.class);
				targetIntent.putExtra("from", from);
				StatReporter.report(11487);
				break;
			case 5:
				targetIntent = new Intent(this, InternetBrowserActivity.class);
				targetIntent.putExtra("from", from);
				StatReporter.report(11518);
				break;

			default:
				break;
			}
			if (targetIntent != null) {
				startActivity(targetIntent);  
			}
		}
		finish();  
	}  
}
