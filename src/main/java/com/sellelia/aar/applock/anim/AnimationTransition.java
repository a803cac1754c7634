package com.sellelia.aar.applock.anim;

/** A link of an animation chain: the step and the link before it (null for the first). */
public class AnimationTransition {
    final AnimationTransition previous;
    final AnimationBuilder step;

    public AnimationTransition(AnimationTransition previous, AnimationBuilder step) {
        this.previous = previous;
        this.step = step;
    }
}
