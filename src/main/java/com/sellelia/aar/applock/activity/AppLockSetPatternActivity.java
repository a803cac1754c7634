/*
 * Walks the user through setting an unlock pattern in two drawings: the first must touch at least
 * four cells and is kept, and the second must equal it. The int field step drives the flow. The
 * pattern listener reads step to decide what a finished drawing means, and setStep writes it and
 * updates the message text, error display and stored data for each state. A first accepted drawing
 * moves straight on to the retry state and queues a delayed message on the handler that clears the
 * grid; starting a new drawing cancels that message. On a match the pattern is saved and the
 * activity finishes, while setupBackground loads a blurred wallpaper off the UI thread.
 */
package com.sellelia.aar.applock.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnetra.launcher.stat.EventLogger;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.base.BaseMvpActivity;
import com.sellelia.aar.applock.manager.AppLockManager;
import com.sellelia.aar.applock.mvp.LockPresenter;
import com.sellelia.aar.applock.mvp.view.PatternSetView;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.PasswordStore;
import com.sellelia.aar.applock.utils.SearchAnimUtils;
import com.sellelia.aar.applock.utils.ToastHelper;
import com.sellelia.aar.applock.utils.WallpaperBlur;
import com.sellelia.aar.applock.widget.MaterialLockView;

import java.util.List;

public class AppLockSetPatternActivity extends BaseMvpActivity<PatternSetView, LockPresenter<PatternSetView>> implements PatternSetView {
    ImageView logoImage, wallpaperView;
    TextView messageText;
    MaterialLockView patternView;
    /**
     * Holds a PatternStep value and starts at STEP_INIT.
     */
    private int step = PatternStep.STEP_INIT;
    /**
     * First drawing that passed the four-cell check, compared by string equality with the
     * confirmation; setStep sets it to null whenever a confirmation fails.
     */
    private String savedPattern;
    /**
     * Message 0 is the delayed request to wipe the drawn grid, and any other what value is
     * ignored; the null check skips the clear when no view is bound.
     */
    private Handler handler = new Handler() {
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (patternView != null) {
                        patternView.clearPattern();
                        return;
                    }
                    return;
            }
        }
    };

    @Override
    protected final LockPresenter createPresenter() {
        return null;
    }

    @Override
    protected final boolean usesBackButton() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.acitivity_set_pattern_lock;
    }

    @Override
    protected final void initViews() {
        logoImage = (ImageView) findViewById(R.id.m_image_logo);
        wallpaperView = (ImageView) findViewById(R.id.blur_wallpaper);
        messageText = (TextView) findViewById(R.id.m_text_message);
        patternView = (MaterialLockView) findViewById(R.id.m_pattern_view);
    }

    /**
     * Sets the tip text through setStep before the listener is attached, so step already holds
     * STEP_INIT when the first drawing completes; haptic feedback on the grid is turned off.
     */
    @Override
    protected final void initData(Bundle savedInstanceState) {
        EventLogger.log(1014);
        setStep(PatternStep.STEP_INIT);
        patternView.setTactileFeedbackEnabled(false);
        patternView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public final void onPatternDetected(List<MaterialLockView.Cell> cells, String pattern) {
                switch (step) {
                    case PatternStep.STEP_INIT:
                    case PatternStep.STEP_TOO_SHORT:
                        if (cells.size() < 4) {
                            setStep(PatternStep.STEP_TOO_SHORT);
                            break;
                        }
                        savedPattern = pattern;
                        setStep(PatternStep.STEP_FIRST_DRAWN);
                        break;
                    // STEP_MISMATCH follows a failed confirmation and leaves savedPattern null.
                    // onPatternStart turns it into STEP_INIT when a new drawing begins. The
                    // confirmation has no length check, only equality with the first drawing.
                    case PatternStep.STEP_MISMATCH:
                    case PatternStep.STEP_RETRY:
                        // pattern is the receiver here, so a null savedPattern compares false
                        // instead of throwing.
                        if (pattern.equals(savedPattern)) {
                            setStep(PatternStep.STEP_MATCH);
                            return;
                        } else {
                            setStep(PatternStep.STEP_MISMATCH);
                            return;
                        }
                }
            }

            @Override
            public final void onPatternStart() {
                switch (step) {
                    case PatternStep.STEP_MISMATCH:
                        setStep(PatternStep.STEP_INIT);
                        return;
                    case PatternStep.STEP_RETRY:
                        handler.removeMessages(0);
                        return;
                }
            }
        });
    }

    @Override
    protected final void setupBackground() {
        AppLockManager.getInstance();
        if (!AppLockManager.isWallpaperBlurDisabled() && !WallpaperBlur.getInstance(getApplicationContext()).isDisabled()) {
            wallpaperView.setBackgroundColor(getResources().getColor(R.color.applock_black_translucency));
            // The blur is computed on a ThreadPool worker, and the result is applied on the UI
            // thread only if the activity is not finishing; a bundled drawable is used when no
            // blurred bitmap comes back.
            org.interlaken.common.concurrent.ThreadPool.getInstance().submit(new Runnable() {
                @Override
                public final void run() {
                    final Bitmap blurred = WallpaperBlur.getInstance(getApplicationContext()).getBlurredWallpaper();
                    if (!AppLockSetPatternActivity.this.isFinishing()) {
                        AppLockSetPatternActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                if (wallpaperView != null) {
                                    if (blurred == null) {
                                        wallpaperView.setBackgroundDrawable(AppLockSetPatternActivity.this.getApplicationContext().getResources().getDrawable(R.drawable.applock_blure_bitmap));
                                    } else {
                                        wallpaperView.setBackgroundDrawable(new BitmapDrawable(getResources(), blurred));
                                    }
                                }
                            }
                        });
                    }
                }
            });
            return;
        }
        wallpaperView.setVisibility(View.GONE);
        super.setupBackground();
    }

    /**
     * Stores the new state and applies its effects. STEP_FIRST_DRAWN is transient: it shows the
     * draw-again text, then overwrites step with STEP_RETRY and schedules the clear one second
     * later, after removing any earlier clear message so only one is pending.
     */
    private void setStep(int step) {
        this.step = step;
        switch (this.step) {
            case PatternStep.STEP_INIT:
                messageText.setText(R.string.applock_text_set_pattern_tip);
                return;
            case PatternStep.STEP_TOO_SHORT:
                messageText.setText(R.string.applock_text_set_pattern_four_point);
                patternView.showError();
                return;
            case PatternStep.STEP_MISMATCH:
                savedPattern = null;
                patternView.showError();
                messageText.setText(R.string.applock_text_set_pattern_two_error);
                SearchAnimUtils.shake(messageText);
                return;
            case PatternStep.STEP_FIRST_DRAWN:
                messageText.setText(R.string.applock_text_set_pattern_input_again);
                this.step = PatternStep.STEP_RETRY;
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 1000);
                return;
            // On a match this drops the key_time preference, shows a completion toast, stores the
            // pattern through PasswordStore, records 0 under key_lock_type and closes the screen.
            case PatternStep.STEP_MATCH:
                AppPrefs.remove(getApplicationContext(), "key_time");
                ToastHelper.show(this, getString(R.string.applock_text_set_pattern_complete), Toast.LENGTH_SHORT);
                PasswordStore.savePattern(getApplicationContext(), savedPattern);
                AppPrefs.putInt(getApplicationContext(), "key_lock_type", 0);
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages keeps a queued clear from reaching patternView after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The pattern lock step
     */
    static final class PatternStep {
        public static final int STEP_INIT = 1;
        public static final int STEP_TOO_SHORT = 2;
        public static final int STEP_FIRST_DRAWN = 3;
        public static final int STEP_RETRY = 4;
        public static final int STEP_MATCH = 5;
        public static final int STEP_MISMATCH = 6;
        /**
         * Lists every step constant in ascending order; allSteps hands out a copy, so callers
         * cannot change this array.
         */
        private static final int[] STEPS = new int[]{
                STEP_INIT,
                STEP_TOO_SHORT,
                STEP_FIRST_DRAWN,
                STEP_RETRY,
                STEP_MATCH,
                STEP_MISMATCH
        };

        protected PatternStep() {
        }

        /**
         * Returns a clone of the steps defined by this class.
         */
        public static int[] allSteps() {
            return STEPS.clone();
        }
    }
}
