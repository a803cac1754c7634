/*
 * Draws four circles a quarter turn apart, turned by angle. startRotate posts step, which advances
 * angle and reposts itself every 50 ms until stopped is true.
 */
package com.elnetra.launcher.search.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: four circles turning about the centre from startRotate until stopped is set.
 */
public class FourCirlceRotate extends View {
    public boolean stopped = true;
    public Handler handler = new Handler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int angle;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!stopped) {
                // 15 degrees every 50 ms makes one turn in 1.2 s; the modulo keeps angle between 0
                // and 345.
                angle = (angle + 15) % 360;
                invalidate();
                handler.postDelayed(this, 50);
            }
        }
    };

    public FourCirlceRotate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4E8DFF);
    }

    public void startRotate() {
        stopped = false;
        // Removes a step already queued, so repeated starts do not run two loops at double speed.
        handler.removeCallbacks(step);
        handler.post(step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Each circle's radius is a quarter of the half-size and its centre sits 2.5 radii out, so
        // the outer edge reaches 3.5/4 of the half-size and stays inside the view.
        float r = Math.min(cx, cy) / 4f;
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(cx, cy - 2.5f * r, r, paint);
            canvas.rotate(90, cx, cy);
        }
    }
}
