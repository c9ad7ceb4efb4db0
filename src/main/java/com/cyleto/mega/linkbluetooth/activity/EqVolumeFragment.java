/*
 * Shows the device's volume, bass and treble, each on an arc widget. Bass and treble go to the
 * device through an SCCAudioCtrl. Volume goes either to the Bluetooth controller or to the phone's
 * music stream, depending on the connection flag in LbMainActivity's global variable. Values from
 * the device arrive as local broadcasts; the receiver is registered when the view is built and
 * unregistered in onDetach. Each time the page becomes visible, it sets the volume widget's range
 * and asks for the current values.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCAudioCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbEqVolumeBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.EqVolumePresenter;
import com.cyleto.mega.view.ArcVolumeWidget;

public class EqVolumeFragment extends BaseFragment<EqVolumePresenter> implements ArcVolumeWidget.OnChangeListener {

    private LbEqVolumeBinding volumeBinding;
    private LocalBroadcastManager localManager;
    private SCCAudioCtrl eqController;
    private AudioManager audioManager;
    /**
     * Maps the action to a number, and that number then picks the extra and the widget; the
     * extra's key is the action's own name. An action with no numbered branch below changes
     * nothing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int msgType = -1;
            switch (action) {
                case "DEVICE_EQ_MODE":
                    msgType = 0;
                    break;
                case "DEVICE_VOLUME":
                    msgType = 1;
                    break;
                case "DEVICE_VOLUME_TREBLE":
                    msgType = 2;
                    break;
                case "DEVICE_VOLUME_BASS":
                    msgType = 3;
                    break;
            }
            switch (msgType) {
                case 1:
                    ScancochipMsg volumeMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_VOLUME");
                    // The device volume is stored globally even when not connected, but the widget
                    // shows it only while connected, reading it back from the global variable. For
                    // example, an int array {35} sets the stored volume to 35, and if connected
                    // lpVolumeVol shows 35.
                    LbMainActivity.getInstance().gVariable.setVolume(((int[]) volumeMsg.getObj())[0]);
                    if (LbMainActivity.getInstance().getgVariable().isBluetoothConectState()) {
                        volumeBinding.lpVolumeVol.setProgress(LbMainActivity.getInstance().gVariable.getVolume());
                    }
                    break;
                case 2:
                    ScancochipMsg trebleMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_VOLUME_TREBLE");
                    // Treble is shown on lpVolumeHeight and bass on lpVolumeLow, the same pairing
                    // change uses.
                    volumeBinding.lpVolumeHeight.setProgress(((int[]) trebleMsg.getObj())[0]);
                    break;
                case 3:
                    ScancochipMsg bassMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_VOLUME_BASS");
                    volumeBinding.lpVolumeLow.setProgress(((int[]) bassMsg.getObj())[0]);
                    break;
            }

        }
    };

    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_EQ_MODE");
        filter.addAction("DEVICE_EQ_CUSTOM_MODE");
        filter.addAction("DEVICE_VOLUME");
        filter.addAction("DEVICE_VOLUME_TREBLE");
        filter.addAction("DEVICE_VOLUME_BASS");
        return filter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        volumeBinding = DataBindingUtil.inflate(inflater, R.layout.lb_eq_volume, container, false);
        initView();
        return volumeBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the registration made in initView.
        localManager.unregisterReceiver(mReceiver);
    }

    private void initView() {
        eqController = SCCControler.getInstance().setDeviceCtrl(new SCCAudioCtrl());
        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        volumeBinding.lpVolumeVol.setOnChangeListener(this);
        volumeBinding.lpVolumeLow.setOnChangeListener(this);
        volumeBinding.lpVolumeHeight.setOnChangeListener(this);
        // Used only for the music stream, when no Bluetooth connection is flagged.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

    }

    @Override
    protected EqVolumePresenter createPresenter() {
        return new EqVolumePresenter();
    }

    @Override
    public void change(ArcVolumeWidget view, int progress, boolean fromUser) {
        switch (view.getId()) {
            case R.id.lp_volume_vol:
                Log.e("TAG", "change: " + progress);
                // The connection flag is read again on each change. When connected, progress goes
                // to the device as is. Otherwise it sets the music stream index with no flags, so
                // no system volume panel appears. For example, with a stream maximum of 15,
                // progress 7 sets the stream to 7 of 15.
                if (LbMainActivity.getInstance().getgVariable().isBluetoothConectState()) {
                    SCCControler.getInstance().getBTController().setVolume(progress);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
                break;
            case R.id.lp_volume_low:
                eqController.setVolumeBass(progress);
                break;
            case R.id.lp_volume_height:
                eqController.setVolumeTreble(progress);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The widget's range must match where change sends volume: 100 when connected, otherwise
        // the music stream's own maximum. volumeBinding is null until the view is built, so the
        // range is left as is before then.
        if (volumeBinding != null) {
            if (LbMainActivity.getInstance().getgVariable().isBluetoothConectState()) {
                volumeBinding.lpVolumeVol.setMax(100);
            } else {
                volumeBinding.lpVolumeVol.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            }
        }
        // eqController is null until initView has run. Bass and treble are requested from it, and
        // volume from the Bluetooth controller.
        if (eqController != null) {
            eqController.getVolumeBass();
            eqController.getVolumeTreble();
            SCCControler.getInstance().getBTController().getVolume();

        }
    }
}
