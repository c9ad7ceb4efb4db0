/*
 * Shows a volume slider in a popup that hides itself after a timeout. show() registers a local
 * receiver for "DEVICE_VOLUME" and sets the mute icon. It then picks the slider range: 0..100 for
 * the connected Bluetooth device, otherwise the music stream's own range. Finally it shows the
 * popup and queues a delayed message that dismisses it. Dragging pauses that timer; releasing
 * restarts it and writes the volume to the shared variable and to either the Bluetooth controller
 * or AudioManager. Dismissing removes the pending message and unregisters the receiver.
 * setTimeStop and setTimeStart let callers pause or resume the auto-hide.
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
import com.cyleto.mega.databinding.LbFmVolumLayoutBinding;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.uitl.ConvertDp2Xp;

import io.reactivex.disposables.Disposable;

public class FmVolumePopupWindow {
    private WindowManager windowManager;
    private PopupWindow popup;
    private LbFmVolumLayoutBinding volumsetLayoutBinding;

    public PopupWindow getPopup() {
        return popup;
    }

    private Context mContext;
    private int anchor;
    private int gravity;
    /**
     * Auto-hide delay in milliseconds. The constructor always overwrites this default.
     */
    private int times =5000;
    private SeekBar volumeSeekbar;
    private ImageView imgVolume;
    public FmVolumePopupWindow(WindowManager windowManager, Context mContext, int anchor,int gravity ,  int time){
        this.windowManager=windowManager;
        this.mContext=mContext;
        this.anchor=anchor;
        this.gravity=gravity;
        // The delay is passed in seconds; for example, time = 3 gives a 3000 ms delay.
        this.times=time*1000;
        LayoutInflater inflater=LayoutInflater.from(mContext);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        volumsetLayoutBinding= DataBindingUtil.inflate(inflater, R.layout.lb_fm_volum_layout,null,false);
    }

    private int time;

    public void setTimeStop(){
        // Cancels any pending auto-hide so the popup stays up until the timer is started again.
        dialogHandler.removeMessages(1);
    }

    public void setTimeStart(){
        // Queues another hide message without removing earlier ones; whichever message fires first
        // dismisses the popup.
        dialogHandler.sendEmptyMessageDelayed(1,times );
    }

    private LocalBroadcastManager localManager;
    public void show(){
        localManager=LocalBroadcastManager.getInstance(mContext);
        // The receiver is registered on every show and unregistered only in the dismiss listener,
        // so each show must end in a dismiss to keep registrations paired.
        localManager.registerReceiver(mReceiver, makeFilter());
        if(volumsetLayoutBinding!=null) {
            if (!LbMainActivity.getInstance().getgVariable().isMute()) {
                volumsetLayoutBinding.imgVolume.setImageResource(R.mipmap.lb_volum_nol);
            } else {
                volumsetLayoutBinding.imgVolume.setImageResource(R.mipmap.lb_volum_mute);
            }
            // When Bluetooth is connected, the slider uses a fixed 0..100 scale taken from the
            // shared volume. Otherwise it mirrors the music stream, so a stream maximum of 15
            // gives a 0..15 slider.
            if (LbMainActivity.getInstance().getgVariable().isBluetoothConectState()) {
                volumsetLayoutBinding.volumeSeekbar.setMax(100);
                volumsetLayoutBinding.volumeSeekbar.setProgress(LbMainActivity.getInstance().getgVariable().getVolume());
            } else {
                volumsetLayoutBinding.volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumsetLayoutBinding.volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            volumsetLayoutBinding.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Touching the slider stops the auto-hide so the popup does not vanish
                    // mid-drag.
                    dialogHandler.removeMessages(1);
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The countdown restarts from the full delay once the finger lifts.
                    dialogHandler.sendEmptyMessageDelayed(1, times);
                    // The shared volume is stored on both paths, so in the local case it holds a
                    // stream index rather than a 0..100 value.
                    LbMainActivity.getInstance().gVariable.setVolume(seekBar.getProgress());
                    if (LbMainActivity.getInstance().getgVariable().isBluetoothConectState()) {
                        SCCControler.getInstance().getBTController().setVolume(seekBar.getProgress());
                    } else {
                        // Flags 0 sets the stream volume without showing the system volume UI.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), 0);
                    }
                }
            });


        DisplayMetrics metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metric);
        // The popup height is fixed at 50 dp, converted to pixels for the current density.
        int dheight= ConvertDp2Xp.dp2px(mContext.getResources(),50);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        volumsetLayoutBinding.getRoot().setLayoutParams(param);
        popup=new PopupWindow(mContext);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(dheight);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setContentView(volumsetLayoutBinding.getRoot());
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The popup is placed with CENTER combined with the caller's gravity and a y offset of 58%
        // of the screen height; for example, 2000 px gives 1160 px.
        popup.showAtLocation(volumsetLayoutBinding.getRoot(), Gravity.CENTER | gravity,0,(int) (metric.heightPixels*0.58));
        // Starts the first auto-hide countdown.
        dialogHandler.sendEmptyMessageDelayed(1, times);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dialogHandler.removeMessages(1);
                    localManager.unregisterReceiver(mReceiver);
                }
            });
        }
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates this object.
     * Any message it receives dismisses the popup if it is still showing.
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
    private Disposable disposable;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_VOLUME":
                    if (volumsetLayoutBinding != null) {
                        // A device volume change refreshes the slider from the shared volume
                        // value.
                        volumsetLayoutBinding.volumeSeekbar.setProgress(LbMainActivity.getInstance().gVariable.getVolume());
                    }
                    break;
            }
        }
    };

    private AudioManager audioManager;

    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_VOLUME");
        return filter;
    }
}
