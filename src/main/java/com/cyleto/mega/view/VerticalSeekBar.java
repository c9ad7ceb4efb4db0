/*
 * A vertical integer slider drawn by hand. onDraw turns progress into a thumb height, and
 * onTouchEvent turns the finger's height back into a value. Both use the same inset of one thumb
 * radius at each end, so a value that is drawn and a point that is touched line up. Changes from
 * code and from touch both go through updateProgress, which clamps the value, redraws and tells
 * the listener, along with the position stored by setOnSeekBarChangeListener.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical seek bar of one EQ band: 0 at the bottom, max at the top (android:max in the layout,
 * 24 when not given, so the neutral 12 sits in the middle). The listener gets the index it was
 * registered with.
 */
public class VerticalSeekBar extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private int max;
    private int progress;
    /**
     * The index handed back to the listener on every callback. It is 0 until
     * setOnSeekBarChangeListener sets it.
     */
    private int position;
    private OnSeekBarChangeListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read straight from the android namespace, so android:max and
        // android:progress in the layout take effect. A view built in code with no attrs starts at
        // 0 of 24.
        max = attrs == null ? 24 : attrs.getAttributeIntValue(ANDROID_NS, "max", 24);
        progress = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "progress", 0);
        trackPaint.setColor(Color.parseColor("#555555"));
        progressPaint.setColor(Color.parseColor("#ff9600"));
        thumbPaint.setColor(Color.WHITE);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the value from code (clamped to 0..max); the listener hears it with fromUser false.
     */
    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    private void updateProgress(int value, boolean fromUser) {
        // The value is clamped first, then repeats are dropped, so the listener never hears a
        // value that did not change. For example, setProgress(30) with max 24 stores 24, and a
        // later setProgress(25) does nothing.
        value = Math.max(0, Math.min(max, value));
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser, position);
        }
    }

    private float thumbRadius() {
        // The thumb is the smaller of half the width and a twelfth of the height. For a 40 by 240
        // view, the radius is min(20, 20) = 20.
        return Math.min(getWidth() / 2f, getHeight() / 12f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = thumbRadius();
        float cx = getWidth() / 2f;
        // The track runs one radius inside the padding at each end, so the thumb circle is never
        // clipped.
        float top = getPaddingTop() + r;
        float bottom = getHeight() - getPaddingBottom() - r;
        // This maps progress linearly from bottom to top. With radius 20 and no padding on a
        // 240-high view, top is 20 and bottom is 220, so progress 12 of 24 gives y = 220 - 200 *
        // 0.5 = 120. Math.max(1, max) keeps max 0 from dividing by zero.
        float y = bottom - (bottom - top) * progress / (float) Math.max(1, max);
        // The track is a quarter of the thumb radius wide on each side, with a 2-pixel floor.
        float half = Math.max(2f, r / 4);
        canvas.drawRect(cx - half, top, cx + half, bottom, trackPaint);
        canvas.drawRect(cx - half, y, cx + half, bottom, progressPaint);
        canvas.drawCircle(cx, y, r, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = thumbRadius();
        float top = getPaddingTop() + r;
        float bottom = getHeight() - getPaddingBottom() - r;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag once the finger is down.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Falls through: the touched point sets the value too.
            case MotionEvent.ACTION_MOVE:
                // This skips views too short to hold a track, where the division below would be by
                // zero or a negative number.
                if (bottom > top) {
                    // This is the inverse of the onDraw mapping. In the same 240-high view, a
                    // touch at y = 70 gives round(150 / 200 * 24) = 18. Touches above the top or
                    // below the bottom are clamped by updateProgress.
                    updateProgress(Math.round((bottom - event.getY()) / (bottom - top) * max), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // Sent on every release or cancel, even when the value did not move.
                    listener.onStopTrackingTouch(progress, position);
                }
                return true;
        }
        // Other actions, such as a second pointer, go to View's own handling.
        return super.onTouchEvent(event);
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser, int position);

        void onStopTrackingTouch(int value, int position);
    }
}
