/*
 * Draws a horizontally scrollable ruler of tick marks with a fixed indicator image over its
 * centre, and reports the value under that image. Look, range and starting value come from XML
 * attributes read once in the constructor, and tick lengths are then derived from the view height
 * in onSizeChanged. Touch events go to a RulerViewScroller, which calls back through
 * scrollingListener. doScroll turns the accumulated pixel drift into whole-tick changes of
 * mCurrentValue, and onDraw paints ticks outward from the centre using that value and the leftover
 * drift. mCurrentValue is held in ticks (display value divided by mScaleBase), while the min, max
 * and reported values are in display units.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyleto.mega.R;

public class RulerView extends View {

    private static final String TAG = "RulerView";


    /**
     * Receives start, finish and value-change callbacks; null means no one is notified, and every
     * call site checks for that.
     */
    private OnRulerViewScrollListener onWheelListener;

    /**
     * Turns touch input into scroll distances and callbacks on scrollingListener; built at the end
     * of the constructor.
     */
    private RulerViewScroller scroller;

    /**
     * Tick period: every fifth value gets a mid tick and, when isLargeScale is set, every tenth
     * gets a long tick with a label.
     */
    public static final int MOD_TYPE_SCALE = 5;

    /**
     * Divisor between display values and tick indices: with a base of 10, tick 7 stands for and is
     * labelled 70. It must not be zero, since several methods divide by it.
     */
    public int mScaleBase = 1;
    /**
     * Min and max are in display units; mCurrentValue is the tick index at the centre, in display
     * units divided by mScaleBase.
     */
    public int mMinValue, mMaxValue, mCurrentValue;
    public int mMinScaleColor, mMidScaleColor, mMaxScaleColor;
    public int mScaleValueColor;
    public int mBottomLineColor;

    public float mMinScaleWidth, mMidScaleWidth, mMaxScaleWidth;
    public float mBottomLineWidth;
    /**
     * Fractions of the padded view height, turned into pixel tick lengths in onSizeChanged.
     */
    public float mMinScaleHeightRatio, mMidScaleHeightRatio, mMaxScaleHeightRatio;
    /**
     * Pixel tick lengths, zero until the first onSizeChanged with a non-zero size.
     */
    private int mMinScaleHeight, mMidScaleHeight, mMaxScaleHeight;

    /**
     * Pixel gap between neighbouring ticks; also the drag distance that changes the value by one
     * tick.
     */
    private int mScaleSpace = 20;

    public boolean isShowScaleValue;

    public float mScaleValueSize;

    /**
     * Width of the glyph "0" in the label paint, used as a vertical spacing for the labels and the
     * baseline.
     */
    private float mTpDesiredWidth;

    private Paint mScalePaint;
    private TextPaint mScaleValuePaint;

    /**
     * Padded height recorded in onSizeChanged; drawMiddleImg stretches the indicator to it.
     */
    private int currentHeight;
    private int currentWidth;

    /**
     * When set, tick and label alpha falls off with distance from the centre, see getAlpha.
     */
    public boolean isScaleGradient;

    /**
     * When set, values that are multiples of ten get the long, labelled tick; otherwise no labels
     * are drawn.
     */
    private boolean isLargeScale = true;

    /**
     * When set, a horizontal line joins the tick feet; when cleared, ticks are lengthened downward
     * by mBottomLineWidth instead.
     */
    private boolean isBottomLine = true;




    /**
     * Indicator drawn over the centre of the ruler; its natural height also feeds the wrap-content
     * height.
     */
    private Bitmap mMiddleImg;
    private Paint mMiddleImgPaint;




    // Scrolling
    private boolean isDisallowIntercept;
    /**
     * Touch-down position, compared against move positions to decide whether the drag is
     * horizontal.
     */
    private float mDownFocusY;
    private float mDownFocusX;
    /**
     * True between the scroller's start and finish callbacks, so the finish is reported only once
     * per started scroll.
     */
    private boolean isScrollingPerformed;
    /**
     * Pixel drift of the ticks left after whole ticks have been folded into mCurrentValue; after
     * each doScroll its magnitude is below mScaleSpace, with either sign.
     */
    private int scrollingOffset;

    // Scrolling listener
    RulerViewScroller.ScrollingListener scrollingListener = new RulerViewScroller.ScrollingListener() {
        // Bridges scroller callbacks to the view: start and finish go to onWheelListener,
        // distances go to doScroll.
        @Override
        public void onStarted() {
            isScrollingPerformed = true;
            if (onWheelListener != null) {
                onWheelListener.onScrollingStarted(RulerView.this);
            }
        }

        @Override
        public void onScroll(int distance) {
            doScroll(distance);
        }

        @Override
        public void onFinished() {
            // When the value has run past a bound, outOfRange has just started a scroll back, so
            // the finish is not reported and the drift is not cleared here.
            if (outOfRange()) {
                return;
            }

            if (isScrollingPerformed) {
                if (onWheelListener != null) {
                    onWheelListener.onScrollingFinished(RulerView.this);
                }
                isScrollingPerformed = false;
            }
            scrollingOffset = 0;
            invalidate();
        }

        @Override
        public void onJustify() {
            // Snapping is skipped while outOfRange is pulling the value back inside the bounds.
            if (outOfRange()) {
                return;
            }

            // Snaps to a tick: past half a gap the distance targets the neighbouring tick,
            // otherwise the current one. With a gap of 20, an offset of -15 passes 5, 15 passes
            // -5, and 7 passes 7; offsets of -1, 0 and 1 are left alone.
            if (Math.abs(scrollingOffset) > 1) {
                if (scrollingOffset < -mScaleSpace / 2) {
                    scroller.scroll(mScaleSpace + scrollingOffset, 0);
                } else if (scrollingOffset > mScaleSpace / 2) {
                    scroller.scroll(scrollingOffset - mScaleSpace, 0);
                } else {
                    scroller.scroll(scrollingOffset, 0);
                }
            }
        }
    };

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes not set in XML fall back to the defaults passed below; sizes are in pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);

        mMinScaleColor = typedArray.getColor(R.styleable.RulerView_min_scale_color, Color.BLACK);
        mMidScaleColor = typedArray.getColor(R.styleable.RulerView_mid_scale_color, Color.BLACK);
        mMaxScaleColor = typedArray.getColor(R.styleable.RulerView_max_scale_color, Color.BLACK);
        mMaxScaleColor = typedArray.getColor(R.styleable.RulerView_max_scale_color, Color.BLACK);
        mScaleValueColor = typedArray.getColor(R.styleable.RulerView_scale_value_color, Color.BLACK);
        mBottomLineColor = typedArray.getColor(R.styleable.RulerView_bottom_line_color, Color.BLACK);

        mMaxScaleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_max_scale_width, 15);
        mMidScaleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_mid_scale_width, 12);
        mMinScaleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_min_scale_width, 10);
        mBottomLineWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_bottom_line_width, 15);
        mScaleValueSize = typedArray.getDimensionPixelSize(R.styleable.RulerView_scale_value_size, 12);
        mScaleSpace = typedArray.getDimensionPixelSize(R.styleable.RulerView_scale_space, 20);

        mMaxScaleHeightRatio = typedArray.getFloat(R.styleable.RulerView_max_scale_height_ration, 0.3f);
        mMidScaleHeightRatio = typedArray.getFloat(R.styleable.RulerView_mid_scale_height_ratio, 0.2f);
        mMinScaleHeightRatio = typedArray.getFloat(R.styleable.RulerView_min_scale_height_ratio, 0.1f);

        isShowScaleValue = typedArray.getBoolean(R.styleable.RulerView_is_show_scale_value, true);

        isScaleGradient = typedArray.getBoolean(R.styleable.RulerView_is_scale_gradient, true);

        isLargeScale = typedArray.getBoolean(R.styleable.RulerView_is_large_scale, true);
        isBottomLine = typedArray.getBoolean(R.styleable.RulerView_is_bottom_line, true);

        // Range and base are read before setCurrentValue below, which clamps against them and
        // converts to ticks.
        mMaxValue = typedArray.getInteger(R.styleable.RulerView_max_value, 100);
        mMinValue = typedArray.getInteger(R.styleable.RulerView_min_value, 0);
        mScaleBase = typedArray.getInteger(R.styleable.RulerView_scale_value_base, 1);


        mCurrentValue = typedArray.getInteger(R.styleable.RulerView_current_value, 0);
        setCurrentValue(mCurrentValue);
        // The indicator defaults to R.mipmap.fm_thumb when no middle_image attribute is given.
        mMiddleImg = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.RulerView_middle_image, R.mipmap.fm_thumb));


        // The TypedArray is released once every attribute has been read; nothing reads it
        // afterwards.
        typedArray.recycle();

        mScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScalePaint.setStyle(Paint.Style.STROKE);
        mScalePaint.setAntiAlias(true);

        mScaleValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mScaleValuePaint.setColor(mScaleValueColor);
        mScaleValuePaint.setTextSize(mScaleValueSize);
        mScaleValuePaint.setTextAlign(Paint.Align.CENTER);

        // Measured once for the configured text size; later changes to the public mScaleValueSize
        // reach neither this width nor the paint.
        mTpDesiredWidth = Layout.getDesiredWidth("0", mScaleValuePaint);

        // middle image

        mMiddleImgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleImgPaint.setStyle(Paint.Style.STROKE);
        mMiddleImgPaint.setAntiAlias(true);

        // The scroller reports back through scrollingListener, which field initialisation has
        // already set up before this constructor body runs.
        scroller = new RulerViewScroller(context, scrollingListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidthSize(widthMeasureSpec), measureHeightSize(heightMeasureSpec));
    }

    private int measureHeightSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Wrap-content height is the indicator height plus padding plus room for two text sizes,
        // e.g. a 100 px image, no padding and 12 px text give 124; an AT_MOST spec caps it at the
        // parent's limit.
        if (mode != MeasureSpec.EXACTLY) {
            size = (int)(mMiddleImg.getHeight() + getPaddingTop() + getPaddingBottom() + mScaleValuePaint.getTextSize() * 2);
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(size, MeasureSpec.getSize(measureSpec));
            }
        }
        return size;
    }

    private int measureWidthSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Wrap-content width is a fixed 400 px, capped by an AT_MOST limit.
            size = 400;

            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(size, MeasureSpec.getSize(measureSpec));
            }
        }
        return size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A zero dimension would give zero tick lengths, so the old lengths are kept.
        if (w == 0 || h == 0) {
            return;
        }

        // calculate the scale length
        currentHeight = h - getPaddingTop() - getPaddingBottom();
        // With a padded height of 200 and the default ratios 0.3, 0.2 and 0.1, ticks are 60, 40
        // and 20 px long.
        mMaxScaleHeight = (int) (currentHeight * mMaxScaleHeightRatio);
        mMidScaleHeight = (int) (currentHeight * mMidScaleHeightRatio);
        mMinScaleHeight = (int) (currentHeight * mMinScaleHeightRatio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These locals shadow the fields of the same names; the ruler is laid out from the
        // measured size minus padding.
        int currentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int currentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        drawScaleLine(canvas, currentWidth, currentHeight);
        drawMiddleImg(canvas, currentWidth, currentHeight);
    }

    /**
     * draw the middle bitmap
     *
     * @param canvas the canvas
     * @param currentWidth the width
     * @param currentHeight the height
     */
    private void drawMiddleImg(Canvas canvas, int currentWidth, int currentHeight) {
        // Centres the indicator in the padded width and places it half a text size from the top;
        // the bitmap is rescaled on every draw to the field currentHeight, keeping its width.
        int middleImgX = (currentWidth - mMiddleImg.getWidth()) / 2;
        int middleImgY = (int) (mScaleValuePaint.getTextSize() / 2);
        Bitmap newBitmap = scaleBitmap(mMiddleImg, mMiddleImg.getWidth(), this.currentHeight);
        canvas.drawBitmap(newBitmap, middleImgX, middleImgY, mMiddleImgPaint);

    }

    /**
     * Scale bitmap by the width and height
     *
     * @param bitmap the scaled bitmap
     * @param newWidth the width
     * @param newHeight the height
     * @return the bitmap
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        // Scale factors map the source size onto the requested one, e.g. a 40×100 image asked for
        // 40×200 gives 1 and 2.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                true);
    }

    private void drawScaleLine(Canvas canvas, int currentScreenWidth, int currentHeight) {
        // Enough ticks to span half the width from the centre plus two spare, e.g. a 400 px width
        // with 20 px gaps gives ceil(10) + 2 = 12 per side.
        final int drawScaleCount = (int) Math.ceil(currentScreenWidth / 2f / mScaleSpace) + 2;
        drawScaleLine(canvas, drawScaleCount, scrollingOffset, mCurrentValue, currentScreenWidth, currentHeight);
    }

    /**
     * Called by the RulerView to draw the scale line.
     *
     * @param canvas       the canvas which is used to draw line.
     * @param drawCount    the max size of the scale line will be draw on the ruler view
     * @param offsetX      offset x value while scrolling
     * @param currentPos   the value current point to the scale value
     * @param currentScreenWidth the width of the ruler view
     * @param currentScreenHeight the height of the ruler view
     */
    private void drawScaleLine(Canvas canvas, int drawCount, int offsetX,
                               int currentPos, int currentScreenWidth, int currentScreenHeight) {
        //The distance from the Y-axis to the top of the dial bottom
        final int baseLine = (int) (currentScreenHeight - mTpDesiredWidth - mScaleValuePaint.getTextSize()) - getPaddingBottom();
        // The baseline sits a label height plus the "0" width, plus bottom padding, above the
        // bottom. Each pass draws tick i on both sides of the centre, so index 0 is the centre
        // tick drawn twice at one spot.
        for (int i = 0; i < drawCount; i++) {
            // draw right
            float rightX = currentScreenWidth / 2f + i * mScaleSpace + offsetX;
            // Ticks to the right carry larger values: tick i shows currentPos + i, shifted
            // sideways by the sub-tick drift.
            int value = currentPos + i;
            // Only ticks on screen and inside the min/max range, converted to tick units, are
            // drawn.
            if (rightX <= currentScreenWidth && value >= (mMinValue / mScaleBase) && value <= (mMaxValue / mScaleBase)) {
                drawScaleLine(canvas, value, rightX, baseLine, drawCount, i, currentScreenHeight);
            }
            // The bottom line runs from this tick to the next one on the right, stretched by half
            // a long-tick width at each end so segments meet; none starts at the max tick, so the
            // line ends there.
            if (isBottomLine && value < (mMaxValue / mScaleBase) && value >= (mMinValue / mScaleBase)) {
                drawBottomLine(canvas, getAlpha(drawCount, i), rightX - mMaxScaleWidth / 2, baseLine, rightX + mScaleSpace + mMaxScaleWidth / 2, baseLine);
            }

            //draw left
            float leftX = currentScreenWidth / 2f - i * mScaleSpace + offsetX;
            // Ticks to the left carry smaller values; their bottom segments also run rightward,
            // toward the centre.
            value = currentPos - i;
            // Ticks at or left of the left padding are dropped.
            if (leftX > getPaddingLeft() && value >= (mMinValue / mScaleBase) && value <= (mMaxValue / mScaleBase)) {
                drawScaleLine(canvas, value, leftX, baseLine, drawCount, i, currentScreenHeight);
            }
            if (isBottomLine && value >= (mMinValue / mScaleBase) && value < (mMaxValue / mScaleBase)) {
                drawBottomLine(canvas, getAlpha(drawCount, i), leftX - mMaxScaleWidth / 2, baseLine, leftX + mScaleSpace + mMaxScaleWidth / 2, baseLine);
            }
        }
    }

    /**
     * Shares mScalePaint with the tick drawing, so colour, width and alpha are set again on each
     * call.
     */
    private void drawBottomLine(Canvas canvas, int alpha, float startX, float startY, float endX, float endY) {
        mScalePaint.setColor(mBottomLineColor);
        mScalePaint.setStrokeWidth(mBottomLineWidth);
        mScalePaint.setAlpha(alpha);
        canvas.drawLine(startX, startY, endX, endY, mScalePaint);
    }

    /**
     * Picks the tick kind from the value in ticks: multiples of ten get a long tick and a label of
     * value × mScaleBase when isLargeScale is set, other multiples of five a mid tick, the rest a
     * short tick. Ticks rise from the baseline by the lengths set in onSizeChanged.
     */
    public void drawScaleLine(Canvas canvas, int value, float currentX,
                              int baseLine, int drawCount, int index, int height) {

        if (isBottomLine) {
            if (value % MOD_TYPE_SCALE == 0) {
                if (isLargeScale) {
                    if (value % (MOD_TYPE_SCALE * 2) == 0) {
                        drawScaleLine(canvas, mMaxScaleWidth, mMaxScaleColor, getAlpha(drawCount, index), currentX, baseLine, currentX, baseLine - mMaxScaleHeight);
                        if (isShowScaleValue) {
                            mScaleValuePaint.setAlpha(getAlpha(drawCount, index));
                            // Labels are centred on the tick, mTpDesiredWidth above the bottom of
                            // the padded height, with the tick's alpha.
                            canvas.drawText(String.valueOf(value * mScaleBase), currentX, height - this.mTpDesiredWidth, mScaleValuePaint);
                        }
                    } else {
                        drawScaleLine(canvas, mMidScaleWidth, mMidScaleColor, getAlpha(drawCount, index), currentX, baseLine, currentX, baseLine - mMidScaleHeight);
                    }
                } else {
                    drawScaleLine(canvas, mMidScaleWidth, mMidScaleColor, getAlpha(drawCount, index), currentX, baseLine, currentX, baseLine - mMidScaleHeight);

                }
            } else {
                drawScaleLine(canvas, mMinScaleWidth, mMinScaleColor, getAlpha(drawCount, index), currentX, baseLine, currentX, baseLine - mMinScaleHeight);
            }

        } else {
            // Without a bottom line, each tick starts mBottomLineWidth below the baseline,
            // covering the space the line would fill.
            if (value % MOD_TYPE_SCALE == 0) {
                if (isLargeScale) {
                    if (value % (MOD_TYPE_SCALE * 2) == 0) {
                        drawScaleLine(canvas, mMaxScaleWidth, mMaxScaleColor, getAlpha(drawCount, index), currentX, baseLine + mBottomLineWidth, currentX, baseLine - mMaxScaleHeight);
                        if (isShowScaleValue) {
                            mScaleValuePaint.setAlpha(getAlpha(drawCount, index));
                            canvas.drawText(String.valueOf(value * mScaleBase), currentX, height - this.mTpDesiredWidth, mScaleValuePaint);
                        }
                    } else {
                        drawScaleLine(canvas, mMidScaleWidth, mMidScaleColor, getAlpha(drawCount, index), currentX, baseLine + mBottomLineWidth, currentX, baseLine - mMidScaleHeight);
                    }
                } else {
                    drawScaleLine(canvas, mMidScaleWidth, mMidScaleColor, getAlpha(drawCount, index), currentX, baseLine + mBottomLineWidth, currentX, baseLine - mMidScaleHeight);

                }
            } else {
                drawScaleLine(canvas, mMinScaleWidth, mMinScaleColor, getAlpha(drawCount, index), currentX, baseLine + mBottomLineWidth, currentX, baseLine - mMinScaleHeight);
            }
        }
    }

    private void drawScaleLine(Canvas canvas, float strokeWidth, int color, int alpha,
                               float startX, float startY, float stopX, float stopY) {
        mScalePaint.setStrokeWidth(strokeWidth);
        mScalePaint.setColor(color);
        mScalePaint.setAlpha(alpha);
        canvas.drawLine(startX, startY, stopX, stopY, mScalePaint);
    }

    /**
     * Integer division comes first: with drawCount 12, 255 / 12 = 21, so index 0 gets 252 and
     * index 11 gets 21, fading toward the edges.
     */
    private int getAlpha(int drawCount, int index) {
        if (isScaleGradient) {
            return 255 / drawCount * (drawCount - index);
        } else {
            return 255;
        }
    }

    /**
     * Set Minimum value
     *
     * @param minValue the MinimumValue
     */
    public void setMinValue(int minValue) {
        // A minimum below one scale base, e.g. 5 with a base of 10, becomes 0.
        mMinValue = (minValue / mScaleBase < 1) ? 0 : minValue;
        // The current value is re-clamped against the new bound, in display units.
        setCurrentValue(mCurrentValue * mScaleBase);
        invalidate();
    }

    /**
     * Set Maximum value
     *
     * @param maxValue the MaximumValue
     */
    public void setMaxValue(int maxValue) {
        // Non-positive maximums are ignored, leaving the old bound; the view is redrawn either
        // way.
        if (maxValue > 0) {
            mMaxValue = maxValue;
            setCurrentValue(mCurrentValue * mScaleBase);
        }

        invalidate();
    }

    /**
     * Get current value
     *
     * @return the current value
     */
    public int getCurrentValue() {
        // Converts the centre tick back to display units and clamps it to 0..mMaxValue, e.g. tick
        // 7 with base 10 reads 70.
        int selectValue = Math.max(0, mCurrentValue * mScaleBase);
        selectValue = Math.min(selectValue, mMaxValue);
        return selectValue;
    }

    /**
     * Set the cuurent value
     * @param currentValue the value
     */
    public void setCurrentValue(int currentValue) {
        // Clamps to 0, then min, then max in that order, so max wins if min exceeds it; the
        // division drops any remainder, e.g. 47 with base 10 stores tick 4, which reads back as
        // 40.
        currentValue = currentValue < 0 ? 0 : currentValue;
        currentValue = currentValue <= mMinValue ? mMinValue : currentValue;
        currentValue = currentValue >= mMaxValue ? mMaxValue : currentValue;
        mCurrentValue = currentValue / mScaleBase;
        invalidate();
    }

    private boolean outOfRange() {
        //min value over min
        int flingDistance = 0;
        // The range is checked in tick units; the pixel distance past a bound is ticks times the
        // gap, e.g. tick -3 with min 0 and a gap of 20 gives -60.
        if (mCurrentValue < (mMinValue / mScaleBase)) {
            flingDistance = (mCurrentValue - (mMinValue / mScaleBase)) * mScaleSpace;
        } else if (mCurrentValue > (mMaxValue / mScaleBase)) {
            flingDistance = (mCurrentValue - (mMaxValue / mScaleBase)) * mScaleSpace;
        }

        //if the value is out of the range of the minimum and maximum, then adjusted to the normal range
        if (flingDistance != 0) {
            // Drift is cleared and the scroller is asked to scroll the negated distance, with 100
            // as its second argument; the true result tells callers not to snap or report a
            // finish.
            scrollingOffset = 0;
            scroller.scroll(-flingDistance, 100);
            return true;
        }

        return false;
    }

    /**
     * Force the sliding of the value, and update the ruler
     *
     * @param distance the distance
     */
    private void doScroll(int distance) {
        // Folds the drift into whole ticks: with a gap of 20, a drift of 45 moves the value down 2
        // ticks and leaves 5, while -45 moves it up 2 and leaves -5, since Java division truncates
        // toward zero.
        scrollingOffset += distance;
        int itemsOffset = scrollingOffset / mScaleSpace;
        if (itemsOffset != 0) {
            // Old and new values are reported in display units, clamped to min..max, and passed as
            // strings.
            int fromValue = Math.min(Math.max(mMinValue, mCurrentValue * mScaleBase), mMaxValue);
            mCurrentValue -= itemsOffset;
            scrollingOffset -= itemsOffset * mScaleSpace;
            if (onWheelListener != null) {
                int currentValue = Math.min(Math.max(mMinValue, mCurrentValue * mScaleBase), mMaxValue);
                onWheelListener.onChanged(RulerView.this, fromValue + "", currentValue + "");
            }
        }
        invalidate();
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled ruler consumes touches without scrolling.
        if (!isEnabled()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down is only recorded here; it still reaches the scroller through the final
                // return.
                mDownFocusX = event.getX();
                mDownFocusY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifts the intercept lock so the parent can handle the next gesture.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                isDisallowIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a move is more horizontal than vertical, the parent is told not to
                // intercept for the rest of the gesture; the flag keeps this to one request per
                // gesture.
                if (!isDisallowIntercept && Math.abs(event.getY() - mDownFocusY) < Math.abs(event.getX() - mDownFocusX)) {

                    isDisallowIntercept = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return scroller.onTouchEvent(event);
            default:

                return scroller.onTouchEvent(event);
        }

        return scroller.onTouchEvent(event);
    }

    /**
     * Set the the specified scrolling listener
     *
     */
    public void setScrollingListener(OnRulerViewScrollListener onWheelListener) {
        // Replaces any earlier listener; null stops notifications.
        this.onWheelListener = onWheelListener;
    }


    /**
     * Scrolling listener interface.
     */
    public interface OnRulerViewScrollListener<T> {
        /**
         * Callback method to be invoked when scrolling started.
         *
         * @param ruler the ruler view whose state has changed
         */
        void onScrollingStarted(RulerView ruler);

        /**
         * Callback method to be invoked when scrolling ended.
         *
         * @param ruler the ruler view whose state has changed
         */
        void onScrollingFinished(RulerView ruler);

        /**
         * Called when the current value is changed
         *
         * @param ruler the ruler view whose state has changed
         * @param oldValue the old value
         * @param newValue the new value
         */
        void onChanged(RulerView ruler, T oldValue, T newValue);
    }

}
