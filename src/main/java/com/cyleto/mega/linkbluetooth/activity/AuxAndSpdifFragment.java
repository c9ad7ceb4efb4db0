/*
 * Shows the AUX or Spdif input screen, switches the device into that mode when the view is
 * created, and mirrors the play, record and timer state that arrives as broadcasts and EventBus
 * messages. onCreateView inflates the layout, registers with EventBus and calls initView. initView
 * sets up the line-out controller, registers mReceiver both locally and with the activity, and
 * asks the recorder for its info. mReceiver turns incoming actions into icon and label changes,
 * and onClick sends commands back through SCCControler. The flags isRecoding and isPlayRecod, set
 * from REC_INFO, decide which controller the play button drives, and onDetach undoes the
 * registrations made in initView.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCLineOutCtrl;
import com.cyleto.library.business.SCCRecCtr;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbAuxBinding;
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

public class AuxAndSpdifFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private LbAuxBinding auxBinding;
    private SCCLineOutCtrl lineOutCtrl;
    private LocalBroadcastManager localManager;
    private VolumePopupWindow volume;
    /**
     * Last current-time value reported by the device; setRecPlayState resets it to 0 when the
     * record state becomes 3.
     */
    private int recodTime = 0;
    private boolean isRecodTimerState = false;
    /**
     * Set by record state 3 and cleared by any state below 3; while it is set, the play button
     * drives the recorder instead of always toggling line-out.
     */
    private boolean isRecoding=false;
    /**
     * Set by record state 4 and cleared by any state below 3; while it is set during recording,
     * the play button goes back to lineOutCtrl.playState.
     */
    private boolean isPlayRecod=false;

    /**
     * Runs on the main thread, so the time label can be set directly; only UP_TIMER_DATA is
     * handled and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        String action = message.getAction();
        switch (action) {
            case "UP_TIMER_DATA":
                if (auxBinding != null) {
                    auxBinding.recodingTime.setText(TimeFormat.formatTimeRecord(message.getArg()));
                }
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void inVisible() {
        super.inVisible();
    }

    @Override
    protected void onBack() {
        // Posts the same ITEM_FRAGMENT_BACK_BTN message as the title back button in onClick, so
        // both ways out reach the same AudioMessage subscriber.
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    public void showView() {
        // Refreshes only the title when the fragment is shown again; unlike initView it sends
        // neither setAuxMode nor setSpdifMode, so the device mode is switched only when the view
        // is created.
        super.showView();
        if (auxBinding != null) {
            if (LbMainActivity.getInstance().gVariable.modeName.equals("AUX")) {
                auxBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_audio_aux);
            } else if (LbMainActivity.getInstance().gVariable.modeName.equals("Spdif")) {
                auxBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_audio_spdif);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.e("TAG", "SpdifFragment onCreateView: ");
        auxBinding = DataBindingUtil.inflate(inflater, R.layout.lb_aux, container, false);
        openKeyListener();
        setStatusbar(auxBinding.lbMusiTitle.lbTitle);
        // Matched by the unregister in onDetach.
        EventBus.getDefault().register(this);
        initView();
        return auxBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "SpdifFragment onResume: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes both registrations made in initView; this relies on initView having run, since
        // localManager is assigned there.
        getActivity().unregisterReceiver(mReceiver);
        localManager.unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
        if (volume != null) {
            volume.getPopup().dismiss();
        }
    }

    private void initView() {
        Log.e("TAG", "SpdifFragment initView: ");
        auxBinding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        auxBinding.lbMusiTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        auxBinding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);

        lineOutCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCLineOutCtrl());
        localManager = LocalBroadcastManager.getInstance(getContext());
        // The app's own actions come only through the local manager; the system registration takes
        // the system volume change alone, so other apps cannot send the app's actions.
        localManager.registerReceiver(mReceiver, makeFilter());
        getActivity().registerReceiver(mReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));

        // modeName picks both the title and the mode command sent to the device; any other value
        // keeps the layout's title and sends no mode command.
        if (LbMainActivity.getInstance().gVariable.modeName.equals("AUX")) {
            auxBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_audio_aux);
            lineOutCtrl.setAuxMode();
        } else if (LbMainActivity.getInstance().gVariable.modeName.equals("Spdif")) {
            auxBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_audio_spdif);
            lineOutCtrl.setSpdifMode();
        }

        auxBinding.lbAuxPlay.setOnClickListener(this);
        auxBinding.recPlayIv.setOnClickListener(this);
        auxBinding.recRecordIv.setOnClickListener(this);
        auxBinding.recVolumeIv.setOnClickListener(this);
        // Asks the recorder for its info; the record and play icons change only when a REC_INFO
        // broadcast reaches mReceiver.
        SCCRecCtr recCtr= SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr());
        recCtr.getRecInfo();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            int command;
            // Two-step dispatch: the action string becomes a command number, and the number picks
            // the handler; unknown actions become -1 and no case runs.
            switch (action) {
                case "DEVICE_PLAY_STATUS":
                    command = 0;
                    break;
                case "REC_INFO":
                    command=1;
                    break;
                case "DEVICE_PLAY_TOTAL_TIME":
                    command=2;
                    break;
                case "DEVICE_PLAY_CUR_TIME":
                    command=3;
                    break;
                case "DEVICE_VOLUME":
                    command = 4;
                    break;
                default:
                    command = -1;
                    break;
            }
            switch (command) {
                case 0:
                    // data[0] identifies the source and data[1] is the play state; payloads with
                    // fewer than two entries are dropped. For example {DEVICE_AUDIO_AUX, 1} sets
                    // the pause icon, while a status for any other source leaves the icon as it
                    // is.
                    int[] data = (int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS")).getObj();
                    if (data.length < 2) return;
                    if (data[0] == GlobalVariable.DEVICE_AUDIO_AUX) {
                        setPlayBtnBackground(data[1]);
                    } else if (data[0] == GlobalVariable.DEVICE_AUDIO_SPDIF) {
                        setPlayBtnBackground(data[1]);
                    }
                    break;
                case 1:
                    // rec_sta is stored boxed as a Byte, so it is cast to byte and widened to int;
                    // a value above 127 becomes negative and takes the below-3 branch of
                    // setRecPlayState.
                    Map<String,Object> recInfo= (Map<String, Object>) intent.getSerializableExtra("REC_INFO");
                    setRecPlayState((byte)recInfo.get("rec_sta"));
                    break;
                case 2:
                    ScancochipMsg scancochipMsg= (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_TOTAL_TIME");
                    int  tatol=(int) scancochipMsg.getObj();
                    // The total time starts GlobalTimer only while gVariable.isRecPlay is true,
                    // which setRecPlayState sets on state 4 and clears below 3.
                    if (LbMainActivity.getInstance().gVariable.isRecPlay){
                        GlobalTimer.startTimer(1000L,false,tatol);
                    }
                    break;
                case 3:
                    ScancochipMsg currentTimeMsg= (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_CUR_TIME");
                    // The reported position replaces recodTime and is shown at once; the binding
                    // check guards against broadcasts that arrive without a view.
                    recodTime = (int)currentTimeMsg.getObj();
                    if (auxBinding != null) {
                        auxBinding.recodingTime.setText(TimeFormat.formatTimeRecord(recodTime));
                    }
                    break;
            }
        }
    };

    private IntentFilter makeFilter() {
        // Actions delivered through the local manager; the system volume action is also registered
        // with the activity in initView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_PLAY_STATUS");
        filter.addAction("DEVICE_VOLUME");
        filter.addAction("REC_INFO");
        filter.addAction("DEVICE_PLAY_TOTAL_TIME");
        filter.addAction("DEVICE_PLAY_CUR_TIME");
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        return filter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            // Three cases: when not recording, line-out play is toggled; when recording and
            // playing the recording (state 4 seen), line-out is toggled too; when recording
            // without playback, a new SCCRecCtr is told to play.
            case R.id.rec_play_iv:
                if (!isRecoding){
                    lineOutCtrl.playState();
                }else {
                   if (isPlayRecod){
                       lineOutCtrl.playState();
                   }else {
                       SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr()).play();
                   }
                }
                break;
            case R.id.rec_record_iv:
                // A new SCCRecCtr is created for each press; the icons are updated only by the
                // REC_INFO handling in mReceiver, not here.
                SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr()).recordState();
                break;
            case R.id.rec_volume_iv:
                // The popup is built once and then reused, so the record icon's bottom position at
                // the first click stays its anchor.
                if (volume == null) {
                    volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), auxBinding.recRecordIv.getBottom(), Gravity.TOP, 5);
                }
                volume.show();
                break;
        }
    }
    /**
     * Only three bands of state do anything; values above 4 change nothing. For example, state 3
     * zeroes recodTime, shows the recording and pause icons, sets isRecoding and reveals the time
     * label. State 4 sets isPlayRecod and the global isRecPlay. Any state below 3 stops
     * GlobalTimer, clears all three flags and hides the label.
     */
    private void setRecPlayState(int state) {
        if (state == 4) {
           auxBinding.recPlayIv.setImageResource(R.mipmap.rec_play);
            auxBinding.recRecordIv.setImageResource(R.mipmap.rec_stop);
            isPlayRecod=true;
            showPopup();
            LbMainActivity.getInstance().gVariable.isRecPlay=true;
        } else if (state==3) {
            recodTime=0;
            auxBinding.recRecordIv.setImageResource(R.mipmap.rec_recording);
            auxBinding.recPlayIv.setImageResource(R.mipmap.rec_pause);
            isRecoding=true;
            showPopup();
        }else if (state< 3){
            auxBinding.recPlayIv.setImageResource(R.mipmap.rec_pause);
            auxBinding.recRecordIv.setImageResource(R.mipmap.rec_stop);
            GlobalTimer.stopTimer();
            LbMainActivity.getInstance().gVariable.isRecPlay=false;
            isRecoding=false;
            isPlayRecod=false;
            auxBinding.recodingTime.setVisibility(View.INVISIBLE);
        }
    }

    private void showPopup(){
        // Only reveals the time label; the below-3 branch of setRecPlayState hides it again.
        auxBinding.recodingTime.setVisibility(View.VISIBLE);
    }

    private void setPlayBtnBackground(int state) {
        // States other than 0 or 1 leave the icon unchanged.
        if (state == 0) {
            auxBinding.recPlayIv.setImageResource(R.mipmap.rec_play);
        } else if (state == 1) {
            auxBinding.recPlayIv.setImageResource(R.mipmap.rec_pause);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
