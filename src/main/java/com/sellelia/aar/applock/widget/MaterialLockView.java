/*
 * Keeps the drawn pattern in two forms: an ordered list of cells and a 3 x 3 grid of flags, so
 * that no dot joins twice. Touch events drive it. A press clears the pad and starts a pattern,
 * each move adds any dot under the finger, and lifting reports the pattern to the listener. onDraw
 * reads the same state to paint lines and dots in one colour chosen by showError and by whether
 * anything is drawn.
 */
package com.sellelia.aar.applock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.sellelia.aar.applock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pattern pad: a 3 x 3 grid of dots joined by dragging. A drawn pattern is reported as its
 * cells and as text, the cell indices (row * 3 + column) in drawing order.
 */
public class MaterialLockView extends View {
    /**
     * One dot of the grid, with row and column each from 0 to 2; only code in this package can
     * create one.
     */
    public static final class Cell {
        public final int row;
        public final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        /**
         * Receives a copy of the cell list, so clearing the pad later leaves it intact, and the
         * digit string, e.g. the top row drawn left to right gives 012.
         */
        void onPatternDetected(List<Cell> pattern, String patternString);
    }

    private final List<Cell> pattern = new ArrayList<>();
    /**
     * Mirrors pattern so that hit() can skip dots already used; clearPattern resets both together.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean tactileFeedback = true;
    /**
     * Set by showError and cleared only by clearPattern, which every touch-down also calls.
     */
    private boolean wrong;
    private float touchX;
    private float touchY;
    /**
     * True between touch-down and lift; only then does onDraw draw a line from the last dot to the
     * finger.
     */
    private boolean drawing;

    public MaterialLockView(Context context) {
        this(context, null);
    }

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is 6 dp converted to pixels.
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        listener = onPatternListener;
    }

    /** Shows the drawn pattern as wrong until it is cleared. */
    public void showError() {
        wrong = true;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        wrong = false;
        drawing = false;
        invalidate();
    }

    private float centerX(int column) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // Splits the padded width into thirds and takes the middle of each: columns 0, 1 and 2 sit
        // at 1/6, 3/6 and 5/6, e.g. 50, 150 and 250 px on a 300 px view with no padding.
        return getPaddingLeft() + w * (column * 2 + 1) / 6f;
    }

    private float centerY(int row) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + h * (row * 2 + 1) / 6f;
    }

    private float hitRadius() {
        // 70% of half a cell on the shorter side: for a 300 x 300 view, 300 / 6 * 0.7 = 35 px.
        return Math.min(getWidth(), getHeight()) / 6f * 0.7f;
    }

    private void hit(float x, float y) {
        float r = hitRadius();
        // Adds every unselected dot within range of this one point, in row-then-column order; a
        // fast move whose events straddle a dot does not add it.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (!selected[row][column] && Math.hypot(x - centerX(column), y - centerY(row)) <= r) {
                    selected[row][column] = true;
                    pattern.add(new Cell(row, column));
                    if (tactileFeedback) {
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starting over on each press drops the previous pattern and its error colour.
                clearPattern();
                drawing = true;
                hit(touchX, touchY);
                if (listener != null) {
                    listener.onPatternStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // The lift position is tested as well, because it may land on a dot that no move
                // event reached.
                hit(touchX, touchY);
                drawing = false;
                // A tap that touched no dot reports nothing, although the listener has already had
                // onPatternStart.
                if (!pattern.isEmpty() && listener != null) {
                    StringBuilder text = new StringBuilder();
                    for (Cell cell : pattern) {
                        // Each cell becomes one digit from 0 to 8, e.g. row 2, column 1 gives 2 *
                        // 3 + 1 = 7.
                        text.append(cell.row * 3 + cell.column);
                    }
                    listener.onPatternDetected(new ArrayList<>(pattern), text.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                // Other actions, such as a second pointer, go unhandled and skip the redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One colour serves the lines and the selected dots: the error colour when wrong, the
        // plain colour when nothing is drawn, and the success colour otherwise.
        int color = getResources().getColor(wrong ? R.color.applock_pl_error_color
                : pattern.isEmpty() ? R.color.applock_pl_color : R.color.applock_pl_success_color);
        linePaint.setColor(color);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), linePaint);
        }
        if (drawing && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, linePaint);
        }
        // Dots are a third of the hit radius and are drawn after the lines, so they sit on top of
        // them.
        float radius = hitRadius() / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // Unselected dots keep the plain colour in every state.
                dotPaint.setColor(selected[row][column] ? color : getResources().getColor(R.color.applock_pl_color));
                canvas.drawCircle(centerX(column), centerY(row), radius, dotPaint);
            }
        }
    }
}
