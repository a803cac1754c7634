/*
 * Runs the first-time or repeat lock setup. applyTheme, initViews and initContent prepare the
 * screen. The pattern and password listeners then drive the flow by reading stage and calling
 * setPatternStage or setPasswordStage. Those setters update the text, save on MATCH, and post
 * delayed handler messages that clear input or restart entry one second later. On the first launch
 * a chained intro animation reveals the pattern panel, and a blurred wallpaper is loaded on a pool
 * thread as the background.
 */
package com.sellelia.aar.applock.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.anim.AnimationBuilder;
import com.sellelia.aar.applock.anim.AnimationChain;
import com.sellelia.aar.applock.anim.AnimationTransition;
import com.sellelia.aar.applock.base.BaseActivity;
import com.sellelia.aar.applock.lock.LockTypeChecker;
import com.sellelia.aar.applock.manager.AppLockManager;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.LockScreenLauncher;
import com.sellelia.aar.applock.utils.PasswordStore;
import com.sellelia.aar.applock.utils.SearchAnimUtils;
import com.sellelia.aar.applock.utils.ToastHelper;
import com.sellelia.aar.applock.utils.WallpaperBlur;
import com.sellelia.aar.applock.widget.MaterialLockView;
import com.sellelia.aar.applock.widget.PasswordRelative;

import java.util.List;

/**
 * Lock setup screen offering either a pattern or a numeric password. Both panels share one stage
 * field, so a panel switch must reset stage and drop queued messages. Each secret is entered
 * twice. An equal second entry reaches the MATCH step, which saves it, stores key_lock_type (0
 * for a pattern, 1 for a password) and finishes.
 */
public class AppLockFirstUnlockActivity extends BaseActivity{
	private RelativeLayout allRoot;
	private RelativeLayout patternRoot;
	private RelativeLayout passRoot;
	private TextView patternMessage;
	private TextView passMessage;
	private TextView switchModeText;
	private ImageView patternLogo;
	private ImageView passLogo;
	private MaterialLockView patternView;
	private PasswordRelative passwordRelative;
	/**
	 * Holds a SetupStep value that both input listeners branch on. It is written only through
	 * setPatternStage and setPasswordStage.
	 */
	int stage = SetupStep.START;
	
	/**
	 * Decides the theme, the intro animation, the START wording and what happens after MATCH. On
	 * the first launch, MATCH opens the lock screen instead of showing a toast.
	 */
	private boolean firstLaunch;

	/**
	 * Each holds the first entry until the confirmation entry is compared against it.
	 */
	String firstPassword;
	String firstPattern;
	
	/**
	 * Message 0 clears the drawn pattern, 2 resets the password input, and 3 discards the first
	 * password and restarts password entry. The setters post each one with a 1000 ms delay.
	 */
	Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (null != patternView) {
					patternView.clearPattern();
				}
				break;
			case 2:
				passwordRelative.reset();
				break;
			case 3:
				firstPassword = null;
				setPasswordStage(SetupStep.START);
				break;

			default:
				break;
			}
        }

    };
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_applock_first_unlock;
	}

	@Override
	protected final void initViews() {
		allRoot = (RelativeLayout) findViewById(R.id.relative_all_root);
		patternRoot = (RelativeLayout) findViewById(R.id.relative_pattern_root);
		passRoot = (RelativeLayout) findViewById(R.id.relative_pass_root);
		patternMessage = (TextView) findViewById(R.id.text_pattern_message);
		passMessage = (TextView) findViewById(R.id.text_pass_message);
		switchModeText = (TextView) findViewById(R.id.text_switch_mode);
		patternLogo = (ImageView) findViewById(R.id.image_pattern_logo);
		passLogo = (ImageView) findViewById(R.id.image_pass_logo);
		passwordRelative = (PasswordRelative) findViewById(R.id.m_password_relative);
		patternView = (MaterialLockView) findViewById(R.id.m_pattern_view);
		switchModeText.setOnClickListener(this);
	}

	@Override
	protected final void initContent(Bundle savedInstanceState) {
		// This is read again here although applyTheme already stored it.
		firstLaunch = AppPrefs.getBoolean(this, "key_first_launch", true);

		// The pattern panel is shown first, and setPanelVisibility also clears both inputs.
		setPanelVisibility(View.VISIBLE,View.INVISIBLE);
		if (firstLaunch) {
			// On the first launch the logo, switch text, message and pattern view start invisible
			// and are revealed by the animation chain below.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) patternLogo
					.getLayoutParams();
			lp.bottomMargin = -100;
			patternLogo.setVisibility(View.INVISIBLE);
			switchModeText.setVisibility(View.INVISIBLE);
			patternMessage.setVisibility(View.INVISIBLE);
			patternView.setVisibility(View.INVISIBLE);

			AnimationBuilder animationLogoBuilder = new AnimationBuilder();
			animationLogoBuilder.view = patternLogo;
			AnimatorSet animatorSetLogo = new AnimatorSet();

			// The logo rises 100 pixels over 600 ms after a 1500 ms delay.
			ObjectAnimator logoTranslationYAnimation = ObjectAnimator.ofFloat(
					animationLogoBuilder.view,
					View.TRANSLATION_Y,
					0,-100);
			logoTranslationYAnimation.setDuration(600);
			logoTranslationYAnimation.setStartDelay(1500);
			animatorSetLogo.playTogether(logoTranslationYAnimation);

			animatorSetLogo.setInterpolator(new AccelerateDecelerateInterpolator());
			animationLogoBuilder.animator = animatorSetLogo;

			AnimationBuilder animationPatternViewBuilder = new AnimationBuilder();
			animationPatternViewBuilder.view = patternView;
			AnimatorSet animatorSetPattern = new AnimatorSet();
			// The pattern view fades in and scales from 0 to full size on both axes over 600 ms.
			ObjectAnimator patternViewShowAnimation = ObjectAnimator.ofFloat(
					animationPatternViewBuilder.view,
					View.ALPHA,
					0,1);
			ObjectAnimator animX = ObjectAnimator.ofFloat(animationPatternViewBuilder.view,
					View.SCALE_X, 0,1);
			ObjectAnimator animY = ObjectAnimator.ofFloat(animationPatternViewBuilder.view,
					View.SCALE_Y, 0,1);
			animatorSetPattern.playTogether(patternViewShowAnimation, animX, animY);
			animatorSetPattern.setInterpolator(new LinearInterpolator());
			animatorSetPattern.setDuration(600);
			animationPatternViewBuilder.animator = animatorSetPattern;

			AnimationBuilder animationTextBuilder = new AnimationBuilder().forView(patternMessage);

			AnimationBuilder animationSwitchBuilder = new AnimationBuilder().forView(switchModeText);

			// The chain is assembled in this order: switch text, message text, pattern view, logo.
			AnimationTransition startTransition = new AnimationTransition(null,animationSwitchBuilder);
			AnimationChain.startWith(startTransition)
					.then(animationTextBuilder)
					.then(animationPatternViewBuilder)
					.then(animationLogoBuilder).start();
		}

		patternView.setTactileFeedbackEnabled(false);

		patternView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
			@Override
			public void onPatternStart() {
				// After a mismatch, the next gesture resets to START so it counts as a new first
				// entry. In RETRY, the pending message 0 is removed so its delayed clear cannot
				// wipe the gesture being drawn.
				switch (stage) {
				case SetupStep.MISMATCH:
					setPatternStage(SetupStep.START);
					break;

				case SetupStep.RETRY:
					handler.removeMessages(0);
					break;

				default:
					break;
				}
			}

			@Override
			public void onPatternDetected(List<MaterialLockView.Cell> pattern,
					String patternStr) {
				switch (stage) {
				case SetupStep.START:
				case SetupStep.SHORT:
					// A minimum of 4 cells is enforced. For example, a 3-cell pattern sets SHORT,
					// and since SHORT is handled like START the next attempt is judged again.
					if (pattern.size() < 4) {
						setPatternStage(SetupStep.SHORT);
					} else {
						firstPattern = patternStr;
						setPatternStage(SetupStep.CONFIRM);
					}
					break;

				// The confirmation arrives in RETRY, because setPatternStage never leaves stage at
				// CONFIRM.
				case SetupStep.MISMATCH:
				case SetupStep.RETRY:
					// An equal confirmation goes to MATCH, which saves, and a different one goes
					// to MISMATCH, the error step.
					if (patternStr.equals(firstPattern)) {
						setPatternStage(SetupStep.MATCH);
					} else {
						setPatternStage(SetupStep.MISMATCH);
					}
					break;

				default:
				}
			}
		});

		// Shows the initial pattern prompt, which uses different wording on the first launch.
		setPatternStage(SetupStep.START);

		passwordRelative.setOnPassInputListener(new PasswordRelative.PasswordInputListener() {
			
			@Override
			public void onInputEntered(String password) {
				switch (stage) {
				case SetupStep.START:

					// Unlike patterns, no minimum length is checked here, so whatever
					// PasswordRelative delivers becomes the first entry.
					firstPassword = password;
					setPasswordStage(SetupStep.CONFIRM);

					break;

				// During the one second after a mismatch, before message 3 fires, firstPassword is
				// still set, so an entry equal to it still reaches MATCH.
				case SetupStep.MISMATCH:
				case SetupStep.RETRY:
					// The same for passwords: equal input goes to MATCH (save) and different
					// input goes to MISMATCH (error).
					if (password.equals(firstPassword)) {
						setPasswordStage(SetupStep.MATCH);
					} else {
						setPasswordStage(SetupStep.MISMATCH);
					}

					break;

				default:
				}
			}
			
			@Override
			public void onInputCleared() {
				// Drops the pending delayed reset so it cannot clear input the user has started
				// again.
				handler.removeMessages(2);
			}
		});
	}

	/**
	 * Sets the shared stage and applies that step's text, input feedback and delayed messages.
	 * CONFIRM and MATCH do not stay as the final state.
	 */
	final void setPasswordStage(int stage) {
        this.stage = stage;

		switch (this.stage) {
		case SetupStep.START:
			passMessage.setText(R.string.applock_text_set_password_tip);
			break;

		case SetupStep.CONFIRM:
			passMessage.setText(R.string.applock_text_set_password_input_again);
			// Moved on to RETRY right away so the next entry is treated as the confirmation.
			this.stage = SetupStep.RETRY;

			// Removing the message before posting keeps only one reset pending, one second after
			// the latest first entry.
			handler.removeMessages(2);
			handler.sendEmptyMessageDelayed(2, 1000);
			break;

		case SetupStep.MISMATCH:
			passwordRelative.showError();
			passMessage.setText(R.string.applock_text_set_password_two_error);

			// One second later, message 3 clears firstPassword and returns to START, so the user
			// begins again with a new password.
			handler.sendEmptyMessageDelayed(3, 1000);
			break;

		case SetupStep.MATCH:
			// A key_lock_type of 1 marks password locking, matching the 0 that pattern setup
			// writes.
			PasswordStore.savePassword(getApplicationContext(), firstPassword);
			AppPrefs.putInt(getApplicationContext(),
					"key_lock_type", 1);
			// On the first launch, key_first_launch is cleared and the chosen lock screen opens.
			// Otherwise key_time is recorded and a toast confirms. The activity finishes in both
			// cases.
			if (firstLaunch) {
				AppPrefs.putBoolean(this, "key_first_launch", false);
				finishSetup();
			} else {
				AppPrefs.recordTime(getApplicationContext(), "key_time");
				ToastHelper
						.show(this,
								getString(R.string.applock_text_set_password_complete),
								Toast.LENGTH_SHORT);
			}
			finish();

			break;
		}
	}

	/**
	 * The pattern counterpart of setPasswordStage. It writes the same shared stage field and uses
	 * message 0 instead of 2 for its delayed clear.
	 */
	final void setPatternStage(int stage) {
        this.stage = stage;
		switch (this.stage) {
		case SetupStep.START:
			if (firstLaunch) {
				patternMessage.setText(R.string.applock_text_set_pattern_first);
			}else{
				patternMessage.setText(R.string.applock_text_set_pattern_tip);
			}
			break;

		case SetupStep.CONFIRM:
			patternMessage.setText(R.string.applock_text_set_pattern_input_again);
			
			// As with passwords, the confirmation is expected in RETRY.
			this.stage = SetupStep.RETRY;
			
			handler.removeMessages(0);
			// Clears the first pattern from the view after one second.
			handler.sendEmptyMessageDelayed(0, 1000);
			break;
			
		case SetupStep.MISMATCH:
			// Cleared at once, so the next gesture starts fresh: onPatternStart moves MISMATCH
			// back to START.
			firstPattern = null;
			patternView.showError();
			patternMessage.setText(R.string.applock_text_set_pattern_two_error);
			SearchAnimUtils.shake(patternMessage);
			break;
			
		case SetupStep.MATCH:
			PasswordStore.savePattern(getApplicationContext(), firstPattern);
			AppPrefs.putInt(getApplicationContext(), "key_lock_type", 0);
			if (firstLaunch) {
				AppPrefs.putBoolean(this, "key_first_launch", false);
				finishSetup();
			} else {
				AppPrefs.recordTime(getApplicationContext(), "key_time");
				ToastHelper.show(this, getString(R.string.applock_text_set_pattern_complete),Toast.LENGTH_SHORT);
			}
			finish();
			break;
			
		case SetupStep.SHORT:
			// SHORT keeps any earlier firstPattern untouched and only shows the four-point hint.
			patternMessage.setText(R.string.applock_text_set_pattern_four_point);
			patternView.showError();
			break;
		}
	}

	@Override
    protected final void setupBlurBackground() {
        AppLockManager.getInstance();
		// Uses the base background unless this is a first launch where neither AppLockManager nor
		// WallpaperBlur has the blur disabled. In that case translucent black shows until the
		// blurred wallpaper arrives.
		if (AppLockManager.isWallpaperBlurDisabled() || !firstLaunch
				|| WallpaperBlur.getInstance(getApplicationContext()).isDisabled()) {
			super.setupBlurBackground();
            return;
		}
        // The translucent black stays until the pool thread posts the blurred wallpaper or the
        // fallback drawable.
        allRoot.setBackgroundColor(getResources().getColor(R.color.applock_black_translucency));
        // Load the blurred wallpaper off the UI thread
        org.interlaken.common.concurrent.ThreadPool.getInstance().submit(new Runnable() {
            @Override
            public final void run() {
                final Bitmap wallpaper = WallpaperBlur.getInstance(getApplicationContext()).getBlurredWallpaper();
                // Posts back only while the activity is not finishing, and the UI runnable checks
                // allRoot again before using it.
                if (!AppLockFirstUnlockActivity.this.isFinishing()) {
                    AppLockFirstUnlockActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            if (AppLockFirstUnlockActivity.this.allRoot != null) {
                                // A null blur result falls back to the bundled
                                // applock_blure_bitmap drawable.
                                if (wallpaper == null) {
                                	allRoot.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.applock_blure_bitmap));
                                } else {
                                	allRoot.setBackgroundDrawable(new BitmapDrawable(AppLockFirstUnlockActivity.this.getResources(),
                                            wallpaper));
                                }
                            }
                        }
                    });
                }
            }
        });
    }

	/**
	 * Resets both inputs on every switch so a partial entry does not carry over to the other
	 * panel.
	 */
	private void setPanelVisibility(int patternPanel, int passPanel) {
		patternRoot.setVisibility(patternPanel);
		passRoot.setVisibility(passPanel);
		passwordRelative.reset();
		patternView.clearPattern();
	}

	private void finishSetup() {
		// init runs before isPatternLock, which picks between the pattern and password lock
		// screens that LockScreenLauncher opens.
		LockTypeChecker.init(getApplicationContext());
		if (LockTypeChecker.isPatternLock()) {
			LockScreenLauncher.openPatternLock(AppLockFirstUnlockActivity.this);
		} else {
			LockScreenLauncher.openPasswordLock(AppLockFirstUnlockActivity.this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.text_switch_mode) {
			// The visible panel decides the direction. The stage is reset to START for the panel
			// being shown, and the label then names the other mode.
			if (patternRoot.getVisibility() == View.VISIBLE) {
				setPanelVisibility(View.INVISIBLE,View.VISIBLE);
				setPasswordStage(SetupStep.START);
				switchModeText.setText(R.string.applock_first_lock_pattern);
			} else {
				setPanelVisibility(View.VISIBLE,View.INVISIBLE);
				setPatternStage(SetupStep.START);
				switchModeText.setText(R.string.applock_first_lock_pin);
			}
			// Cancels delayed messages from the old panel. For example, a pending message 3 would
			// otherwise null firstPassword and set stage to START after the user had moved on with
			// the pattern panel.
			handler.removeCallbacksAndMessages(null);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ensures that no delayed message touches views after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
	
	@Override
    protected final void applyTheme() {
        // Runs before initContent, so the preference is read here.
        firstLaunch = AppPrefs.getBoolean(this, "key_first_launch", true);
        if (firstLaunch) {
            setTheme(R.style.AppLocker_WallpaperTheme);
        }
    }


	/**
	 * The step constants stored in stage. values returns a clone, so callers cannot change VALUES.
	 */
	static final class SetupStep {

	    protected SetupStep() {
	    }


	    public static final int     START           = 1;	    
	    public static final int     SHORT           = 2;
	    public static final int     CONFIRM         = 3;
	    public static final int     RETRY           = 4;
	    public static final int     MATCH           = 5;
	    public static final int     MISMATCH        = 6;

	    private static final int[]  VALUES          = { 
	    	START, 
	    	SHORT,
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
