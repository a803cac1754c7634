/*
 * Find-in-page bar: an input field with next, last and cancel buttons that passes user actions to
 * a SearchInPageCallback and shows a match label whose text is set from outside. The only
 * constructor takes an AttributeSet, and child views are bound in onFinishInflate after XML
 * inflation. Text edits, Enter presses and button clicks each reach the callback, and focus and
 * arrow clicks also report stat events. Owners push results back through setMatchResult and read
 * the query with getSearchKey.
 */
package com.elnetra.browser.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.fw.graphics.drawable.ColorFilterStateDrawable;
import com.elnetra.browser.R;
import com.elnetra.browser.stat.StatReporter;

public class SearchInPageView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private LinearLayout containerLayout;
    public EditText searchInput;
    public TextView matchResultView;
    private ImageView nextButton;
    private ImageView lastButton;
    private ImageView cancelButton;
    public InputMethodManager inputMethodManager;
    private Drawable nextIcon;
    private Drawable lastIcon;

    SearchInPageCallback callback;

    public SearchInPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The application context is stored and used for the input method service lookup; later
        // code only tests it for null before reporting stats.
        this.context = context.getApplicationContext();
        inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Runs after the XML children exist, so every lookup and listener here depends on the layout
     * providing the next, last, cancel, search_input, match_result and container ids; a missing id
     * makes the following calls throw NullPointerException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final Resources resources = getResources();
        // Each arrow icon is wrapped in a ColorFilterStateDrawable together with the circle color
        // and its pressed variant from resources.
        nextIcon = new ColorFilterStateDrawable(
                resources.getDrawable(R.drawable.search_in_page_next),
                resources.getColor(R.color.search_in_page_circle_bg_color),
                resources.getColor(R.color.search_in_page_circle_bg_color_pressed));
        lastIcon = new ColorFilterStateDrawable(
                resources.getDrawable(R.drawable.search_in_page_last),
                resources.getColor(R.color.search_in_page_circle_bg_color),
                resources.getColor(R.color.search_in_page_circle_bg_color_pressed));

        nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setImageDrawable(nextIcon);
        lastButton = (ImageView) findViewById(R.id.last);
        lastButton.setImageDrawable(lastIcon);
        cancelButton = (ImageView) findViewById(R.id.cancel);
        cancelButton.setBackgroundResource(R.drawable.selector_bg);
        searchInput = (EditText) findViewById(R.id.search_input);
        matchResultView = (TextView) findViewById(R.id.match_result);
        containerLayout = (LinearLayout) findViewById(R.id.container);
        nextButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The input and the container are registered too, but their ids reach the default branch
        // of onClick, which does nothing.
        searchInput.setOnClickListener(this);
        containerLayout.setOnClickListener(this);
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Any non-null edit, including clearing the field to empty, notifies the callback;
                // the match label is hidden only in the null branch.
                if (editable != null) {
                    if (callback != null) {
                        callback.onTextChanged();
                    }
                } else {
                    matchResultView.setVisibility(GONE);
                }
            }
        });

        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus reports; losing focus does nothing.
                if (hasFocus) {
                    if (context != null) {
                        StatReporter.report(11400);
                    }
                }
            }
        });

        searchInput.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {

                // Enter (its key down) acts like the next button and then closes the keyboard.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (callback != null) {
                        callback.onNext();
                    }
                    hideKeyboard();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself after the callback has run.
                return false;
            }
        });
    }

    /**
     * Null is accepted; every callback use checks for null, so the bar stays inert until one is
     * set.
     */
    public void setCallback(SearchInPageCallback callback) {
        this.callback =  callback;
    }

    public interface SearchInPageCallback{

        void onTextChanged();

        /**
         * btn NEXT clicked
         */
        void onNext();

        /**
         * btn LAST clicked
         */
        void onLast();

        void onCancel();

    }

    @Override
    public void onClick(View v) {
        // Next and last both report the same stat code 11399 after calling the callback; cancel
        // notifies the callback without a stat report.
        switch (v.getId()) {
            case R.id.next:
                if (callback != null) {
                    callback.onNext();
                }
                if (context != null) {
                    StatReporter.report(11399);
                }
                break;

            case R.id.last:
                if (callback != null) {
                    callback.onLast();
                }
                if (context != null) {
                    StatReporter.report(11399);
                }
                break;

            case R.id.cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing unless the input method manager is active and the input exists; any exception
     * from hiding is printed and swallowed, so callers such as the Enter handler never see it.
     */
    public final void hideKeyboard() {
        try {
            if (inputMethodManager != null && inputMethodManager.isActive() && searchInput != null) {
                inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the text and makes the label visible on each call; within this class only the
     * null-editable branch of afterTextChanged hides it again.
     */
    public void setMatchResult(String result) {
        if (matchResultView != null) {
            matchResultView.setText(result);
            matchResultView.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns null only before onFinishInflate has bound the input; afterwards it returns the
     * current text, which may be empty.
     */
    public String getSearchKey() {

        String key = null;
        if (searchInput != null) {
            key = searchInput.getText().toString();
        }

        return key;
    }
}
