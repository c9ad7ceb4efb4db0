/*
 * Shows a colour wheel bitmap scaled to the square view and lets the user spin it by dragging
 * inside the circle. Each touch becomes a clockwise angle about the centre, and the change between
 * moves is added to mTurnDegree, which rotates the bitmap when drawn. During a drag, every draw
 * reads the bitmap pixel that the rotation has brought straight above the centre and passes its
 * colour to ColorCallBack. Lifting the finger reports the final angle. The bitmap is loaded only
 * once the view has a non-zero size, so drawing depends on onSizeChanged having run.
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
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyleto.mega.R;

public class ColorReelView extends View {
    private Context mContext;
    private Paint mPaint;
    private int mWidth;//控件宽度
    private int mHeihgt;//控件高度
    private Bitmap mCenterBmp;//转盘内图片
    private float mDownX, mDownY;//手指按下时的坐标
    private float mMoveX, mMoveY;//手指移动到的坐标
    private float mUpX, mUpY;//手指抬起时的坐标
    private float mTurnDegree = 0;//滑动需要转动的角度
    private float mUpDegree;//手势抬起时的角度
    private float mCurrentDegree;//当前角度
    /**
     * Half the width, used as the centre's x and y and as the wheel radius, because onMeasure
     * makes the view square.
     */
    private float mCircleCenter;//圆心坐标
    private AttributeSet mAttrs;
    /**
     * True only from a down or move inside the circle until the lift, so colours are reported
     * while dragging and not after setDegree.
     */
    private boolean forUser = false;
    private ColorCallBack callBack;

    public ColorReelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAttrs = attrs;
        mContext = context;
    }

    public void setDegree(float degree){
        // Unlike addDegree, this applies no wrapping.
        this.mTurnDegree = degree;
        invalidate();
    }

    public void setCallBack(ColorCallBack callBack){
        if (null == callBack){
            this.callBack = new ColorCallBack() {
                @Override
                public void getColor(int color, int red, int green, int blue) {
                }
                @Override
                public void fingerUpSaveDegrees(float upDegree) {
                }
            };
        }
        this.callBack = callBack;
    }
    public ColorReelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = attrs;
        mContext = context;
    }

    private void init(){
        TypedArray array = mContext.obtainStyledAttributes(mAttrs,R.styleable.ColorReel);
        // The bitmap is decoded afresh on each size change because scaleBitmap recycles its
        // source.
        mCenterBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.lb_colorreel);
        array.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        //计算出圆心的位置，后面计算角度需要用到这个圆心
        mCircleCenter = mWidth / 2.0f;
        mCenterBmp = scaleBitmap(mCenterBmp, mWidth, mHeihgt);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        matrix.preRotate(mTurnDegree, mWidth / 2, mHeihgt / 2);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(mCenterBmp, matrix, mPaint);

        int circleColorForDegrees = getCircleColorForDegrees(mTurnDegree);
        if (null != callBack && forUser){
            callBack.getColor(circleColorForDegrees,Color.red(circleColorForDegrees),
                    Color.green(circleColorForDegrees),Color.blue(circleColorForDegrees));
        }
    }

    /**
     * 缩放到指定宽高
     *
     * @param bitmap
     *            输入的原图
     * @param width
     *            缩放后的宽
     * @param height
     *            缩放后的高
     * @return 返回经过缩放之后的新图
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }

        Bitmap scaledBitmap = null;

        // 获取原图片宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scaleWidth;
        float scaleHeight;
        Matrix matrix = new Matrix();
        scaleWidth = (float) width / bitmapWidth;
        scaleHeight = (float) height / bitmapHeight;
        // Scales each axis separately to fill exactly width by height. The source is recycled
        // afterwards, so callers must not use it again.
        matrix.postScale(scaleWidth, scaleHeight);
        scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeihgt = h;
        // A zero size would give a zero scale factor, so init waits for real dimensions.
        if (mWidth > 0 && mHeihgt > 0) {
            init();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int hightSize = MeasureSpec.getSize(heightMeasureSpec);
        int d = Math.min(widthSize, hightSize);
        setMeasuredDimension(d, d);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //转换坐标系，x2+y2<r2就说明在圆内
        float x = event.getX() - mCircleCenter;
        float y = event.getY() - mCircleCenter;
        float distanceFromCenter = (float) Math.sqrt(x * x + y * y);

        //按住圆圈才能滑动
        // A lift or cancel outside the circle still ends the drag.
        if (distanceFromCenter <= mCircleCenter || event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A down outside the circle returns false, so the rest of that gesture is not
            // delivered here. A move outside leaves mCurrentDegree at the last point inside.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getX();
                    mDownY = event.getY();
                    // The centre's y is mHeihgt / 2, which on a square view equals mCircleCenter
                    // apart from integer rounding.
                    mCurrentDegree = detaDegree(mCircleCenter, mHeihgt / 2,mDownX, mDownY);
                    forUser = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    forUser = true;
                    mDownX = mMoveX = event.getX();
                    mDownY = mMoveY = event.getY();
                    //获取到当前角度
                    float degree = detaDegree(mCircleCenter, mHeihgt / 2, mMoveX, mMoveY);
                    // A jump of more than 270 degrees means the finger crossed the 0/360 line: 355
                    // to 10 gives -345, corrected to +15.
                    float deta = degree - mCurrentDegree;
                    if(deta < -270){
                        deta += 360;
                    } else if(deta > 270){
                        deta -= 360;
                    }

                    addDegree(deta);
                    //把角度重新赋值
                    mCurrentDegree = degree;
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    forUser = false;
                    if (null != callBack){
                        callBack.fingerUpSaveDegrees(mTurnDegree);
                    }
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * 获取到用户滑动的角度
     */
    private float detaDegree(float cx, float cy, float x, float y) {
        float x2 = x - cx;
        float y2 = y - cy;
        double newAngle;
        // Returns 0..360 clockwise from the right because y grows downward; a point straight above
        // or exactly on the centre gives -90.
        if (x2 != 0) {
            float k = Math.abs(y2 / x2);
            if (x2 > 0) {
                newAngle = y2 >= 0 ? Math.atan(k)
                        : 2 * Math.PI - Math.atan(k);
            } else {
                newAngle = y2 >= 0 ? Math.PI - Math.atan(k)
                        : Math.PI + Math.atan(k);
            }
        } else {
            newAngle = y2 > 0 ? Math.PI / 2
                    : -Math.PI / 2;
        }
        return (float) (newAngle * 180 / Math.PI);
    }

    /**
     * 增加角度
     */
    private void addDegree(float deta) {
        mTurnDegree += deta;
        // Java's % keeps the sign, so 370 becomes 10 and -365 becomes -5, while exactly ±360 is
        // left as is.
        if (mTurnDegree > 360 || mTurnDegree < -360) {
            mTurnDegree = mTurnDegree % 360;
        }
    }

    /**
     * 获取当前度数的颜色
     */
    private int getCircleColorForDegrees(float currentDegree) {
        int x = 0;
        int y = 0;
        // The bitmap is drawn turned clockwise by currentDegree but sampled unturned, so looking
        // along -90 - currentDegree finds the pixel now shown above the centre. At 0 this is -90,
        // the top.
        float tranDegree = -90 - currentDegree;
        if(tranDegree > 360 || tranDegree < -360){
            tranDegree = tranDegree % 360;
        }
        // Samples an ellipse with the full radius across and the radius minus 40 vertically, so at
        // 0 degrees the point is (c, 40). When the cosine is 1, x equals 2c, the bitmap width, and
        // the check below moves it back to the last column.
        x = (int) (mCircleCenter * Math.cos(tranDegree * Math.PI / 180) + mCircleCenter);
        y = (int) ((mCircleCenter - 40) * Math.sin(tranDegree * Math.PI / 180) + mCircleCenter);

        if(x==mCenterBmp.getWidth()){
            x = x-1;
        }
        if (y==mCenterBmp.getHeight()){
            y = y-1;
        }
        return mCenterBmp.getPixel(x, y);
    }

    /**
     * getColor receives the packed colour and its red, green and blue parts; fingerUpSaveDegrees
     * receives mTurnDegree when the finger lifts or the gesture is cancelled.
     */
    public interface ColorCallBack{
        void getColor(int color,int red,int green,int blue);
        void fingerUpSaveDegrees(float upDegree);
    }
}
