/*
 * Custom view that draws a rounded grey track, an orange fill sized by currentCount out of MAX,
 * and the percentage text centred on top. setCurrentCount clamps and redraws, and onDraw
 * recomputes every size from the current width and height on each pass, reusing one RectF.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal upgrade progress bar with the percentage written on it. setCurrentCount takes
 * 0..100.
 */
public class ProgressBar extends View {

    private static final int MAX = 100;
    private int currentCount = 0;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#555555"));
        fillPaint.setColor(Color.parseColor("#ff9600"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentCount(int count) {
        // 150 becomes 100 and -5 becomes 0, so the fill never runs past the track.
        currentCount = Math.max(0, Math.min(MAX, count));
        invalidate();
    }

    public int getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float radius = h / 2;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // With a 400 px width and a count of 25, the fill ends at 100 px; dividing by a float
        // keeps fractions.
        rect.set(0, 0, getWidth() * currentCount / (float) MAX, h);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        textPaint.setTextSize(h * 0.6f);
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically.
        canvas.drawText(currentCount + "%", getWidth() / 2f, h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
