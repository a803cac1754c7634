package com.sellelia.aar.applock.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** One step of an animation chain: a view and the animator that brings it in. */
public class AnimationBuilder {
    public View view;
    public AnimatorSet animator;

    /** This step for the view, fading it in unless an animator is set. */
    public AnimationBuilder forView(View target) {
        view = target;
        animator = new AnimatorSet();
        animator.play(ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f).setDuration(400));
        return this;
    }
}
