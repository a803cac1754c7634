/*
 * Collects digits from the pad's key clicks in a StringBuilder and shows the count in four dot
 * views that showPoints colours. The listener gets the PIN when the fourth digit arrives; a
 * further digit first empties the buffer and fires onInputCleared. showError recolours the filled
 * dots until reset() or a delete clears the flag.
 */
package com.sellelia.aar.applock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelia.aar.applock.R;

/**
 * The PIN pad: ten digit keys, a delete key and four dots. The fourth digit completes the PIN;
 * a digit typed after that starts a new one.
 */
public class PasswordRelative extends RelativeLayout implements View.OnClickListener {
    public static final int LENGTH = 4;

    public interface PasswordInputListener {
        void onInputEntered(String password);

        void onInputCleared();
    }

    /**
     * A key's index in this array is the digit it appends, so the ids must stay in order from 0 to
     * 9.
     */
    private static final int[] DIGIT_IDS = {R.id.m_button_num_0, R.id.m_button_num_1, R.id.m_button_num_2,
            R.id.m_button_num_3, R.id.m_button_num_4, R.id.m_button_num_5, R.id.m_button_num_6,
            R.id.m_button_num_7, R.id.m_button_num_8, R.id.m_button_num_9};
    private static final int[] POINT_IDS = {R.id.m_text_point_1, R.id.m_text_point_2, R.id.m_text_point_3,
            R.id.m_text_point_4};

    private final StringBuilder input = new StringBuilder();
    /**
     * Filled once in the constructor after inflation; showPoints assumes all four dots exist.
     */
    private final TextView[] points = new TextView[LENGTH];
    private PasswordInputListener listener;
    private boolean error;

    public PasswordRelative(Context context) {
        this(context, null);
    }

    public PasswordRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.applock_layout_password, this);
        for (int id : DIGIT_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.m_button_delete).setOnClickListener(this);
        for (int i = 0; i < LENGTH; i++) {
            points[i] = (TextView) findViewById(POINT_IDS[i]);
        }
        showPoints();
    }

    public void setOnPassInputListener(PasswordInputListener passwordInputListener) {
        listener = passwordInputListener;
    }

    public void reset() {
        input.setLength(0);
        error = false;
        showPoints();
    }

    public void showError() {
        error = true;
        showPoints();
    }

    @Override
    public void onClick(View v) {
        // A delete on an empty buffer does nothing; removing the last digit tells the listener
        // that the input is empty.
        if (v.getId() == R.id.m_button_delete) {
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
                error = false;
                if (input.length() == 0 && listener != null) {
                    listener.onInputCleared();
                }
            }
        } else {
            // A full buffer means a PIN was already reported, so the new digit starts a fresh PIN
            // instead of becoming a fifth digit.
            if (input.length() == LENGTH) {
                reset();
                if (listener != null) {
                    listener.onInputCleared();
                }
            }
            // Finds the pressed key by its position in DIGIT_IDS; a click from any other view
            // appends nothing.
            for (int digit = 0; digit < DIGIT_IDS.length; digit++) {
                if (DIGIT_IDS[digit] == v.getId()) {
                    input.append(digit);
                }
            }
            // The PIN is reported only at exactly four digits; the early return skips the final
            // showPoints, which has already run.
            if (input.length() == LENGTH && listener != null) {
                showPoints();
                listener.onInputEntered(input.toString());
                return;
            }
        }
        showPoints();
    }

    private void showPoints() {
        int off = getResources().getColor(R.color.applock_pl_color);
        int on = getResources().getColor(error ? R.color.applock_pl_error_color : R.color.applock_pl_success_color);
        for (int i = 0; i < LENGTH; i++) {
            // Dot i lights once more than i digits are in, e.g. after two digits dots 0 and 1 are
            // lit.
            points[i].setTextColor(i < input.length() ? on : off);
        }
    }
}
