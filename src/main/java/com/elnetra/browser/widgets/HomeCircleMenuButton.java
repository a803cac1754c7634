/*
 * Draws a filled circle around a centre point, with a radius driven by ValueAnimators. The Expand
 * and Shrink update listeners pass each animated Float into the drawn radius, and the end
 * listeners then pin it to the full radius or to zero. setCenter reads the view's size to work out
 * how far the circle must grow, so it gives a useful radius only after layout.
 */
package com.elnetra.browser.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The circle behind the toolbar's menu panel: it grows from the menu button's centre until it
 * covers the bar (radius) and shrinks back when the panel closes.
 */
public class HomeCircleMenuButton extends View {
    public float radius;
    public long duration;
    /**
     * The radius drawn now; 0 draws nothing, so the view starts empty.
     */
    private float currentRadius;
    private int centerX;
    private int centerY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HomeCircleMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4E8DFF);
    }

    public void setCenter(int x, int y) {
        centerX = x;
        centerY = y;
        // This is the distance from the centre to the farthest corner, so the full circle covers
        // the whole view: in a 400 by 100 view with centre (300, 50), it is hypot(300, 50), about
        // 304.
        radius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
    }

    public void setDuration(int millis) {
        duration = millis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentRadius > 0) {
            canvas.drawCircle(centerX, centerY, currentRadius, paint);
        }
    }

    /**
     * Every animation frame lands here, and invalidate schedules onDraw so the new radius shows.
     */
    private void setCurrentRadius(float r) {
        currentRadius = r;
        invalidate();
    }

    public static class ShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final HomeCircleMenuButton button;

        public ShrinkUpdateListener(HomeCircleMenuButton button) {
            this.button = button;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator must produce Float values, as ofFloat does; the cast fails on any other
            // type.
            button.setCurrentRadius((Float) animation.getAnimatedValue());
        }
    }

    public static class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final HomeCircleMenuButton button;

        public ExpandUpdateListener(HomeCircleMenuButton button) {
            this.button = button;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            button.setCurrentRadius((Float) animation.getAnimatedValue());
        }
    }

    public static class ShrinkEndListener extends AnimatorListenerAdapter {
        private final HomeCircleMenuButton button;

        public ShrinkEndListener(HomeCircleMenuButton button) {
            this.button = button;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Sets the circle to zero at the end whatever the last frame was, also when the
            // animation is cancelled, so the view ends empty.
            button.setCurrentRadius(0);
        }
    }

    public static class ExpandEndListener extends AnimatorListenerAdapter {
        private final HomeCircleMenuButton button;

        public ExpandEndListener(HomeCircleMenuButton button) {
            this.button = button;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Snaps to the full cover radius, so the circle ends exactly covering the view even if
            // the last frame fell short.
            button.setCurrentRadius(button.radius);
        }
    }
}
