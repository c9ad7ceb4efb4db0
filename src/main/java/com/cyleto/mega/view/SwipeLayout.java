package com.cyleto.mega.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Swipe-to-reveal row. The first child is the row, as wide as this layout; the second child (if
 * any) is the menu, laid out past the right edge and revealed by swiping the row to the left. A
 * tap that no child takes is reported as onClick().
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private boolean swipe = true;
    private boolean sliding = false;
    private float downX, downY;
    private int downScrollX;
    private onSlideListener listener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Turns swiping on or off; taps are reported either way. Turning it off closes the row.
     */
    public void setSwipe(boolean swipe) {
        this.swipe = swipe;
        if (!swipe) {
            revert();
        }
    }

    public void setOnSlide(onSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the row (hides the menu).
     */
    public void revert() {
        scrollTo(0, 0);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, height);
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSlide(ev)) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * A horizontal move past the touch slop starts a slide, when swiping is on.
     */
    private boolean startSlide(MotionEvent ev) {
        if (sliding) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (swipe && menuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            sliding = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (listener != null) {
                listener.onSliding();
            }
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                sliding = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startSlide(ev)) {
                    int x = (int) (downScrollX - (ev.getX() - downX));
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (sliding) {
                    // Past half the menu it opens fully, otherwise it closes.
                    boolean open = getScrollX() > menuWidth() / 2;
                    scrollTo(open ? menuWidth() : 0, 0);
                    sliding = false;
                    if (listener != null) {
                        listener.onSlided(open);
                    }
                } else if (listener != null) {
                    listener.onClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    revert();
                    sliding = false;
                    if (listener != null) {
                        listener.onSlided(false);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Reports a slide starting, a slide ending (open or closed), and a tap without a slide.
     */
    public interface onSlideListener {
        void onSliding();

        void onSlided(boolean open);

        void onClick();
    }
}
