/*
 * Builds a backward-linked list of AnimationTransition links through startWith and then. start
 * walks that list from the last link to the first, inserting each animator at the front so they
 * play in the order they were added. Each step gets a listener that makes its view visible as it
 * starts, so views can stay hidden until their turn.
 */
package com.sellelia.aar.applock.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Runs animation steps one after another; each step's view turns visible as its step starts. */
public class AnimationChain {
    private AnimationTransition last;

    private AnimationChain(AnimationTransition first) {
        last = first;
    }

    public static AnimationChain startWith(AnimationTransition transition) {
        return new AnimationChain(transition);
    }

    public AnimationChain then(AnimationBuilder step) {
        last = new AnimationTransition(last, step);
        return this;
    }

    public void start() {
        List<Animator> steps = new ArrayList<>();
        // Links added as A, B, C are visited as C, B, A, and inserting each at index 0 gives the
        // order [A, B, C].
        for (AnimationTransition t = last; t != null; t = t.previous) {
            final View view = t.step.view;
            Animator animator = t.step.animator;
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
            steps.add(0, animator);
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(steps);
        set.start();
    }
}
