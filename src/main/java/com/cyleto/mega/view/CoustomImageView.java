/*
 * An image view that spins about its own centre, one full turn every durationTime milliseconds,
 * linearly and without end. Start and stop requests are posted as messages to a Handler created in
 * the constructor. The animation calls therefore run on that Handler's thread, and the requests
 * may come from other threads. isStarAnim changes only when a message is handled, so it may still
 * show the old value right after startAnim or stopAnim.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class CoustomImageView extends AppCompatImageView {
    private int durationTime = 6000;
    private boolean isStarAnim = false;
    private RotateAnimation animation;
    private final int START_ANIM = 0x111;
    private final int STOP_ANIM = START_ANIM + 1;
    private Handler upAnimHandler;
    private ControlAnimThread controlAnimThread;

    public CoustomImageView(Context context) {
        this(context,null);

    }

    public CoustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnim();
        // A Handler made without a Looper argument binds to the constructing thread's Looper; the
        // command travels in arg1, not in what.
        upAnimHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.arg1) {
                    case START_ANIM:
                        startAnimation(animation);
                        isStarAnim = true;
                        break;
                    case STOP_ANIM:
                        clearAnimation();
                        isStarAnim = false;
                        break;
                }
            }
        };

    }

    private void initAnim(){
        animation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);

        animation.setDuration(getDurationTime());
        animation.setInterpolator(new LinearInterpolator());
        // The spin repeats until cleared.
        animation.setRepeatCount(Animation.INFINITE);
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
        // Only the stored animation is rebuilt; one already running keeps its old duration until
        // startAnim is called again.
        animation = null;
        initAnim();
    }

    public void startAnim(){
        Message message = new Message();
        message.arg1 = START_ANIM;
        upAnimHandler.sendMessage(message);
    }

    public void stopAnim(){
        Message message = new Message();
        message.arg1 = STOP_ANIM;
        upAnimHandler.sendMessage(message);
    }

    public boolean isStarAnim() {
        return isStarAnim;
    }


    private class ControlAnimThread extends Thread{
        @Override
        public synchronized void run() {
            super.run();
            Message message = new Message();
            message.arg1 = START_ANIM;
            upAnimHandler.sendMessage(message);
            try {
                wait();
                return;
            }catch (InterruptedException e){
                Message message1 = new Message();
                message1.arg1 = STOP_ANIM;
                upAnimHandler.sendMessage(message1);
                e.printStackTrace();
            }

        }
    }
}
