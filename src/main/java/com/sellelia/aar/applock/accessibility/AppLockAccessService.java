/*
 * Watches window changes through the accessibility framework. For each foreground window that
 * belongs to a real activity, it either shows the lock screen for a locked package or records the
 * package in LockScreenLauncher.lastPackage. onServiceConnected calls
 * LockServiceSwitch.setServiceEnabled with false and onUnbind calls it with true, so those two
 * calls bracket the time this service is bound. The key_l_enable_ser preference, which defaults to
 * true, gates all event handling.
 */
package com.sellelia.aar.applock.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.LockScreenLauncher;
import com.sellelia.aar.applock.utils.LockServiceSwitch;

import org.interlaken.common.device.PackageUtils;

public class AppLockAccessService extends AccessibilityService {

	@Override
	protected void onServiceConnected() {
		super.onServiceConnected();
		// The configuration is built here in code and handed to setServiceInfo, so only
		// TYPE_WINDOW_STATE_CHANGED events are delivered from this point on.
		AccessibilityServiceInfo asi = new AccessibilityServiceInfo();
		asi.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
		asi.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
		// FLAG_INCLUDE_NOT_IMPORTANT_VIEWS was added in API 16, so older devices leave flags at
		// zero.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			asi.flags = AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
		}
		setServiceInfo(asi);
		LockServiceSwitch.setServiceEnabled(getApplicationContext(), false);
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		// The preference is read on every event, so turning it off takes effect without
		// reconnecting the service.
		boolean isEnableService = AppPrefs.getBoolean(getApplicationContext(), "key_l_enable_ser", true);
		if (isEnableService) {
            if (event == null) {
            	return;
            }
            if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            	// Without both names no ComponentName can be formed, so the event is dropped.
            	if(TextUtils.isEmpty(event.getPackageName()) || TextUtils.isEmpty(event.getClassName())) {
            		return;
            	}
            	String packageName =  event.getPackageName().toString();
                ComponentName activityName = new ComponentName(packageName, event.getClassName().toString());
                // Only windows that resolve to an activity are handled
                boolean isActivity = findActivityInfo(activityName) != null;
                if (!isActivity) {
                    return;
                }   
                // Locked packages get the lock screen. Otherwise PackageUtils.isOtherInstalledApp decides
                // whether the package is stored as lastPackage.
                if (LockScreenLauncher.isLocked(getApplicationContext(), packageName)) {
                	LockScreenLauncher.lockPackage(getApplicationContext(), packageName);
                } else if (PackageUtils.isOtherInstalledApp(getApplicationContext(), packageName)){
                	LockScreenLauncher.lastPackage = packageName;
				}
			}
		}
	}

	/**
	 * Returns null instead of throwing when the package declares no activity with that class name,
	 * and the caller uses that null to skip the window.
	 */
	private ActivityInfo findActivityInfo(ComponentName name) {
 		ActivityInfo ai = null;
 		try {
 			ai = getPackageManager().getActivityInfo(name, 0);
 		} catch (PackageManager.NameNotFoundException e) {
 		}
 		return ai;
 	}
	
	@Override
	public void onInterrupt() {
	}

	@Override
    public boolean onUnbind(Intent intent) {
		// Switches the other lock path back on once the system unbinds this service, mirroring the
		// false set in onServiceConnected.
		LockServiceSwitch.setServiceEnabled(getApplicationContext(), true);
        return super.onUnbind(intent);
    }

}
