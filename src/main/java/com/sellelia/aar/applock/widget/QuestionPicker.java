/*
 * A NumberPicker subclass with only its two constructors and no added behaviour; the second lets
 * it be inflated from layout XML.
 */
package com.sellelia.aar.applock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** The wheel of security questions. */
public class QuestionPicker extends NumberPicker {
    public QuestionPicker(Context context) {
        super(context);
    }

    public QuestionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
