/*
 * Drives the device's microphone recording screen, with record and play buttons, an elapsed-time
 * label and a volume popup. Device state arrives through local broadcasts: REC_INFO sets the
 * button images and gVariable.isRecPlay, and the time messages update recodTime and the label. An
 * EventBus UP_TIMER_DATA message also writes a time to the label. A Handler runnable repeats every
 * second from onCreateView until onDestroyView and advances recodTime only while isRecodTimerState
 * is true. On start the screen either asks for the current mode's info or switches the device into
 * record mode.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.library.business.SCCRecCtr;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.RecFragmentBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalTimer;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.uitl.TimeFormat;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecodFragment extends BaseFragment implements View.OnClickListener {

    private RecFragmentBinding binding;

    private LocalBroadcastManager localManager;

    /**
     * Registered in initView and unregistered in onDestroyView.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "REC_INFO":
                    Map mapInfo = (Map) intent.getSerializableExtra("REC_INFO");
                    // The map carries the recorder state as a Byte under "rec_sta";
                    // setRecPlayState turns it into button images.
                    byte rec_sta = (Byte) mapInfo.get("rec_sta");
                    setRecPlayState(rec_sta);
                    break;
                case "DEVICE_PLAY_TOTAL_TIME":
                    ScancochipMsg recordTotalTime = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_TOTAL_TIME");
                    // The total length replaces recodTime; GlobalTimer is started with 1000 and
                    // that total only while gVariable.isRecPlay is true.
                    recodTime = (int) recordTotalTime.getObj();
                    if (LbMainActivity.getInstance().gVariable.isRecPlay) {
                        GlobalTimer.startTimer(1000,false,recodTime);
                    }
                    break;
                case "DEVICE_PLAY_CUR_TIME":
                    ScancochipMsg recordProgressTime = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_CUR_TIME");
                    // The device's current position overwrites recodTime, so any local ticking
                    // continues from the device's value.
                    recodTime = (int) recordProgressTime.getObj();
                    if (binding != null)
                        binding.recodingTime.setText(TimeFormat.formatTimeRecord(recodTime));
                    break;
            }
        }
    };

    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REC_INFO");
        intentFilter.addAction("DEVICE_PLAY_TOTAL_TIME");
        intentFilter.addAction("DEVICE_PLAY_CUR_TIME");
        return intentFilter;
    }

    /**
     * Gate for the one-second local tick; both the play and record buttons clear it.
     */
    private boolean isRecodTimerState = false;
    private int recodTime = 0;
    private Handler mUpPlaySeekBar = new Handler();
    private Runnable mRunnableSeekBarPro = new Runnable() {
        @Override
        public void run() {
            // Example: with the gate open and recodTime at 59, this tick shows 60 formatted by
            // TimeFormat.formatTimeRecord.
            if (isRecodTimerState) {
                if (binding != null) {
                    recodTime++;
                    binding.recodingTime.setText(TimeFormat.formatTimeRecord(recodTime));
                }
            }
            // Reschedules itself whether or not the gate is open, so the loop keeps running until
            // onDestroyView removes the callback.
            mUpPlaySeekBar.postDelayed(mRunnableSeekBarPro, 1000);
        }
    };

    /**
     * Runs on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage eventMessage) {
        switch (eventMessage.getAction()) {
            case "UP_TIMER_DATA":
                binding.recodingTime.setText(TimeFormat.formatTimeRecord(eventMessage.getArg()));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rec_fragment, container, false);
        openKeyListener();
        setStatusbar(binding.lbMusiTitle.lbTitle);
        EventBus.getDefault().register(this);
        // Starts the one-second loop; onDestroyView removes it.
        mUpPlaySeekBar.post(mRunnableSeekBarPro);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Undoes what onCreateView and initView set up and closes the volume popup if one was
        // created.
        super.onDestroyView();
        localManager.unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
        mUpPlaySeekBar.removeCallbacks(mRunnableSeekBarPro);
        if(volume != null){
            volume.getPopup().dismiss();
        }
    }

    private void initView() {
        binding.lbMusiTitle.lbTitleCenter.setText(R.string.rec_title_tv);
        binding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        binding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);
        binding.recPlayBtn.setOnClickListener(this);
        binding.recRecodBtn.setOnClickListener(this);
        binding.voluemImg.setOnClickListener(this);

        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());

        // 13 is the device's record mode
        if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_MIC_RECORD) {
            // If the device already reports record mode, only its current mode info is requested;
            // otherwise the device is switched into that mode.
            SCCControler.getInstance().getBTController().getCurModeInfo();
        } else {
            SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_MIC_RECORD);
        }
    }

    @Override
    protected void onBack() {
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            case R.id.rec_play_btn:
                // Toggles playback on the device and stops local ticking until the gate is opened
                // again.
                SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl()).playState();
                isRecodTimerState = false;
                break;
            case R.id.rec_recod_btn:
                // Toggles recording on the device and, like play, closes the tick gate.
                SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr()).recordState();
                isRecodTimerState = false;
                break;
            case R.id.voluem_img:
                // The popup is created once on first use and reused after that.
                if(volume == null){
                    volume = new VolumePopupWindow(getActivity().getWindowManager(),getActivity(), binding.lbMusiTitle.lbTitleRight.getBottom(), Gravity.TOP,5);
                }
                volume.show();
                break;
        }
    }

    private VolumePopupWindow volume;

    /**
     * Example: state 4 sets the play and stop images and marks gVariable.isRecPlay true; 3 shows
     * the recording image; values below 3 stop GlobalTimer and clear isRecPlay; values above 4
     * change nothing.
     */
    private void setRecPlayState(int rec_state) {
        if (rec_state == 4) {
            binding.recPlayBtn.setImageResource(R.mipmap.rec_play);
            binding.recRecodBtn.setImageResource(R.mipmap.rec_stop);
            LbMainActivity.getInstance().gVariable.isRecPlay = true;
        } else if (rec_state == 3) {
            binding.recRecodBtn.setImageResource(R.mipmap.rec_recording);
            binding.recPlayBtn.setImageResource(R.mipmap.rec_pause);
        } else if (rec_state < 3) {
            binding.recPlayBtn.setImageResource(R.mipmap.rec_pause);
            binding.recRecodBtn.setImageResource(R.mipmap.rec_stop);
            GlobalTimer.stopTimer();
            LbMainActivity.getInstance().gVariable.isRecPlay = false;
        }
    }

}
