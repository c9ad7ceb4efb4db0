/*
 * Shows a volume seek bar in a popup that closes itself after an idle timeout. show() registers a
 * local receiver for DEVICE_VOLUME and fills the bar. It uses the shared state on a 0 to 100 range
 * when Bluetooth is connected, and otherwise the phone's music stream. It then builds the
 * PopupWindow and queues the dismiss message. Dragging pauses that timer, and releasing restarts
 * it and pushes the new volume either to the Bluetooth controller or to the AudioManager.
 * Dismissing removes the pending message and unregisters the receiver, so each show is paired with
 * one unregister.
 */
package com.cyleto.mega.linkbluetooth.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.databinding.LbVolumsetLayoutBinding;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;

import io.reactivex.disposables.Disposable;

public class VolumePopupWindow {

    private PopupWindow popup;
    private LbVolumsetLayoutBinding volumsetLayoutBinding;
    private AudioManager audioManager;
    private int time;
    /**
     * The timeout is in milliseconds. The constructor always replaces this 5000 with time * 1000,
     * so a time of 3 gives 3000 ms.
     */
    private int times =5000;

    private WindowManager windowManager;
    private int anchor;
    private int gravity;
    private SeekBar volumeSeekbar;
    private ImageView imgVolume;

    public VolumePopupWindow(WindowManager windowManager, final Context mContext, int anchor, int gravity,
                             int time) {
        this.windowManager = windowManager;
        this.mContext = mContext;
        this.anchor = anchor;
        this.gravity = gravity;
        this.times = time*1000;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // The binding is inflated once, with no parent. Every show() reuses this same root view as
        // the popup content.
        volumsetLayoutBinding = DataBindingUtil.inflate(inflater,R.layout.lb_volumset_layout,null,false);
    }

    public PopupWindow getPopup() {
        return popup;
    }

    /**
     * 停止
     */
    public void setTimeStop(){
        // This removes the pending dismiss message, which keeps the popup open until setTimeStart
        // is called.
        dialogHandler.removeMessages(1);
    }

    /**
     * 开始
     */
    public void setTimeStart(){
        // This does not clear a message that is already pending. Calling it twice queues two
        // messages, and the earlier one closes the popup.
        dialogHandler.sendEmptyMessageDelayed(1,times);
    }

    private Context mContext;
    public void show(){
        localManager = LocalBroadcastManager.getInstance(mContext);
        // The matching unregister happens only in the dismiss listener that show() installs
        // further down.
        localManager.registerReceiver(mReceiver, makeFilter());
        if(volumsetLayoutBinding!=null){
            if(!LbMainActivity.getInstance().getgVariable().isMute()){
                volumsetLayoutBinding.imgVolume.setImageResource(R.mipmap.lb_volum_nol);
            }else{
                volumsetLayoutBinding.imgVolume.setImageResource(R.mipmap.lb_volum_mute);
            }
            // The bar range depends on the link. Connected means 0 to 100 from shared state.
            // Otherwise the range is the stream's own maximum, so a stream maximum of 15 gives a 0
            // to 15 bar.
            if(LbMainActivity.getInstance().getgVariable().isBluetoothConectState()){
                volumsetLayoutBinding.volumeSeekbar.setMax(100);
                volumsetLayoutBinding.volumeSeekbar.setProgress(LbMainActivity.getInstance().getgVariable().getVolume());
            }else{
                volumsetLayoutBinding.volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumsetLayoutBinding.volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            volumsetLayoutBinding.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The timer is stopped while the finger is down so that the popup cannot close
                    // in the middle of a drag.
                    dialogHandler.removeMessages(1);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    dialogHandler.sendEmptyMessageDelayed(1,times);
                    // The progress is saved to shared state in whichever range the bar currently
                    // has.
                    LbMainActivity.getInstance().getgVariable().setVolume(seekBar.getProgress());
                    if (LbMainActivity.getInstance().getgVariable().isBluetoothConectState()) {
                        SCCControler.getInstance().getBTController().setVolume(seekBar.getProgress());
                    }else{
                        // A flags value of 0 changes the stream volume without showing the system
                        // volume UI or playing a sound.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), 0);
                    }
                }
            });
        }else{
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        double width = dm.widthPixels;

        volumsetLayoutBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 调整悬浮窗显示的稿宽
        popup = new PopupWindow(mContext);
        // The popup is 80% of the screen width, so a 1080 px screen gives 864 px. The height wraps
        // the content.
        popup.setWidth((int) (width*.8));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setContentView(volumsetLayoutBinding.getRoot());
        // 设置弹窗可点击
        popup.setTouchable(true);
        // 设置弹窗外可点击
        popup.setOutsideTouchable(true);
        double highets = dm.heightPixels;
        // Focusable is set so the popup takes touches and keys, and with outside touch enabled a
        // tap elsewhere dismisses it.
        popup.setFocusable(true);
        // The y offset is 55% of the screen height, applied relative to the combined gravity. For
        // example, 1920 px gives 1056.
        popup.showAtLocation(volumsetLayoutBinding.getRoot(),gravity|Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,(int) (highets*.55));
        // The timeout starts only after the popup is on screen.
        dialogHandler.sendEmptyMessageDelayed(1,times);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dialogHandler.removeMessages(1);
                localManager.unregisterReceiver(mReceiver);
            }
        });
    }

    private Disposable disposable;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object. Any
     * message closes the popup if it is showing, but only what=1 is ever sent.
     */
    private Handler dialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    };

    private LocalBroadcastManager localManager;
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // DEVICE_VOLUME is the only action this receiver listens for.
        intentFilter.addAction("DEVICE_VOLUME");
        return intentFilter;
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "DEVICE_VOLUME":
                  if(volumsetLayoutBinding!=null){
                      // The new value is read from shared state, not from the intent, so that
                      // state must be updated before the broadcast is sent.
                      volumsetLayoutBinding.volumeSeekbar.setProgress(LbMainActivity.getInstance().getgVariable().getVolume());
                  }
                  break;
            }
        }
    };
}
