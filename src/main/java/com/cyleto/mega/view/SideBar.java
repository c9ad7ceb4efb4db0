/*
 * Vertical A-Z index view: it splits its height into 27 equal cells, draws each letter centred in
 * its cell, and maps a touch's y back to a cell. While a finger is down or dragging, entering a
 * new cell records it in choose, paints it orange and reports its letter to the listener; lifting
 * or cancelling clears the highlight.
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
 * A-Z index strip beside a song list. Touching or dragging over a letter reports it.
 */
public class SideBar extends View {

    /**
     * The letters shown, top to bottom; "#" is for titles not starting with A-Z.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int sceneColor = Color.GRAY;
    /**
     * Index of the highlighted letter, -1 when no letter is touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The letters' colour; the touched letter is drawn in orange.
     */
    public void setSceneColor(int color) {
        sceneColor = color;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        // Text size is 80% of the smaller of cell height and width, so letters fit a narrow or
        // short strip.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#ff9600") : sceneColor);
            float y = cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a 540 px height each cell is 20 px, so y 105 gives 5.25, truncated to index 5, "F"; a
        // drag at or below the bottom gives 27 or more, which the range check drops.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reporting only on change means a drag within one cell fires the listener once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
