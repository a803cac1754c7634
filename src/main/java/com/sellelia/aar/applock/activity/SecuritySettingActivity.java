/*
 * Lets the user set up recovery either as a security question with an answer or as an email
 * address, switching between the two panels with the question and email labels. initData fills a
 * question picker from a string array and restores the saved question and answer, and switchMode
 * keeps the visible panel and the selected label in step. The selected state of the email label
 * records which mode is active: onStop reads it to decide which input to persist and what to store
 * under key_security_type. A non-empty extra_data extra shows a save button whose click, like
 * Back, reopens the main screen before finishing.
 */
package com.sellelia.aar.applock.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elnetra.launcher.stat.EventLogger;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.base.BaseActivity;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.widget.QuestionPicker;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Security setting activity.
 */
public class SecuritySettingActivity extends BaseActivity {

    LinearLayout answerLayout, emailLayout;
    EditText answerInput, emailInput;
    TextView questionLabel, emailLabel, saveButton;
    QuestionPicker questionPicker;

    /**
     * Value of the extra_data extra; when it is non-empty the save button is shown and leaving
     * returns to AppLockMainActivity.
     */
    private String launchSource;
    private List<String> questions;
    /**
     * Question text currently chosen, saved under key_security_question_desc in onStop; it is held
     * as text, not an index, and the picker position is recovered with indexOf.
     */
    private String selectedQuestion;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_applock_security_setting;
    }

    @Override
    protected final void initViews() {
        answerInput = (EditText) findViewById(R.id.m_edit_answer);
        emailInput = (EditText) findViewById(R.id.m_edit_email);
        questionLabel = (TextView) findViewById(R.id.m_text_question);
        emailLabel = (TextView) findViewById(R.id.m_text_email);
        saveButton = (TextView) findViewById(R.id.m_text_security_save);
        emailLayout = (LinearLayout) findViewById(R.id.m_linear_email);
        answerLayout = (LinearLayout) findViewById(R.id.m_linear_answer);
        questionPicker = (QuestionPicker) findViewById(R.id.m_number_picker);
        questionLabel.setOnClickListener(this);
        emailLabel.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    protected final boolean usesBackButton() {
        return true;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        EventLogger.log(1027);
        Intent intent = getIntent();
        launchSource = intent.getStringExtra("extra_data");
        if (TextUtils.isEmpty(launchSource)) {
            saveButton.setVisibility(View.GONE);
        } else {
            saveButton.setVisibility(View.VISIBLE);
        }
        questions = Arrays.asList(getApplicationContext().getResources().getStringArray(
                R.array.security_questions));
        questionPicker.setDisplayedValues(questions.toArray(new String[0]));
        questionPicker.setMinValue(0);
        // The range 0 to size-1 matches the index of each displayed string; for example, five
        // questions give values 0 to 4.
        questionPicker.setMaxValue(questions.size() - 1);
        // The picker's own text field cannot take focus for editing.
        questionPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Recolours the picker divider by writing NumberPicker's private mSelectionDivider field
        // through reflection. The loop stops at the first field with that name, a failed write is
        // only printed, and if no such field exists the default divider stays.
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    field.set(questionPicker, new ColorDrawable(getResources().getColor(R.color.applock_bg_summary_bar)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
        questionPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker picker, int oldIndex, int newIndex) {
                // The new index maps straight into questions.
                selectedQuestion = questions.get(newIndex);
            }
        });
        // The screen always opens in question mode, whatever type was saved before; the stored
        // answer and question then fill it, and the first question is used when none was saved.
        switchMode(true);
        answerInput.setText(AppPrefs.getString(getApplicationContext(), "key_security_question_answer"));
        selectedQuestion = AppPrefs.getString(getApplicationContext(), "key_security_question_desc");
        if (TextUtils.isEmpty(selectedQuestion)) {
            selectedQuestion = questions.get(0);
        }
        questionPicker.setValue(questions.indexOf(selectedQuestion));
    }

    /**
     * Shows one panel, hides the other and marks the matching label selected; onStop relies on
     * that selected state, so the label selection must change together with the panel.
     */
    private void switchMode(boolean isQuestion) {
        if (isQuestion) {
            answerLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
        } else {
            emailLayout.setVisibility(View.VISIBLE);
            answerLayout.setVisibility(View.GONE);
        }
        emailLabel.setSelected(!isQuestion);
        questionLabel.setSelected(isQuestion);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_text_security_save) {
            returnToMain();
        } else if (id == R.id.m_text_question) {
            switchMode(true);
        } else if (id == R.id.m_text_email) {
            switchMode(false);
        }
    }

    @Override
    protected void onStop() {
        String type;
        super.onStop();
        if (emailLabel.isSelected()) {
            String email = emailInput.getText().toString().trim();
            type = "key_security_email_type";
            if (Pattern.compile("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+").matcher(email).matches()) {
                AppPrefs.putString(this, "key_security_email_address", email);
            } else {
                AppPrefs.remove(getApplicationContext(), "key_security_email_address");
            }
        } else {
            String answer = this.answerInput.getText().toString().trim();
            type = "key_security_question_type";
            if (TextUtils.isEmpty(answer)) {
                AppPrefs.remove(getApplicationContext(), "key_security_question_answer");
            } else {
                AppPrefs.putString(getApplicationContext(), "key_security_question_answer", answer);
            }
            AppPrefs.putString(getApplicationContext(), "key_security_question_desc", selectedQuestion);
        }
        // type is the key name of the chosen mode, so key_security_type ends up holding either
        // key_security_email_type or key_security_question_type.
        AppPrefs.putString(getApplicationContext(), "key_security_type", type);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        returnToMain();
    }

    /**
     * Starts AppLockMainActivity only when the screen was launched with extra_data, and finishes
     * in either case.
     */
    private void returnToMain() {
        if (!TextUtils.isEmpty(launchSource)) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AppLockMainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
