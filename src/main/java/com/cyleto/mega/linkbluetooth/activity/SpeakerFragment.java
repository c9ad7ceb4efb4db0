/*
 * Presents a speaker control screen with five directional buttons whose presses go to the
 * connected device as key bytes through SCCControler's Bluetooth controller. On view creation it
 * registers a local broadcast receiver for play-status updates and registers with EventBus. It
 * then either requests the current mode info or switches the device to speaker mode. onDestroyView
 * undoes both registrations and dismisses the volume popup if one was created. Back navigation
 * posts an ITEM_FRAGMENT_BACK_BTN AudioMessage for another subscriber to act on, and the title's
 * right button opens the volume popup.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.RecSpeakerFragmentBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.FmVolumePopupWindow;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.MessageAction;
import com.cyleto.mega.linkbluetooth.modle.RemoteMode;
import com.cyleto.mega.view.MultiButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeakerFragment extends BaseFragment implements View.OnClickListener, MultiButton.OnCustomTouch {
    private RecSpeakerFragmentBinding binding;
    private FmVolumePopupWindow volume;
    private LocalBroadcastManager localManager;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_PLAY_STATUS":
                    ScancochipMsg message = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    int[] data = (int[]) message.getObj();
                    // The play flag is read from index 1, so arrays with fewer than two entries
                    // are skipped.
                    if (data.length < 2) {
                        break;
                    }
                    // A flag of 1 calls switchPlayBtnState(false) and 0 calls
                    // switchPlayBtnState(true); any other value changes nothing.
                    if (data[1] == 1) {
                        switchPlayBtnState(false);
                    } else if (data[1] == 0) {
                        switchPlayBtnState(true);
                    }

                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rec_speaker_fragment, container, false);
        openKeyListener();
        setStatusbar(binding.lbMusiTitle.lbTitle);
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pairs with the registration in initView, which ties the receiver's lifetime to the view.
        localManager.unregisterReceiver(mReceiver);
        if (volume != null) {
            volume.getPopup().dismiss();
        }

    }

    private void initView() {
        binding.lbMusiTitle.lbTitleCenter.setText(R.string.speaker_tx);
        binding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        binding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);
        binding.lbMusiTitle.lbTitleRight.setVisibility(View.VISIBLE);
        binding.lbMusiTitle.lbTitleRight.setOnClickListener(this);

        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        // If the shared currentMode already equals speaker mode, only the current mode info is
        // requested; otherwise the device is told to switch to speaker mode.
        if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_SPEAKER) {
            SCCControler.getInstance().getBTController().getCurModeInfo();
        } else {
            SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_SPEAKER);
        }
        // These use the same key values as RemoteFragment's play, left, right, down and up keys
        // (center 1, left 2, right 3, bottom 6, top 7), but with 300 instead of 200 as the second
        // argument.
        binding.speakerBottomBtnImg.setOnCostomTouch(this, 300, new RemoteMode("bottom", 6, true));
        binding.speakerCenterBtnImg.setOnCostomTouch(this, 300, new RemoteMode("center", 1, true));
        binding.speakerLeftBtnImg.setOnCostomTouch(this, 300, new RemoteMode("left", 2, true));
        binding.speakerRightBtnImg.setOnCostomTouch(this, 300, new RemoteMode("right", 3, true));
        binding.speakerTopBtnImg.setOnCostomTouch(this, 300, new RemoteMode("top", 7, true));
    }

    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REC_INFO");
        intentFilter.addAction("DEVICE_PLAY_STATUS");
        return intentFilter;
    }

    @Override
    protected void onBack() {
        super.onBack();
        // Posts the same message as the title's back button, so both exits reach the same handler.
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            case R.id.lb_title_right:
                // The popup is created on the first tap and reused, so later taps show the same
                // instance and onDestroyView has one popup to dismiss.
                if (volume == null) {
                    volume = new FmVolumePopupWindow(getActivity().getWindowManager(), getActivity(), binding.lbMusiTitle.lbTitleRight.getBottom(), Gravity.TOP, 5);
                }
                volume.show();
                break;


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageAction message) {

    }

    @Override
    public void click(MultiButton button, RemoteMode mode) {
        // Unlike RemoteFragment.click, the RemoteMode flag is not checked here: every click XORs
        // with 0x80, so center (1) becomes 0x81 and top (7) becomes 0x87.
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0x80), 0);
    }

    @Override
    public void longPressPoint(MultiButton button, RemoteMode mode) {
        // A long-press point uses XOR 0xa0, so left (2) is sent as 0xa2.
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xa0), 0);
    }

    @Override
    public void longPressUp(MultiButton button, RemoteMode mode) {
        // Release after a long press uses XOR 0xc0, so right (3) is sent as 0xc3.
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xc0), 0);
    }

    @Override
    public void keepPress(MultiButton button, RemoteMode mode) {
        // A repeated press uses XOR 0xe0, so bottom (6) is sent as 0xe6. None of the four handlers
        // uses the button argument.
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xe0), 0);
    }

    private void switchPlayBtnState(boolean state) {
    }
}
