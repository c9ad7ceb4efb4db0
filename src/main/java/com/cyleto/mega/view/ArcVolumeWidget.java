/*
 * Draws a square volume dial: a 265-degree track arc with a progress arc over it, minus and plus
 * marks near the bottom corners, and a centred bitmap. The bitmap turns with the dial, or a still
 * mute bitmap is shown instead. Dragging around the centre turns touch positions into angles and
 * adds each change to rotateAngle, clamped to 0..270 degrees. That angle is rounded to an integer
 * number between min and max. On lift after a drag the dial snaps to that number's step and
 * OnChangeListener is told; a tap without movement goes to OnClickListener instead.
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
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.cyleto.mega.R;

public class ArcVolumeWidget extends View{
    private Context mContext;
    /**
     * IncreaseAngle keeps it within 0..270, but setProgress writes it without clamping.
     */
    private float rotateAngle;  //转动角度
    /**
     * Measured in degrees from 0 to 360, clockwise from the right; each move measures its change
     * from this value.
     */
    private float currentAngle; //当前落点的角度
    private Paint arcPaint;
    private Paint textTitlePaint;
    private Paint textFlagPaint;
    private Paint imagePaint;
    private int width;
    private int height;
    /**
     * Radius in pixels of both arcs; scaleSmall also sizes the centre bitmap from it.
     */
    private int arcRadius;
    private int progressColor;
    private int progressbgColor;
    private int identityColor;
    private Bitmap normal_image;
    private Bitmap mute_image;


    /**
     * isDown marks a gesture that began with ACTION_DOWN, and isMove marks that it dragged; on
     * lift, isMove chooses between the change listener and the click listener.
     */
    private boolean isDown;
    private boolean isMove;

    private int number = 0;//当前数字
    private int min = 0;//最小数字
    private int max = 16;//最大
    private int angleRate = 1;
    /**
     * With the defaults, 270 / 16 / 1 gives 16.875 degrees per step. This initializer only sees
     * the default min and max, so init recomputes it after the XML attributes are read.
     */
    private float angleOne = 270.0F / (max - min) / angleRate;//旋转一格音量的角度（根据音量的最大值，均分角度）
    private PaintFlagsDrawFilter paintFlagsDrawFilter;//抗锯齿+图片滤波
    private boolean isDensityDpi = false;

    private boolean isMute = false;
    private boolean fromUser = false;

    public ArcVolumeWidget(Context context) {
        this(context,null);
    }

    public ArcVolumeWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArcVolumeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        // Without attrs, the colour fields stay 0, which is fully transparent, the range stays
        // 0..16, and both bitmaps stay null, so drawImage draws nothing.
        if (null != attrs) {
            // Attributes are read by their index names in R.styleable.arcview.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.arcview);
            progressbgColor = arr.getInt(R.styleable.arcview_arc_progressbg_color,Color.GRAY);
            progressColor = arr.getInt(R.styleable.arcview_arc_progress_color,Color.BLUE);
            identityColor = arr.getInt(R.styleable.arcview_arc_identity_color,Color.GRAY);
            min = arr.getInt(R.styleable.arcview_arc_min,0);
            max = arr.getInt(R.styleable.arcview_arc_max,16);
            if (null != arr.getDrawable(R.styleable.arcview_arc_normal_image)){
                normal_image = drawableToBitmap(arr.getDrawable(R.styleable.arcview_arc_normal_image));
            }
            if (null != arr.getDrawable(R.styleable.arcview_arc_mute_image)){
                mute_image = drawableToBitmap(arr.getDrawable(R.styleable.arcview_arc_mute_image));
            }
            number = arr.getInt(R.styleable.arcview_arc_number,0);
            arr.recycle();
        }
        // init must come after the attributes, because it copies identityColor into the mark paint
        // and recomputes angleOne from the loaded min and max.
        init();
    }

    private void init(){
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(dp2px(2));
        arcPaint.setStyle(Paint.Style.STROKE);

        textFlagPaint = new Paint();
        textFlagPaint.setAntiAlias(true);
        textFlagPaint.setTextSize(sp2px(25));
        textFlagPaint.setColor(identityColor);
        textFlagPaint.setStyle(Paint.Style.STROKE);

        imagePaint = new Paint();

        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        initAngleOne();
        getScreenSize();
    }

    private void initAngleOne(){
        // IncreaseAngle divides by this value and setProgress multiplies by it, so number and
        // angle convert back and forth through the same step.
        angleOne = 270.0F / (max - min) / angleRate;//angleRate为数据的倍率
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller offered size, so a 720 by 400 offer measures as 400 by 400.
        int min = Math.min(widthSize,heightSize);
        setMeasuredDimension(min,min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = Math.min(h,w);
        height = width;

        // For example, a 300px view at density 1 gives 150 - 20 = 130px.
        arcRadius = width /2 - dp2px(20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArc(canvas);
        drawText(canvas);
        drawImage(canvas);
    }

    private void drawArc(Canvas canvas){
        arcPaint.setColor(progressbgColor);

        canvas.save();
        canvas.translate(getWidth() /2,getHeight() /2);
        // After a 137-degree turn, sweep angle 0 starts at the lower left. The 265-degree sweep
        // then ends at 402, that is 42 degrees, at the lower right, leaving the gap at the bottom.
        canvas.rotate(137); //canvas.rotate是钟表顺时针旋转的
        RectF rectF = new RectF(- arcRadius,- arcRadius, arcRadius, arcRadius);
        canvas.drawArc(rectF,0,265,false,arcPaint);

        arcPaint.setColor(progressColor);
        // rotateAngle can reach 270, but the track is only 265 degrees long, so the sweep is
        // capped and the last 5 degrees of travel show a full arc.
        if (rotateAngle >= 265){
            canvas.drawArc(rectF,0,265,false,arcPaint);
        }else {
            canvas.drawArc(rectF,0,rotateAngle,false,arcPaint);
        }
        canvas.restore();
    }

    private void drawText(Canvas canvas){
        canvas.save();
        // The size is reset every frame because the previous frame left the paint at 18sp for the
        // plus sign.
        textFlagPaint.setColor(identityColor);
        textFlagPaint.setTextSize(sp2px(25));
        // Positions are fractions of the square side, which puts the minus near the lower left and
        // the plus near the lower right, below the arc ends.
        canvas.drawText("—",(int) (width * 0.15),(int)(height * 0.85),textFlagPaint);
        textFlagPaint.setTextSize(sp2px(18));
        canvas.drawText("+",(int) (width * 0.8),(int)(height * 0.85),textFlagPaint);
        canvas.restore();
    }

    private void drawImage(Canvas canvas){
        Matrix centerMatrix = new Matrix();
        Bitmap scaleCenter;
        int sBWdith, sBHeight;

        if (! isMute()){
            if (normal_image == null)
                return;
            scaleCenter = scaleSmall(normal_image);
            sBWdith = scaleCenter.getWidth();
            sBHeight = scaleCenter.getHeight();

            // This translate, the pre-rotate and the pre-translate below combine into a rotation
            // about the bitmap's own centre. The 45-degree offset turns the image by 45 degrees
            // even at zero progress.
            centerMatrix.setTranslate(sBWdith / 2, sBHeight / 2);
            centerMatrix.preRotate(45 + rotateAngle);
        }else {
            if (mute_image == null)
                return;
            scaleCenter = scaleSmall(mute_image);
            sBWdith = scaleCenter.getWidth();
            sBHeight = scaleCenter.getHeight();

            // The mute bitmap is not rotated, so this translate and the pre-translate below cancel
            // out.
            centerMatrix.setTranslate(sBWdith/ 2,sBHeight / 2);
        }

        centerMatrix.preTranslate(-sBWdith / 2,-sBHeight / 2);
        centerMatrix.postTranslate((width - sBWdith)/2,(height - sBHeight)/2);
        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.drawBitmap(scaleCenter,centerMatrix,imagePaint);
    }

    /**
     * 等比缩放
     *
     * @param bitmap
     *            输入的原图
     * @return 返回经过缩放经缩放之后的新图
     */
    private Bitmap scaleBitmap(Bitmap bitmap ,int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        // The width and height arguments are not used in the computation; the result is 0.8 of the
        // source size on both axes.
        float scale = 0.8f;
        Bitmap scaledBitmap = null;
        // 获取原图片宽度
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight,
                matrix, true);
        return scaledBitmap;
    }

    /**
     * 等比缩小
     *
     * @param bitmap
     */
    private Bitmap scaleSmall(Bitmap bitmap){
        float scale;
        Matrix matrix = new Matrix();
        int bitmapWidth = bitmap.getWidth();
        // squ is the side of the square inscribed in a circle of radius arcRadius, which is r
        // times the square root of 2. The width is scaled to 1.2 times that: r = 130 gives about
        // 183.8, so about 220.6px, and the height uses the same factor.
        float squ = (float) Math.sqrt(Math.pow(arcRadius * 2, 2) / 2.0);
        scale = squ * 1.2f / bitmapWidth;
        matrix.postScale(scale,scale);
        bitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        return bitmap;
    }

    public void setBitmap(int color) {
        // setPixel needs a mutable bitmap, so the work is done on an ARGB_8888 copy; normal_image
        // must already be set.
        Bitmap normal_image = this.normal_image.copy(Bitmap.Config.ARGB_8888,true);

        int w = normal_image.getWidth();
        int startY = normal_image.getHeight() / 2;
        int startX = w / 2;
        // Fills a 70 by 70 square whose lower-right corner is the bitmap centre. The centre must
        // be at least 69 pixels from the top and left edges, or setPixel receives a negative
        // coordinate.
        for (int y = startY; y > startY - 70; y--){
            for (int x = startX; x > startX - 70; x--){
                normal_image.setPixel(x,y,color);
            }
        }
        this.normal_image = normal_image;

        if (normal_image!= null) {
            if (normal_image.isRecycled() ) {
                normal_image.recycle();
            }
        }
        invalidate();
    }

    public void setBackground(int imagePrevBgId,int imageNextBgId,int identityBgcolor){
        // The first two ids are decoded as drawable resources, while the third is a colour
        // resource id resolved through getColor, not a colour value.
        this.normal_image = BitmapFactory.decodeResource(mContext.getResources(),imagePrevBgId);
        this.mute_image = BitmapFactory.decodeResource(mContext.getResources(),imageNextBgId);
        this.identityColor = getResources().getColor(identityBgcolor);
        invalidate();
    }

    public void setProgressbgColor(int progressbgColor) {
        // Takes a colour resource id, not a packed colour.
        this.progressbgColor = getResources().getColor(progressbgColor);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:
                isDown = true;
                currentAngle = calcAngle(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                float newAngle = calcAngle(event.getX(),event.getY());
                // A jump of more than 270 degrees means the finger crossed the 0/360 line. For
                // example, 350 to 5 gives -345, corrected to +15, so the drag keeps its direction.
                float deta = newAngle - currentAngle;
                if(deta < -270){
                    deta += 360;
                } else if(deta > 270){
                    deta -= 360;
                }

                IncreaseAngle(deta);

                currentAngle = newAngle;
                isMute = false;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDown){
                    if (isMove){
                        // Snaps the arc to the exact step of the rounded number: number 6 with min
                        // 0 gives 6 × 16.875 = 101.25 degrees.
                        rotateAngle = (number - min) * angleRate * angleOne;
                        invalidate();
                        if (onChangeListener != null){
                            // isDown, which is true at this point, is passed as the fromUser
                            // argument.
                            onChangeListener.change(this,number, isDown);
                        }
                        isMove = false;
                    }else {
                        if (null != onClickListener){
                            onClickListener.onClick(this,number);
                        }
                    }
                    isDown = false;
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    public interface OnClickListener{
        void onClick(ArcVolumeWidget view, int progress);
    }
    public interface OnChangeListener{
        void change(ArcVolumeWidget view, int progress, boolean fromUser);
    }

    private OnChangeListener onChangeListener;
    private OnClickListener onClickListener;

    //计算当前x,y坐标的角度
    private float calcAngle(float x,float y){
        double newAngle;
        // Coordinates become relative to the square's centre. Because y grows downward, the angle
        // grows clockwise on screen, matching the canvas rotation.
        x -= width /2;
        y -= height /2;

        // The result is 0..360 measured from the right: offset (10, 10) gives k = 1 and 45
        // degrees, while (10, -10) gives 315.
        if (x != 0){
            float k = Math.abs(y / x);
            if (x > 0){
                newAngle = y >= 0 ? Math.atan(k) : 2 * Math.PI - Math.atan(k);
            }else {
                newAngle = y >= 0 ? Math.PI - Math.atan(k) : Math.PI + Math.atan(k);
            }
        }else{
            // A touch straight above the centre, or exactly on it, yields -90 rather than 270. The
            // wrap correction in onTouchEvent turns that jump into a small step: 265 to -90
            // becomes +5.
            newAngle = y > 0 ? Math.PI / 2 : -Math.PI / 2;
        }
        return (float)(newAngle * 180 / Math.PI);
    }

    //增加角度
    private void IncreaseAngle(float bAngle){
        rotateAngle += bAngle;
        if (rotateAngle < 0){
            rotateAngle = 0;
        }else if(rotateAngle > 270){
            rotateAngle = 270;
        }

        // Rounds to the nearest step: 100 / 16.875 = 5.93, plus 0.5 truncates to 6, so number
        // becomes min + 6.
        number = (int) (rotateAngle / angleOne / angleRate + 0.5) + min;
    }

    /**
     * drawable转换成bitmap格式
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565;

        // 建立对应的 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);

        // 建立对应的 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, w, h);

        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        // Only changes which bitmap drawImage shows; the arc and number stay as they are, and the
        // next drag clears the flag.
        isMute = mute;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        // rotateAngle is not recomputed here, so the arc keeps its old angle until setProgress or
        // a drag.
        initAngleOne();
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        initAngleOne();
        invalidate();
    }

    public void setProgress(int number) {
        this.number = number ;
        // Uses angleOne as it already stands, so call setMin and setMax first. Range 0..16 with
        // number 8 gives 135 degrees, and no listener is notified.
        rotateAngle = (number - min) * angleRate * angleOne;
        initAngleOne();
        invalidate();
    }


    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * dp to pixel
     */
    public int dp2px(float dp) {
        // The cast truncates: 25sp at a scale of 1.5 gives 37, not 37.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * sp to pixel
     */
    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
    /**
     * 获取设备的尺寸
     */
    private void getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        if(densityDpi <= DisplayMetrics.DENSITY_HIGH){
            isDensityDpi = true;
        }
    }
}
