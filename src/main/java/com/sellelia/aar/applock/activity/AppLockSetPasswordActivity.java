/*
 * Changes the numeric password through a full-screen form. A first entry is stored, the next entry
 * is compared with it, and an equal pair is saved through PasswordStore. That save also writes
 * key_lock_type 1, records key_time, shows a toast and finishes the activity. onInputEntered
 * branches on stage, and setStage applies each step's text and posts delayed handler messages.
 * Event 1015 is logged through EventLogger when the content is initialised.
 */
package com.sellelia.aar.applock.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnetra.launcher.stat.EventLogger;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.base.BaseActivity;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.PasswordStore;
import com.sellelia.aar.applock.utils.ToastHelper;
import com.sellelia.aar.applock.widget.PasswordRelative;

public class AppLockSetPasswordActivity extends BaseActivity {
	RelativeLayout passwordRoot;
	ImageView logoImage;
	PasswordRelative passwordView;
	TextView messageText;

	/**
	 * Holds a PasswordSetupStep value. It is written only by setStage, which may replace CONFIRM
	 * with RETRY immediately.
	 */
	private int stage = PasswordSetupStep.START;
	private String firstPassword;
	
	/**
	 * Message 0 resets the input one second after the first entry. Message 1 discards the first
	 * entry and returns to START one second after a mismatch.
	 */
	private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				firstPassword = null;
				setStage(PasswordSetupStep.START);
				break;
			case 0:
				passwordView.reset();
				break;

			default:
				break;
			}
        }

    };
	@Override
	protected final boolean needsFullScreen() {
		return true;
	}
	
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_set_password_lock;
	}

	@Override
	protected final void initViews() {
		logoImage = (ImageView) findViewById(R.id.m_image_logo);
		messageText = (TextView) findViewById(R.id.m_text_message);
		passwordRoot = (RelativeLayout) findViewById(R.id.m_relative_password);
		passwordView = (PasswordRelative) findViewById(R.id.m_password_relative);
	}

	@Override
	protected final void initContent(Bundle savedInstanceState) {
		EventLogger.log(1015);
		setStage(PasswordSetupStep.START);
		passwordView.setOnPassInputListener(new PasswordRelative.PasswordInputListener() {
			
			@Override
			public void onInputEntered(String password) {

				switch (stage) {
				// Any first entry is accepted here, since no length check is made in this class.
				case PasswordSetupStep.START:
					firstPassword = password;
					setStage(PasswordSetupStep.CONFIRM);
					break;

				case PasswordSetupStep.MISMATCH:
				case PasswordSetupStep.RETRY:
					// For example, entering the same digits twice reaches MATCH and saves, while
					// different digits reach MISMATCH and restart after one second.
					if (password.equals(firstPassword)) {
						setStage(PasswordSetupStep.MATCH);
					}else{
						setStage(PasswordSetupStep.MISMATCH);
					}
					break;
				default:
				}
			}
			
			@Override
			public void onInputCleared() {
				// Cancels the pending reset so it cannot clear digits typed after the user cleared
				// the input.
				handler.removeMessages(0);
			}
			
		});
	}
	
	private void setStage(int stage) {
		this.stage = stage;
		switch (this.stage) {
		case PasswordSetupStep.START:
			messageText.setText(R.string.applock_text_set_password_tip);
			break;

			case PasswordSetupStep.MATCH:
				PasswordStore.savePassword(getApplicationContext(),
						firstPassword);
				AppPrefs.putInt(getApplicationContext(),
						"key_lock_type", 1);
				AppPrefs.recordTime(getApplicationContext(), "key_time");
				ToastHelper
						.show(AppLockSetPasswordActivity.this,
								getString(R.string.applock_text_set_password_complete),
								Toast.LENGTH_SHORT);
				finish();
				break;

			case PasswordSetupStep.CONFIRM:
				messageText
						.setText(R.string.applock_text_set_password_input_again);
				// Switched to RETRY at once so the next entry is compared rather than stored as a
				// new first entry.
				this.stage = PasswordSetupStep.RETRY;

				handler.removeMessages(0);
				handler.sendEmptyMessageDelayed(0, 1000);
				break;
				
			case PasswordSetupStep.MISMATCH:
				passwordView.showError();
				messageText.setText(R.string.applock_text_set_password_two_error);
				
				// Until message 1 fires, firstPassword is still held, so a matching entry made
				// during that second still saves.
				handler.sendEmptyMessageDelayed(1, 1000);
				break;
		}
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * These numbers differ from SetupStep in AppLockFirstUnlockActivity. For example, MATCH is 4
	 * here, so the two sets must not be mixed.
	 */
	static final class PasswordSetupStep {

	    protected PasswordSetupStep() {
	    }


	    public static final int     START           = 1;
	    public static final int     CONFIRM         = 2;
	    public static final int     RETRY           = 3;
	    public static final int     MATCH           = 4;
	    public static final int     MISMATCH        = 5;

	    private static final int[]  VALUES          = { 
	    	START, 
	    	CONFIRM, 
	    	RETRY, 
	    	MATCH, 
	    	MISMATCH, 
	    };

	    public static int[] values(){
	        return VALUES.clone();
	    }
	}

}
