package com.taldario.util;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimUtils {
    /** An animator over float values from start to end; the caller applies them to the view. */
    public static ValueAnimator createAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setTarget(view);
        return animator;
    }
}
