/*
 * Runs the recording screen: a title-bar radio group picks TF card or USB disk storage, and a
 * TabLayout with a ViewPager shows three child fragments for the REC, FM and AUX modes. User
 * choices and device replies both go through the shared flags and lists in
 * LbMainActivity.getInstance().gVariable, are posted over EventBus, and become device commands
 * through SCCControler. Replies arrive as local broadcasts in mReceiver. It follows storage
 * changes, pads the matching recording list with placeholder entries when a total count arrives,
 * and shows or hides a progress dialog. The dialog closes on DEVICE_LIST_OVER or 3 seconds after
 * it was last armed by showDialog.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.TabFragmentAdapter;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.RecVoiceFragmentBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.message.MessageAction;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so the back area and the volume button in the title bar, both wired
 * in initView, share the single onClick dispatcher.
 */
public class VoiceMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Distinct single-bit mode codes. They are stored in currentMode, sent to the device with
     * getTotalRec and getMusicList, and matched against the mode value echoed back in a
     * DEVICE_PLAY_MUSIC_TOTAL reply.
     */
    public static final int REC = 0x01;
    public static final int FM = 0x02;
    public static final int AUX = 0x04;

    public static final String CHANGE_SELECT_PLAY = "CHANGE_SELECT_PLAY";
    /**
     * Event name posted by sendUpMessage, carrying the current mode so EventBus subscribers can
     * reload the list for that mode.
     */
    public static final String UP_REC_LIST_DATA = "UP_REC_LIST_DATA";



    /**
     * Tab titles and their fragments, kept index-aligned. initList fills both, and the
     * TabFragmentAdapter is built from them in initView.
     */
    private List<String> itemNameList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private RecVoiceFragmentBinding binding;
    /**
     * Mode of the selected tab. It starts as REC and changes only in onTabSelected.
     */
    private int currentMode = REC;
    private VolumePopupWindow volume;
    private LocalBroadcastManager localManager;
    /**
     * Track which storage the device last reported, so getCurModeInfo is asked again only on a
     * change into TF or USB mode. Repeated reports of the same mode do not trigger a new query.
     */
    private boolean isInMicTf = false;
    private boolean isInMicUsb = false;
    private ProgressDialog progressDialog;
    /**
     * Message code for the dialog timeout. showDialog arms it and closeDialog cancels it.
     */
    private final int TIME_OUT_CLOSE_DIALOG = 9527;
    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * fragment. When the timeout fires, it dismisses the progress dialog only if it is still
     * showing, so a late message after closeDialog does nothing.
     */
    private Handler tiemrCloseDialog = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIME_OUT_CLOSE_DIALOG){
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }
    };
    /**
     * Registered in initView for the five actions in makeFilter and unregistered in onDetach. Each
     * action carries a ScancochipMsg extra under the same key as the action, whose getObj() is
     * cast to an int array.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "DEVICE_WORK_MODE":
                    ScancochipMsg msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE");
                    int workMode[] = (int[]) msg.getObj();
                    // workMode[0] is the device's current mode. Any value other than TF or USB
                    // recording is ignored.
                    switch (workMode[0]) {
                        case GlobalVariable.DEVICE_AUDIO_MIC_TF://TF_REC
                            // Switches the shared storage flag to TF before sendUpMessage and
                            // DEVICE_CHANGE_UP_REC_LIST are posted, so subscribers read the new
                            // storage. setChecked here does not trigger the radio-group handling,
                            // because that listener returns early unless the button is pressed.
                            LbMainActivity.getInstance().gVariable.isRecOnSDCard = true;
                            sendUpMessage(currentMode);
                            binding.lbTfCardCenter.setChecked(true);
                            EventBus.getDefault().post(new EventMessage("DEVICE_CHANGE_UP_REC_LIST"));
                            // Queries the mode info only on the first TF report after a non-TF
                            // state. Clearing isInMicUsb lets a later USB report query again.
                            if (!isInMicTf) {
                                isInMicTf = true;
                                SCCControler.getInstance().getBTController().getCurModeInfo();
                            }
                            isInMicUsb = false;
                            break;
                        case GlobalVariable.DEVICE_AUDIO_MIC_USB://UDISK_REC
                            // Mirror of the TF branch for USB storage. isInMicTf is cleared before
                            // the event is posted, and the query is sent only on the first USB
                            // report in a row.
                            LbMainActivity.getInstance().gVariable.isRecOnSDCard = false;
                            sendUpMessage(currentMode);
                            binding.lbUDiskCenter.setChecked(true);
                            isInMicTf = false;
                            EventBus.getDefault().post(new EventMessage("DEVICE_CHANGE_UP_REC_LIST"));
                            if (!isInMicUsb) {
                                isInMicUsb = true;
                                SCCControler.getInstance().getBTController().getCurModeInfo();
                            }
                            break;
                    }
                    break;
                case "DEVICE_PLAY_MUSIC_TOTAL":
                    ScancochipMsg totalMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_MUSIC_TOTAL");
                    int totalInfo[] = (int[]) totalMsg.getObj();
                    // totalInfo holds the total count and the mode bit. Replies with another length
                    // or a zero count are ignored, so a zero total never clears or pads a list.
                    if (totalInfo.length == 2 && totalInfo[0] != 0) {
                        // totalInfo[1] selects which of the six lists is updated, together with
                        // isRecOnSDCard: TF or USB storage, crossed with REC, FM or AUX. The three
                        // mode branches have the same structure.
                        switch (totalInfo[1]){
                            case REC:
                                if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
                                    // If the chosen storage is offline, onReceive returns at once,
                                    // leaving the list and the dialog untouched.
                                    if (!LbMainActivity.getInstance().gVariable.sdCardOnline)
                                        return;
                                    // A non-empty list is only grown to the reported total and no
                                    // new list request is sent. A list that is already as long as
                                    // the total, or longer, stays unchanged.
                                    if (LbMainActivity.getInstance().gVariable.tfRecList != null && LbMainActivity.getInstance().gVariable.tfRecList.size() != 0) {
                                        if (LbMainActivity.getInstance().gVariable.tfRecList.size() < totalInfo[0]) {
                                            // Starting at size-1 and stopping before total-1 adds
                                            // exactly total minus size entries. For example, with
                                            // size 3 and total 5, i runs 2 and 3, adding two
                                            // placeholders so the list holds 5.
                                            for (int i = LbMainActivity.getInstance().gVariable.tfRecList.size() - 1; i < totalInfo[0] - 1; i++) {
                                                SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                                placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                                LbMainActivity.getInstance().gVariable.tfRecList.add(placeholder);
                                            }
                                        }
                                    } else {
                                        // An empty list gets one "requesting" placeholder per
                                        // reported entry. The first list request is then sent for
                                        // this mode, and the dialog covers the wait until
                                        // DEVICE_LIST_OVER arrives or the 3-second timeout fires.
                                        for (int i = 0; i < totalInfo[0]; i++) {
                                            SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                            placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                            LbMainActivity.getInstance().gVariable.tfRecList.add(placeholder);
                                        }
                                        // A new SCCMusicCtrl is set as the device controller
                                        // before each request, and the mode argument matches the
                                        // branch. FM and AUX pass their own constants below.
                                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getMusicList(1, 11,REC);
                                        showDialog();
                                    }
                                } else {
                                    // USB side of the REC branch. It uses uRecList and the
                                    // USBOnline flag, with the same padding and first-request
                                    // rules as the TF side.
                                    if (!LbMainActivity.getInstance().gVariable.USBOnline)
                                        return;
                                    if (LbMainActivity.getInstance().gVariable.uRecList != null && LbMainActivity.getInstance().gVariable.uRecList.size() != 0) {
                                        if (LbMainActivity.getInstance().gVariable.uRecList.size() < totalInfo[0]) {
                                            for (int i = LbMainActivity.getInstance().gVariable.uRecList.size() - 1; i < totalInfo[0] - 1; i++) {
                                                SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                                placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                                LbMainActivity.getInstance().gVariable.uRecList.add(placeholder);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < totalInfo[0]; i++) {
                                            SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                            placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                            LbMainActivity.getInstance().gVariable.uRecList.add(placeholder);
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getMusicList(1, 11,REC);
                                        showDialog();
                                    }
                                }
                                break;
                            // Same steps as REC, but on tfFmList or uFmList, and the first request
                            // passes FM.
                            case FM:
                                if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
                                    if (!LbMainActivity.getInstance().gVariable.sdCardOnline)
                                        return;
                                    if (LbMainActivity.getInstance().gVariable.tfFmList != null && LbMainActivity.getInstance().gVariable.tfFmList.size() != 0) {
                                        if (LbMainActivity.getInstance().gVariable.tfFmList.size() < totalInfo[0]) {
                                            for (int i = LbMainActivity.getInstance().gVariable.tfFmList.size() - 1; i < totalInfo[0] - 1; i++) {
                                                SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                                placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                                LbMainActivity.getInstance().gVariable.tfFmList.add(placeholder);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < totalInfo[0]; i++) {
                                            SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                            placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                            LbMainActivity.getInstance().gVariable.tfFmList.add(placeholder);
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getMusicList(1, 11,FM);
                                        showDialog();
                                    }
                                } else {
                                    if (!LbMainActivity.getInstance().gVariable.USBOnline)
                                        return;
                                    if (LbMainActivity.getInstance().gVariable.uFmList != null && LbMainActivity.getInstance().gVariable.uFmList.size() != 0) {
                                        if (LbMainActivity.getInstance().gVariable.uFmList.size() < totalInfo[0]) {
                                            for (int i = LbMainActivity.getInstance().gVariable.uFmList.size() - 1; i < totalInfo[0] - 1; i++) {
                                                SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                                placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                                LbMainActivity.getInstance().gVariable.uFmList.add(placeholder);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < totalInfo[0]; i++) {
                                            SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                            placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                            LbMainActivity.getInstance().gVariable.uFmList.add(placeholder);
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getMusicList(1, 11,FM);
                                        showDialog();
                                    }
                                }
                                break;
                            // Same steps as REC, but on tfAuxList or uAuxList, and the first
                            // request passes AUX.
                            case AUX:
                                if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
                                    if (!LbMainActivity.getInstance().gVariable.sdCardOnline)
                                        return;
                                    if (LbMainActivity.getInstance().gVariable.tfAuxList != null && LbMainActivity.getInstance().gVariable.tfAuxList.size() != 0) {
                                        if (LbMainActivity.getInstance().gVariable.tfAuxList.size() < totalInfo[0]) {
                                            for (int i = LbMainActivity.getInstance().gVariable.tfAuxList.size() - 1; i < totalInfo[0] - 1; i++) {
                                                SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                                placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                                LbMainActivity.getInstance().gVariable.tfAuxList.add(placeholder);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < totalInfo[0]; i++) {
                                            SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                            placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                            LbMainActivity.getInstance().gVariable.tfAuxList.add(placeholder);
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getMusicList(1, 11,AUX);
                                        showDialog();
                                    }
                                } else {
                                    if (!LbMainActivity.getInstance().gVariable.USBOnline)
                                        return;
                                    if (LbMainActivity.getInstance().gVariable.uAuxList != null && LbMainActivity.getInstance().gVariable.uAuxList.size() != 0) {
                                        if (LbMainActivity.getInstance().gVariable.uAuxList.size() < totalInfo[0]) {
                                            for (int i = LbMainActivity.getInstance().gVariable.uAuxList.size() - 1; i < totalInfo[0] - 1; i++) {
                                                SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                                placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                                LbMainActivity.getInstance().gVariable.uAuxList.add(placeholder);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < totalInfo[0]; i++) {
                                            SDCardMusicInfo placeholder = new SDCardMusicInfo();
                                            placeholder.setName(resources.getString(R.string.lb_sd_music_requesting));
                                            LbMainActivity.getInstance().gVariable.uAuxList.add(placeholder);
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getMusicList(1, 11,AUX);
                                        showDialog();
                                    }
                                }
                                break;
                        }
                    }
                    break;
                case "DEVICE_MUSIC_INFO":
                    ScancochipMsg infoMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_INFO");
                    int[] data = (int[]) infoMsg.getObj();

                    break;
                case "DEVICE_MUSIC_LIST":
                    // Each list chunk re-arms the dialog, so it stays open while data keeps
                    // arriving. It closes only 3 seconds after the last chunk if DEVICE_LIST_OVER
                    // never comes.
                    showDialog();
                    break;
                case "DEVICE_LIST_OVER":
                    closeDialog();
                    break;

            }
        }
    };


    /**
     * Shows the dialog and arms the 3-second timeout. If the dialog is already showing, or not yet
     * created, it only moves the timeout 3 seconds forward, so repeated calls keep one pending
     * timeout.
     */
    private void showDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            tiemrCloseDialog.sendEmptyMessageDelayed(TIME_OUT_CLOSE_DIALOG, 3000);
        }else{
            tiemrCloseDialog.removeMessages(TIME_OUT_CLOSE_DIALOG);
            tiemrCloseDialog.sendEmptyMessageDelayed(TIME_OUT_CLOSE_DIALOG, 3000);
        }
    }

    /**
     * Dismisses the dialog and cancels its pending timeout. When the dialog is not showing, it
     * does nothing, and any pending timeout stays armed.
     */
    private void closeDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            tiemrCloseDialog.removeMessages(TIME_OUT_CLOSE_DIALOG);
        }
    }

    /**
     * Every path that changes storage or mode calls this, so subscribers refresh with the current
     * mode.
     */
    private void sendUpMessage(int mode) {
        EventBus.getDefault().post(new EventMessage(UP_REC_LIST_DATA, mode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: EventBus registration and initView, which registers the broadcast
        // receiver and creates the dialog, both happen before the view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.rec_voice_fragment, container, false);
        openKeyListener();
        setStatusbar(binding.titleTop);
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    /**
     * Undoes the registrations from onCreateView and initView, and closes the volume popup if it
     * was ever opened.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        // localManager is assigned in initView, so this depends on onCreateView having run.
        localManager.unregisterReceiver(mReceiver);
        if (volume != null) {
            volume.getPopup().dismiss();
        }

    }

    /**
     * The receiver is registered before the dialog is created. A broadcast that arrives in between
     * finds progressDialog null, and showDialog then only arms the timeout.
     */
    private void initView() {

        binding.lbTitleLeftLy.setOnClickListener(this);
        binding.lbTitleRadiogroup.setVisibility(View.VISIBLE);
        binding.lbTitleRight.setOnClickListener(this);
        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        // Asks the device to enter the recording mode that matches the stored storage choice, then
        // queries its current mode.
        switchMode();
        progressDialog = new ProgressDialog(getContext());
        // Not cancelable, so only closeDialog or the timeout message can dismiss it.
        progressDialog.setCancelable(false);
        initList();
        binding.lbTitleRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // After a check change in this group, switchMode runs at the end unless a case
                // returns early. A check id that matches neither case, such as the -1 from
                // clearCheck, goes straight to switchMode.
                switch (checkId) {
                    case R.id.lb_tf_card_center:
                        // Ignores check changes the user did not make, such as setChecked from
                        // mReceiver, so device reports do not echo back as new commands.
                        if (!radioGroup.getChildAt(0).isPressed()) return;
                        // If the TF card is missing, the user sees a toast and the selection snaps
                        // back to USB. The flag and mode stay unchanged.
                        if (!LbMainActivity.getInstance().gVariable.sdCardOnline) {
                            AppContent.getInstance().customToast.show(R.string.device_tips_no_exist, 100, Gravity.CENTER);
                            binding.lbTitleRadiogroup.clearCheck();
                            binding.lbUDiskCenter.setChecked(true);
                            return;
                        }
                        // The flag is set before the events, and switchMode after the switch, so
                        // both the list refresh and the device mode change use the new storage.
                        LbMainActivity.getInstance().gVariable.isRecOnSDCard = true;
                        sendUpMessage(currentMode);
                        EventBus.getDefault().post(new EventMessage("DEVICE_CHANGE_UP_REC_LIST"));
                        showDialog();
                        break;
                    case R.id.lb_u_disk_center:
                        if (!radioGroup.getChildAt(1).isPressed()) return;
                        // USB mirror of the TF case. It snaps back to TF when no USB disk is
                        // present.
                        if (!LbMainActivity.getInstance().gVariable.USBOnline) {
                            AppContent.getInstance().customToast.show(R.string.device_tips_no_exist, 100, Gravity.CENTER);
                            binding.lbTitleRadiogroup.clearCheck();
                            binding.lbTfCardCenter.setChecked(true);
                            return;
                        }
                        LbMainActivity.getInstance().gVariable.isRecOnSDCard = false;
                        sendUpMessage(currentMode);
                        EventBus.getDefault().post(new EventMessage("DEVICE_CHANGE_UP_REC_LIST"));
                        showDialog();
                        break;
                }
                switchMode();
            }
        });
        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Dispatch is on the tab text, so only titles that are exactly "REC", "FM" or
                // "AUX" change the mode. Any other title leaves currentMode as it is.
                String type = tab.getText().toString();
                switch (type) {
                    case "REC":
                        currentMode = REC;
                        sendUpMessage(currentMode);
                        SCCControler.getInstance().getBTController().getCurModeInfo();
                        // Asks the device for the entry count of the new mode. The reply comes
                        // back as DEVICE_PLAY_MUSIC_TOTAL and fills the matching list in
                        // mReceiver.
                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(currentMode);
                        break;
                    case "FM":
                        currentMode = FM;
                        sendUpMessage(currentMode);
                        SCCControler.getInstance().getBTController().getCurModeInfo();
                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(currentMode);
                        break;
                    case "AUX":
                        currentMode = AUX;
                        sendUpMessage(currentMode);
                        SCCControler.getInstance().getBTController().getCurModeInfo();
                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(currentMode);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab titles come from the adapter's itemNameList once the adapter is set on the
        // ViewPager. Tab order follows the fragments list from initList.
        binding.tabLayout2.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragments, itemNameList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showDialog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Back navigation posts the same ITEM_FRAGMENT_BACK_BTN event as the title-bar back area in
     * onClick.
     */
    @Override
    protected void onBack() {
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageAction message) {

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            case R.id.lb_title_right:
                // The volume popup is created on first use and reused afterwards. It is placed
                // below the bottom edge of the title layout.
                if (volume == null) {
                    volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), binding.titleLy.getBottom(), Gravity.TOP, 5);
                }
                volume.show();
                break;
        }
    }

    private void initList() {
        fragments.clear();
        itemNameList.clear();
        // Titles come from a string-array resource, while the three fragments are added in a fixed
        // REC, AUX, FM order. The array order must match for each tab to show its fragment.
        String names[] = getResources().getStringArray(R.array.rec_storage_left_tx);
        for (int i = 0; i < names.length; i++) {
            itemNameList.add(names[i]);
        }
        fragments.add(RecodRecFragment.newInstance());
        fragments.add(RecodAuxFragment.newInstance());
        fragments.add(RecodFmFragment.newInstance());
    }

    // 15: TF card recording mode, 14: USB disk recording mode
    private void switchMode() {
        // Sends switchMode only when the shared currentMode differs from the recording mode the
        // storage flag needs, so an already-correct device gets no switch command.
        if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_MIC_TF) {
                SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_MIC_TF);
            }
        } else {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_MIC_USB) {
                SCCControler.getInstance().getBTController().switchMode(GlobalVariable.DEVICE_AUDIO_MIC_USB);
            }
        }
        // The mode is queried every time, so a DEVICE_WORK_MODE broadcast follows and resyncs the
        // storage flags and radio buttons.
        SCCControler.getInstance().getBTController().getCurModeInfo();
    }

    /**
     * These actions must match the case labels in mReceiver. An action added there has to be added
     * here too, or it will never be delivered.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_WORK_MODE");
        filter.addAction("DEVICE_PLAY_MUSIC_TOTAL");
        filter.addAction("DEVICE_MUSIC_INFO");
        filter.addAction("DEVICE_MUSIC_LIST");
        filter.addAction("DEVICE_LIST_OVER");
        return filter;
    }

}
