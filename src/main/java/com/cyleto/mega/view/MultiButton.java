/*
 * An image view button that shows a pressed or normal bitmap and turns touches into click, long
 * press, repeated hold and release callbacks, each given this button and the RemoteMode stored
 * with the listener. onTouchEvent accepts a DOWN only when isInView finds a non-zero pixel of the
 * cached bitmap at that point, and then queues a handler message 720 ms ahead. Whether the release
 * comes before or after that moment picks between click and the long-press path, where a Timer
 * repeats keepPress. downTime, timer, isLong and the listener are shared by the touch code, the
 * handler and the timer task. Without setOnCostomTouch nothing is reported and long press stays
 * disabled.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyleto.mega.R;
import com.cyleto.mega.linkbluetooth.modle.RemoteMode;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义button，在原有的基础上添加了长按事件判断，点击事件处理，图片点击触摸区域判断
 * 以及区分点与点中按钮范围内部还是外部。
 */

public class MultiButton extends AppCompatImageView {
    /**
     * 即将要渲染的view
     */
    private Bitmap bitmap;//即将要渲染的View
    /**
     * view的宽
     */
    private int width = -1;
    /**
     * view的高
     */
    private int height = -1;
    /**
     * 按住时显示的图片
     */
    private Bitmap pressBitmap;
    /**
     * 普通显示的图片
     */
    private Bitmap normalBitmap;
    /**
     * 回调
     */
    private OnCustomTouch listen;
    /**
     * 是否需要长按判断,长按时间判断
     */
    private boolean isLong = false;
    /**
     * Millisecond time of the accepted press, or -1 between presses; release measures the hold
     * against 720 ms from it.
     */
    private long downTime = -1;
    /**
     * Passed to every callback together with this button; isLong is taken from it when the
     * listener is set.
     */
    private RemoteMode mode;
    /**
     * Initial delay and repeat period of keepPress in milliseconds; it must be positive when
     * isLong is true, because Timer.schedule rejects a non-positive period.
     */
    private int longPressSpec;
    /**
     * Made on demand by the handler and set to null after cancel on a long release or detach,
     * since a cancelled Timer cannot schedule again.
     */
    private Timer timer;

    /**
     * Fires on the main thread 720 ms after ACTION_DOWN and only acts when long press is enabled.
     * longPressPoint is sent once. keepPress then repeats every longPressSpec ms on the Timer
     * thread, not the main thread, until release, cancel or detach cancels it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                if(!isLong){
                    return;
                }
                if(listen != null){
                    listen.longPressPoint(MultiButton.this,mode);
                }
                // Recreates the timer after a previous long press cancelled and cleared it.
                if(timer == null){
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(listen != null){
                            listen.keepPress(MultiButton.this,mode);
                        }
                    }
                },longPressSpec,longPressSpec);
                break;
            default:
                break;
            }
        }
    };
    /**
     * Reads the pressed and normal images from the press_img attributes; the other two
     * constructors load no bitmaps, so callers must supply them with the setters.
     */
    public MultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.press_img);
        pressBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.press_img_pressed_img, 0));
        normalBitmap = BitmapFactory.decodeResource(getResources(),typedArray.getResourceId(R.styleable.press_img_normal_img,0));
        typedArray.recycle();
        if(null != normalBitmap)
            setImageBitmap(normalBitmap);
    }

    public MultiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultiButton(Context context) {
        super(context);
    }
    /**
     * Only affects the next accepted press; the current image stays as it is.
     */
    public void setPressBitmap(Bitmap bitmap){
        this.pressBitmap = bitmap;
    }
    /**
     * Displays the bitmap immediately, yet the hit test keeps the bitmap it copied on the first
     * touch, so the touch area does not follow later calls.
     */
    public void setNormalBitmap(Bitmap bitmap){
        this.normalBitmap = bitmap;
        setImageBitmap(bitmap);
    }
    /**
     * Sends a click from code, skipping the hit test and the image swap.
     */
    public void beClick(){
        if(listen != null)listen.click(MultiButton.this,mode);
    }
    /**
     * Stops the repeating timer and removes the pending long-press message so no callback arrives
     * after detach, then recycles both bitmaps.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        mHandler.removeMessages(0);
        mHandler = null;
        if(pressBitmap != null)
            pressBitmap.recycle();
        if(normalBitmap != null)
            normalBitmap.recycle();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // getAction is not masked, so only DOWN, UP and CANCEL match. All other actions are
        // consumed with no effect.
        switch (action){
            // Returning false for a miss means this view receives none of the later events of that
            // gesture.
            case MotionEvent.ACTION_DOWN:
                if(isInView(event.getX(),event.getY())){
                    if(pressBitmap != null)
                        setImageBitmap(pressBitmap);
                    // Only one long-press message is pending at a time. downTime keeps the time of
                    // the first press.
                    if(!mHandler.hasMessages(0)){
                        mHandler.sendEmptyMessageDelayed(0,720);
                        downTime = System.currentTimeMillis();
                    }
                }else
                    return false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The normal image returns on both cancel and release, before the hold time
                // chooses a callback.
                setImageBitmap(this.normalBitmap);
                // Releasing before the long-press message fires at 720 ms is a click and removes
                // the message. A cancel (a parent took the gesture) ends the press the same way
                // but clicks nothing.
                if(System.currentTimeMillis() - downTime < 720){
                    mHandler.removeMessages(0);
                    if(listen!=null && action == MotionEvent.ACTION_UP)
                        listen.click(MultiButton.this,mode);
                }else {
                    // Long hold: the timer is cancelled first so keepPress cannot run after the
                    // final callback. Example: isLong true, held 1000 ms, released or cancelled
                    // gives longPressUp; isLong false, held 1000 ms, released gives click and
                    // cancelled gives nothing.
                    if(timer != null){
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                    if(listen!=null && (isLong || action == MotionEvent.ACTION_UP)){
                        if(!isLong)listen.click(MultiButton.this,mode);
                        else listen.longPressUp(MultiButton.this,mode);
                    }
                }
                downTime = -1;
                break;
        }
        return true;
    }

    /**
     * 设置监听回调事件
     * @param touch
     * @param mode 是否需要长按判断
     */
    public void setOnCostomTouch(OnCustomTouch touch,int longPressSpec,RemoteMode mode){
        listen = touch;
        // mode must not be null; its isLong flag decides whether the handler starts the long-press
        // callbacks.
        this.isLong = mode.isLong();
        this.longPressSpec = longPressSpec;
        this.mode = mode;
    }
    /**
     * Returns true only for a point inside the view, strictly inside the bitmap's rectangle
     * centred in the view, whose sampled pixel value is not 0.
     */
    private boolean isInView(float x, float y) {
        // width, height and bitmap are taken once, on the first touch, and kept for the life of
        // the view.
        if(width == -1||height == -1){
            bitmap = normalBitmap;
            width = getWidth();
            height = getHeight();
        }
        if(bitmap == null ||x<0 ||y<0||x>=width||y>=height){
            return false;
        }
        // The bitmap is centred in the view. Example: view 300x120, bitmap 100x60 gives centre
        // (150, 60) and a rectangle from x 100 to 200 and y 30 to 90.
        int centerX = width/2;
        int centerY = height/2;
        int imagePantleft = centerX - bitmap.getWidth()/2;//真实图片在view中距离距离左侧距离
        int imagePantop = centerY - bitmap.getHeight()/2;//真实图片在view中距离顶部距离
        int imagePantright = centerX + bitmap.getWidth()/2;//真实图片在view中距离右侧距离
        int imagePantbottom = centerY + bitmap.getHeight()/2;//真实图片在view中距离bottom测距离
        if(x<=imagePantleft || x>=imagePantright ||
                y<=imagePantop || y>=imagePantbottom ){
            return false;
        }
        // The pixel is found by the touch's ratio across the whole view. Example: view 300x120,
        // bitmap 100x60, touch (150, 60) gives ratio 0.5 and pixel (50, 30). Since x < width and y
        // < height, the index stays inside the bitmap.
        float xp = (x/width);
        float yp = (y /height );
        int color = bitmap.getPixel((int)(xp* bitmap.getWidth()),(int)(yp*bitmap.getHeight()));
        // A fully transparent black pixel is a miss; any other value, including alpha 0 with
        // colour bits set, is a hit.
        if(color == 0){
            return false;
        }
        return true;
    }
    /**
     * Each callback receives the button that raised it, so one listener can serve several buttons;
     * keepPress runs on the Timer thread, while the other touch callbacks run on the handler's
     * thread.
     */
    public interface OnCustomTouch{
        public void click(MultiButton button,RemoteMode mode);//点击事件
        public void longPressPoint(MultiButton button,RemoteMode mode);//长按测试结果指定时间触发
        public void keepPress(MultiButton button,RemoteMode mode);//长按持续触发时间
        public void longPressUp(MultiButton button,RemoteMode mode);//长按后手指抬起触发
    }
}
