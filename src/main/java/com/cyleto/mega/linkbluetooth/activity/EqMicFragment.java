/*
 * Shows the device's six mic settings (volume, echo, repeat count, delay time, treble and bass),
 * each on an arc widget. Moving a widget sends its progress to the device through a single
 * SCCAudioCtrl. Values from the device arrive as local broadcasts and set the widgets' progress.
 * The receiver is registered when the view is built and unregistered in onDetach. Each time the
 * page becomes visible, it asks the controller for all six values.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCAudioCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbEqMicBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.EqMicPresenter;
import com.cyleto.mega.view.ArcVolumeWidget;

public class EqMicFragment extends BaseFragment<EqMicPresenter> implements ArcVolumeWidget.OnChangeListener {
    private LbEqMicBinding micBinding;
    private LocalBroadcastManager localManager;
    private SCCAudioCtrl audioCtrl;
    /**
     * Works in two steps: the action becomes a number from 0 to 5, then that number picks the
     * extra and the widget, and the extra's key is always the action's own name. For example,
     * action DEVICE_MIC_ECHO gives 1, its ScancochipMsg holds an int array such as {40}, and
     * lbMicRb is set to 40. An action outside the six leaves msgType at -1 and changes nothing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int msgType = -1;
            switch (action) {
                case "DEVICE_MIC_VOLUME":
                    msgType = 0;
                    break;
                case "DEVICE_MIC_ECHO":
                    msgType = 1;
                    break;

                case "DEVICE_MIC_REPEAT_CNT":
                    msgType = 2;
                    break;

                case "DEVICE_MIC_DELAY_TIME":
                    msgType = 3;
                    break;

                case "DEVICE_MIC_TREBLE":
                    msgType = 4;
                    break;

                case "DEVICE_MIC_BASS":
                    msgType = 5;
                    break;
            }
            switch (msgType) {
                case 0:
                    ScancochipMsg volumeMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MIC_VOLUME");
                    // Only the first element of the message's int array is read, and it becomes
                    // the widget's progress as is.
                    micBinding.lbMicVol.setProgress(((int[]) volumeMsg.getObj())[0]);
                    break;
                case 1:
                    ScancochipMsg echoMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MIC_ECHO");
                    micBinding.lbMicRb.setProgress(((int[]) echoMsg.getObj())[0]);
                    break;
                case 2:
                    ScancochipMsg repeatMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MIC_REPEAT_CNT");
                    micBinding.lbMicRepeat.setProgress(((int[]) repeatMsg.getObj())[0]);
                    break;
                case 3:
                    ScancochipMsg delayMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MIC_DELAY_TIME");
                    micBinding.lbMicDelay.setProgress(((int[]) delayMsg.getObj())[0]);
                    break;
                case 4:
                    ScancochipMsg trebleMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MIC_TREBLE");
                    // Treble is shown on lbMicHeight and bass on lbMicLow, and change uses the
                    // same pairing to send them back.
                    micBinding.lbMicHeight.setProgress(((int[]) trebleMsg.getObj())[0]);
                    break;
                case 5:
                    ScancochipMsg bassMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MIC_BASS");
                    micBinding.lbMicLow.setProgress(((int[]) bassMsg.getObj())[0]);
                    break;
            }

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        micBinding = DataBindingUtil.inflate(inflater, R.layout.lb_eq_mic, container, false);
        initView();
        return micBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the registration made in initView, so broadcasts no longer reach this fragment's
        // widgets.
        localManager.unregisterReceiver(mReceiver);
    }

    private void initView() {
        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        // One listener serves all six widgets, and change tells them apart by view id.
        micBinding.lbMicDelay.setOnChangeListener(this);
        micBinding.lbMicHeight.setOnChangeListener(this);
        micBinding.lbMicLow.setOnChangeListener(this);
        micBinding.lbMicRb.setOnChangeListener(this);
        micBinding.lbMicRepeat.setOnChangeListener(this);
        micBinding.lbMicVol.setOnChangeListener(this);
        // setDeviceCtrl returns the SCCAudioCtrl it was given. change and onVisible send every
        // mic request through this instance.
        audioCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCAudioCtrl());
    }

    /**
     * These six actions must match the cases in mReceiver's first switch, because an action
     * missing here never reaches it.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_MIC_VOLUME");
        filter.addAction("DEVICE_MIC_ECHO");
        filter.addAction("DEVICE_MIC_REPEAT_CNT");
        filter.addAction("DEVICE_MIC_DELAY_TIME");
        filter.addAction("DEVICE_MIC_TREBLE");
        filter.addAction("DEVICE_MIC_BASS");
        return filter;
    }

    @Override
    protected EqMicPresenter createPresenter() {
        return new EqMicPresenter();
    }

    /**
     * Sends progress unchanged to the setter for the widget's id, while any other id falls to
     * default and sends nothing. fromUser is not checked, so every call is sent on, whether or not
     * the user caused it.
     */
    @Override
    public void change(ArcVolumeWidget view, int progress, boolean fromUser) {
        switch (view.getId()) {
            case R.id.lb_mic_delay:
                audioCtrl.setMicDelayTime(progress);
                break;
            case R.id.lb_mic_height:
                audioCtrl.setMicTreble(progress);

                break;
            case R.id.lb_mic_low:
                audioCtrl.setMicBass(progress);

                break;
            case R.id.lb_mic_rb:
                audioCtrl.setMicEcho(progress);
                break;
            case R.id.lb_mic_repeat:
                audioCtrl.setMicRepeatCount(progress);
                break;
            case R.id.lb_mic_vol:
                audioCtrl.setMicVolume(progress);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // audioCtrl is null until initView has run, so a visibility change before the view exists
        // sends no requests.
        if (audioCtrl != null) {
            // One request for each of the six settings the page shows.
            audioCtrl.getMicBass();
            audioCtrl.getMicTreble();
            audioCtrl.getMicDelayTime();
            audioCtrl.getMicEcho();
            audioCtrl.getMicVolume();
            audioCtrl.getMicRepeatCount();
        }

    }
}
