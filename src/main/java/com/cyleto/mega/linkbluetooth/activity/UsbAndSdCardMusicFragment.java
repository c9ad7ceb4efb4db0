/*
 * Drives a music screen for tracks played from a connected device's USB disk or TF card, sending
 * playback commands out and redrawing from broadcasts the device sends back. initView links the
 * shared SCCMusicCtrl, registers the local receiver and picks the source from the shared mode in
 * LbMainActivity.getInstance().gVariable. Button taps go through SCCMusicCtrl, the presenter or
 * raw key codes. mReceiver writes track name, times, play state, repeat mode and source back to
 * the views and builds placeholder track lists. A once-a-second runnable moves the seek bar on
 * between device updates; onDestroyView must undo the receiver registration and the runnable
 * started in onCreateView.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbMusicBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.UsbAndSdCardPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.modle.RemoteMode;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;
import com.cyleto.mega.uitl.TimeFormat;
import com.cyleto.mega.view.MenuViewItem;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click, seek-bar and custom-touch listener, so the play, mode, list, volume, EQ,
 * back, prev and next controls are all handled by the methods below.
 */
public class UsbAndSdCardMusicFragment extends BaseFragment<UsbAndSdCardPresenter> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MenuViewItem.OnCustomTouch {
    private LbMusicBinding musicBinding;
    /**
     * Holds the instance returned by SCCControler.setDeviceCtrl in initView, not the one built
     * just before it; play/pause and repeat-mode commands go through it.
     */
    private SCCMusicCtrl musicCtrl;
    /**
     * Last track index reported in a DEVICE_MUSIC_NAME broadcast; passed to the playlist screen so
     * it can mark the current track.
     */
    private int currentPlayIndex;
    /**
     * Play state from DEVICE_PLAY_STATUS; 0 is treated as playing (animations on, ticker
     * advances), and -1 means no status has arrived yet, which the code handles as not playing.
     */
    private int isPlay = -1;
    /**
     * Repeat mode in the range 0..3, matching the four cases of setPlayModeBtn; updated both by
     * taps and by DEVICE_REP_MODE broadcasts.
     */
    private int playMode = 0;
    /**
     * Built lazily on the first volume tap and reused; dismissed in onDestroyView if it was ever
     * created.
     */
    private VolumePopupWindow volume;
    private boolean isCheck = false;
    private LocalBroadcastManager localManager;

    /**
     * The back key and the title's back area both post the same ITEM_FRAGMENT_BACK_BTN message, so
     * a back action is handled the same way whichever one starts it.
     */
    @Override
    protected void onBack() {
        super.onBack();
        EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void showView() {
        super.showView();
    }

    @Override
    protected UsbAndSdCardPresenter createPresenter() {
        return new UsbAndSdCardPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        musicBinding = DataBindingUtil.inflate(inflater, R.layout.lb_music, container, false);

        openKeyListener();

        setStatusbar(musicBinding.lbTitle);
        initView();
        // Starts the seek-bar ticker only after initView has set up the binding; onDestroyView
        // removes it again.
        mUpPlaySeekBar.post(mRunnableSeekBarPro);
        return musicBinding.getRoot();
    }

    /**
     * Re-selects the radio button for the current device mode each time the screen returns. These
     * setChecked calls are not presses, so the listener's isPressed guard keeps them from sending
     * a mode change.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (musicBinding != null) {
            switch (LbMainActivity.getInstance().gVariable.currentMode) {
                case GlobalVariable.DEVICE_AUDIO_UDISK:
                    musicBinding.lbTitleRadiogroup.clearCheck();
                    musicBinding.lbUDiskCenter.setChecked(true);
                    break;
                case GlobalVariable.DEVICE_AUDIO_SDCARD:
                    musicBinding.lbTitleRadiogroup.clearCheck();
                    musicBinding.lbTfCardCenter.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Undoes the work of onCreateView: without the unregister the receiver would keep writing to a
     * dead binding, and without removeCallbacks the ticker would keep reposting itself.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (volume != null)
            volume.getPopup().dismiss();
        localManager.unregisterReceiver(mReceiver);
        mUpPlaySeekBar.removeCallbacks(mRunnableSeekBarPro);
    }

    /**
     * Order matters here: the radio-group listener is attached before the initial setChecked
     * calls, and it depends on its isPressed guard to ignore them; switchTFMode then runs once on
     * its own to fetch data for the chosen source.
     */
    private void initView() {
        musicCtrl = new SCCMusicCtrl();
        // The returned controller replaces the fresh one, so later commands go to whatever
        // instance SCCControler hands back.
        musicCtrl = SCCControler.getInstance().setDeviceCtrl(musicCtrl);
        localManager = LocalBroadcastManager.getInstance(getContext());
        // Registered with the local broadcast manager, so only broadcasts sent through
        // LocalBroadcastManager in this app reach mReceiver.
        localManager.registerReceiver(mReceiver, makeFilter());

        musicBinding.lbTitleLeftLy.setVisibility(View.VISIBLE);
        musicBinding.lbTitleLeftTv.setText(R.string.lb_back_btn);
        musicBinding.lbTitleLeftLy.setOnClickListener(this);
        //歌名与歌手 默认隐藏歌手
        musicBinding.lbMusicNameandsinger.lbMusicSinger.setVisibility(View.GONE);
        //屏蔽title中间文字
        musicBinding.lbTitleCenter.setVisibility(View.GONE);
        musicBinding.lbTitleRadiogroup.setVisibility(View.VISIBLE);
        // Handles only user-selected source switches. If the chosen medium is not online it shows
        // a toast and checks the other button, and that programmatic check is filtered out by the
        // same press guard.
        musicBinding.lbTitleRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.lb_tf_card_center:// tf
                        // Checks whether child 0 of the group is pressed; programmatic checks from
                        // onResume, initView or the receiver leave it unpressed and return here
                        // before any command is sent.
                        if (!group.getChildAt(0).isPressed()) {
                            return;
                        }
                        // Reads the shared online flags. For example, tapping TF while
                        // sdCardOnline is false leaves deviceMusicModeName and the device mode
                        // unchanged.
                        if (!LbMainActivity.getInstance().gVariable.sdCardOnline) {
                            AppContent.getInstance().customToast.show(R.string.device_tips_no_exist, 100, Gravity.CENTER);
                            musicBinding.lbTitleRadiogroup.clearCheck();
                            musicBinding.lbUDiskCenter.setChecked(true);
                            return;
                        }
                        //切换成功
                        LbMainActivity.getInstance().gVariable.deviceMusicModeName = "TF";
                        switchTFMode(true);
                        LbMainActivity.getInstance().gVariable.isClickTf = true;
                        break;
                    case R.id.lb_u_disk_center:
                        if (!group.getChildAt(1).isPressed()) {
                            return;
                        }
                        if (!LbMainActivity.getInstance().gVariable.USBOnline) {
                            AppContent.getInstance().customToast.show(R.string.device_tips_no_exist, 100, Gravity.CENTER);
                            musicBinding.lbTitleRadiogroup.clearCheck();
                            musicBinding.lbTfCardCenter.setChecked(true);
                            return;
                        }
                        //切换成功
                        LbMainActivity.getInstance().gVariable.deviceMusicModeName = "USB";
                        switchTFMode(false);
                        LbMainActivity.getInstance().gVariable.isClickTf = false;
                }
            }
        });
        // Seeds isClickTf from the device's current mode; if the mode is neither USB nor SD card,
        // isClickTf keeps its previous value and that value decides the source.
        switch (LbMainActivity.getInstance().gVariable.currentMode) {
            case GlobalVariable.DEVICE_AUDIO_UDISK:
                LbMainActivity.getInstance().gVariable.isClickTf = false;
                musicBinding.lbTitleRadiogroup.clearCheck();
                musicBinding.lbUDiskCenter.setChecked(true);
                break;
            case GlobalVariable.DEVICE_AUDIO_SDCARD:
                LbMainActivity.getInstance().gVariable.isClickTf = true;
                musicBinding.lbTitleRadiogroup.clearCheck();
                musicBinding.lbTfCardCenter.setChecked(true);
                break;
        }
        // Runs outside the listener because the programmatic checks above are ignored by its press
        // guard.
        switchTFMode(LbMainActivity.getInstance().gVariable.isClickTf);
        // Shows the last known repeat mode from shared state. The local playMode field still
        // starts at 0 until a tap or a DEVICE_REP_MODE broadcast changes it.
        setPlayModeBtn(LbMainActivity.getInstance().gVariable.UsbAndTfPlayMode);
        //音量按钮
        musicBinding.lbTitleRight.setOnClickListener(this);
        //音乐播放与暂停
        musicBinding.lbMusicPlay.setOnClickListener(this);
        //播放模式
        musicBinding.lbMusicPlayMode.setOnClickListener(this);
        //下一首
        musicBinding.lbMusicNext.setOnCostomTouch(this, 200, new RemoteMode("next", 0x03, true));
        //上一首
        musicBinding.lbMusicPre.setOnCostomTouch(this, 200, new RemoteMode("pre", 0x02, true));
        //歌单
        musicBinding.lbMusicPlaylist.setOnClickListener(this);
        //拖拽
        musicBinding.lbMusicSeekbar.setOnSeekBarChangeListener(this);
        // The bar is disabled for touch; its progress comes only from DEVICE_MUSIC_INFO broadcasts
        // and the one-second ticker.
        musicBinding.lbMusicSeekbar.setEnabled(false);

        // EQ
        musicBinding.lbTitleEq.setOnClickListener(this);
    }

    /**
     * Requests a mode change only when the device is not already on the wanted source; otherwise
     * it just asks for the current mode's info. For example, choosing USB while currentMode is
     * DEVICE_AUDIO_UDISK calls getCurrentModeInfo rather than changeMode("USB").
     */
    private void switchTFMode(boolean isTf) {
        if (!isTf) {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_UDISK) {
                getPresenter().changeMode("USB");
            } else {
                getPresenter().getCurrentModeInfo();
            }
        } else {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_SDCARD) {

                getPresenter().changeMode("TF");
            } else {
                getPresenter().getCurrentModeInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_music_play:
                //播放与暂停
                musicCtrl.playState();
                break;
            case R.id.lb_music_play_mode:
                // Cycles 0→1→2→3→0; a tap at 3 gives 4, which wraps to 0.
                playMode++;
                if (playMode > 3) {
                    playMode = 0;
                }
                //显示效果
                setPlayModeBtn(LbMainActivity.getInstance().gVariable.UsbAndTfPlayMode = playMode);

                //设置为播放模式（顺序、随机、循环单曲，连续播放）
                musicCtrl.setRepMode(playMode);

                //提示切换播放模式
                String[] modes = getResources().getStringArray(R.array.lb_tf_music_play_mode);
                // Indexes the string array by playMode, so R.array.lb_tf_music_play_mode needs at
                // least four entries in the same order as setPlayModeBtn.
                AppContent.getInstance().getCustomToast().show(modes[playMode], 100, Gravity.CENTER);
                break;
            case R.id.lb_music_playlist://歌单
                // Does nothing unless at least one medium is online.
                if (!(LbMainActivity.getInstance().gVariable.sdCardOnline || LbMainActivity.getInstance().gVariable.USBOnline)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), UsbAndSdCardMusicList.class);
                Bundle bundle = new Bundle();
                // The source comes from deviceMusicModeName, and the playlist is not opened while
                // that source's shared list is still null, which is before any track-count
                // broadcast has built it.
                if (LbMainActivity.getInstance().gVariable.deviceMusicModeName.equals("USB")) {
                    bundle.putInt("title", R.string.lb_audio_udisk);
                    bundle.putInt("mode", UsbAndSdCardMusicList.USBMode);
                    if (LbMainActivity.getInstance().gVariable.usbList == null) {
                        return;
                    }
                } else if (LbMainActivity.getInstance().gVariable.deviceMusicModeName.equals("TF")) {
                    bundle.putInt("title", R.string.lb_audio_tf);
                    bundle.putInt("mode", UsbAndSdCardMusicList.sdCardMode);
                    if (LbMainActivity.getInstance().gVariable.sdCardList == null) {
                        return;
                    }
                }
                // Passes the last reported track index and play state so the list screen can start
                // in step with the player.
                bundle.putInt("currentPlayIndex", currentPlayIndex);
                bundle.putInt("playState", isPlay);
                intent.putExtra("data", bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                break;
            case R.id.lb_title_right://音量调节
                // Places the popup using the title bar's bottom edge at the time of the first tap;
                // later taps reuse that popup and position.
                if (volume == null)
                    volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), musicBinding.titleLy.getBottom(), Gravity.TOP, 5);
                volume.show();
                break;
            case R.id.lb_title_eq://EQ
                startActivitys(new Intent(getActivity(), EqEquilizerAcvitity.class));
                break;
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
        }
    }

    /**
     * Only drags by the user update the start-time label here; the receiver and the ticker set
     * that label themselves when they change progress.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Maps repeat modes 0..3 to their icons; any other value leaves the icon unchanged.
     */
    private void setPlayModeBtn(int playmode) {
        switch (playmode) {
            case 0:
                //循环播放
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_loop_daytime);
                break;
            case 1:
                //单曲播放
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_single_daytime);
                break;
            case 2:
                //随机播放
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_random_daytime);
                break;
            case 3:
                //顺序播放
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_fileloop_daytime);
                break;
        }
    }

    /**
     * Keeps the play icon and both album animations in step with isPlay, and only calls start or
     * stop when an animation is not already in the wanted state.
     */
    private void setPlayBtnBackground() {
        if (isPlay == 0) {
            musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_play_daytime);
            if (!musicBinding.lbMusicAlbum.isStarAnim() || !musicBinding.lbMusicAlbumBtm.isStarAnim()) {
                musicBinding.lbMusicAlbum.startAnim();
                musicBinding.lbMusicAlbumBtm.startAnim();
            }
        } else {
            musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_pause_daytime);
            if (musicBinding.lbMusicAlbum.isStarAnim() || musicBinding.lbMusicAlbumBtm.isStarAnim()) {
                musicBinding.lbMusicAlbum.stopAnim();
                musicBinding.lbMusicAlbumBtm.stopAnim();
            }
        }
    }

    /**
     * Dispatches on the action string from makeFilter; each handled case unwraps a ScancochipMsg
     * extra stored under the same key as the action, and its getObj payload type depends on the
     * action.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_MUSIC_NAME":
                    // The payload is a map with "track" and "name" entries.
                    Map<String, Object> fileInfo = (Map<String, Object>) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_NAME")).getObj();
                    // An unboxing cast, so the "track" value must be present and an Integer.
                    currentPlayIndex = (int) fileInfo.get("track");
                    String displayName = "";
                    try {
                        // keep the name up to a three-character extension; a name with no '.' or a
                        // shorter extension is kept whole
                        String name = fileInfo.get("name").toString();
                        // Cuts the name at three characters after the last '.'. Example:
                        // "song.mp3x" has its dot at 4, 4+4=8, so the result is "song.mp3"; "a.b"
                        // gives min(5,3)=3 and is kept whole.
                        displayName = name.substring(0, name.lastIndexOf('.') < 0 ? name.length() : Math.min(name.lastIndexOf('.') + 4, name.length()));
                    } catch (IndexOutOfBoundsException e) {
                    }
                    if (musicBinding != null) {
                        musicBinding.lbMusicNameandsinger.lbMusicName.setText(displayName);
                    }
                    break;
                case "DEVICE_MUSIC_INFO":
                    // Only indexes 1..3 are read: 1 is the track count, 2 the elapsed time and 3
                    // the total time. At least four entries are needed.
                    int[] playTimes = (int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_INFO")).getObj();
                    if (playTimes == null || playTimes.length < 4) {
                        return;
                    }
                    // Clamped so a negative count yields an empty list instead of making the
                    // ArrayList constructor throw.
                    int trackCount = Math.max(0, playTimes[1]);
                    // Example: {x, 12, 30, 240} sets the max to 240, the progress to 30 and the
                    // labels to formatTimeTF(30) and formatTimeTF(240), then builds 12
                    // placeholders if the list is empty.
                    musicBinding.lbMusicSeekbar.setMax(playTimes[3]);
                    musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(playTimes[2]));
                    musicBinding.lbMusictimeEnd.setText(TimeFormat.formatTimeTF(playTimes[3]));
                    musicBinding.lbMusicSeekbar.setProgress(playTimes[2]);
                    //回调的是歌曲总数
                    if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_UDISK) {//USB
                        // Placeholders are built only when the shared list is null or empty, so
                        // entries already filled in by the list screen are not replaced by later
                        // updates.
                        if (LbMainActivity.getInstance().gVariable.usbList == null || LbMainActivity.getInstance().gVariable.usbList.size() == 0) {
                            LbMainActivity.getInstance().gVariable.usbList = null;
                            LbMainActivity.getInstance().gVariable.usbList = new ArrayList<>(trackCount);
                            for (int i = 0; i < trackCount; i++) {
                                SDCardMusicInfo info = new SDCardMusicInfo();
                                info.setName(resources.getString(R.string.lb_sd_music_requesting));
                                LbMainActivity.getInstance().gVariable.usbList.add(info);
                            }
                        }

                    } else if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_SDCARD) {//TF
                        if (LbMainActivity.getInstance().gVariable.sdCardList == null || LbMainActivity.getInstance().gVariable.sdCardList.size() == 0) {
                            LbMainActivity.getInstance().gVariable.sdCardList = null;
                            LbMainActivity.getInstance().gVariable.sdCardList = new ArrayList<>(trackCount);
                            for (int i = 0; i < trackCount; i++) {
                                SDCardMusicInfo info = new SDCardMusicInfo();
                                info.setName(resources.getString(R.string.lb_sd_music_requesting));
                                LbMainActivity.getInstance().gVariable.sdCardList.add(info);
                            }
                        }
                    }
                    break;
                case "DEVICE_PLAY_MUSIC_TOTAL":
                    // Carries only a total track count for the current mode.
                    int[] total = (int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_MUSIC_TOTAL")).getObj();
                    // Anything but a single-element array is ignored.
                    if (total == null || total.length != 1) {
                        return;
                    }
                    // Clamped at zero for the same reason as trackCount: a negative capacity would
                    // throw.
                    int totalCount = Math.max(0, total[0]);
                    //回调的是歌曲总数
                    if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_UDISK) {//USB
                        // Same placeholder rule as DEVICE_MUSIC_INFO: an existing non-empty list
                        // is kept.
                        if (LbMainActivity.getInstance().gVariable.usbList == null || LbMainActivity.getInstance().gVariable.usbList.size() == 0) {
                            LbMainActivity.getInstance().gVariable.usbList = null;
                            LbMainActivity.getInstance().gVariable.usbList = new ArrayList<>(totalCount);
                            for (int i = 0; i < totalCount; i++) {
                                SDCardMusicInfo info = new SDCardMusicInfo();
                                info.setName(resources.getString(R.string.lb_sd_music_requesting));
                                LbMainActivity.getInstance().gVariable.usbList.add(info);
                            }
                        }

                    } else if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_SDCARD) {//TF
                        if (LbMainActivity.getInstance().gVariable.sdCardList == null || LbMainActivity.getInstance().gVariable.sdCardList.size() == 0) {
                            LbMainActivity.getInstance().gVariable.sdCardList = null;
                            LbMainActivity.getInstance().gVariable.sdCardList = new ArrayList<>(totalCount);
                            for (int i = 0; i < totalCount; i++) {
                                SDCardMusicInfo info = new SDCardMusicInfo();
                                info.setName(resources.getString(R.string.lb_sd_music_requesting));
                                LbMainActivity.getInstance().gVariable.sdCardList.add(info);
                            }
                        }
                    }
                    break;
                case "DEVICE_PLAY_STATUS":
                    // Index 0 is the source mode and index 1 the play state.
                    int[] playInfo = (int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS")).getObj();
                    if (playInfo.length < 2) {
                        return;
                    }
                    // Status for any other source mode is ignored, so another mode's state cannot
                    // change this screen's play button.
                    if (playInfo[0] == GlobalVariable.DEVICE_AUDIO_UDISK) {
                        isPlay = playInfo[1];
                        setPlayBtnBackground();
                    } else if (playInfo[0] == GlobalVariable.DEVICE_AUDIO_SDCARD) {
                        isPlay = playInfo[1];
                        setPlayBtnBackground();
                    }
                    break;
                case "DEVICE_REP_MODE":
                    ScancochipMsg modeMessage = (ScancochipMsg) intent.getSerializableExtra("DEVICE_REP_MODE");
                    // Keeps the local cycle in step with the device, so the next tap moves on from
                    // the device's mode rather than a stale value.
                    playMode = (int) modeMessage.getObj();
                    setPlayModeBtn(playMode);
                    LbMainActivity.getInstance().gVariable.UsbAndTfPlayMode = playMode;
                    break;
                case "DEVICE_WORK_MODE":
                    ScancochipMsg msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE");
                    // Index 0 of the payload is the device's work mode.
                    Log.e("TAG", "UsbAndSdCardMusicFragment onReceive: " + ((int[]) msg.getObj())[0]);
                    if (((int[]) msg.getObj())[0] == GlobalVariable.DEVICE_AUDIO_UDISK) {
                        LbMainActivity.getInstance().gVariable.deviceMusicModeName = "USB";
                        musicBinding.lbTitleRadiogroup.clearCheck();
                        musicBinding.lbUDiskCenter.setChecked(true);
                    } else if (((int[]) msg.getObj())[0] == GlobalVariable.DEVICE_AUDIO_SDCARD) {
                        LbMainActivity.getInstance().gVariable.deviceMusicModeName = "TF";
                        musicBinding.lbTitleRadiogroup.clearCheck();
                        musicBinding.lbTfCardCenter.setChecked(true);
                    }
                    break;
            }
        }
    };

    /**
     * Builds the set of actions mReceiver is registered for; an action the receiver should handle
     * must be listed here as well as in its switch.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_MUSIC_NAME");//播放歌名
        filter.addAction("DEVICE_MUSIC_INFO");

        filter.addAction("DEVICE_PLAY_MUSICID");//当前播放id
        filter.addAction("DEVICE_PLAY_MUSIC_TOTAL");//当歌曲列表结束时回调总数
        filter.addAction("DEVICE_PLAY_CUR_TIME");//当前播放时间
        filter.addAction("DEVICE_PLAY_TOTAL_TIME");//播放时间总数

        filter.addAction("DEVICE_PLAY_STATUS");//播放状态
        filter.addAction("DEVICE_REP_MODE");//当播放模式改变的时候手机能接收到此回调
        filter.addAction("DEVICE_MUSIC_INFO");

        filter.addAction("DEVICE_WORK_MODE");
        return filter;
    }

    /**
     * Drives mRunnableSeekBarPro; the same handler posts and removes it.
     */
    private Handler mUpPlaySeekBar = new Handler();
    /**
     * Moves the bar on locally between device updates, and each DEVICE_MUSIC_INFO broadcast resets
     * it to the device's own time.
     */
    private Runnable mRunnableSeekBarPro = new Runnable() {
        @Override
        public void run() {
            // Advances one unit per tick only while playing and below max. Example: with max 240,
            // progress 239 becomes 240, and at 240 the check 241 <= 240 fails so the bar stops.
            if (isPlay == 0 && musicBinding != null && musicBinding.lbMusicSeekbar.getProgress() + 1 <= musicBinding.lbMusicSeekbar.getMax()) {
                musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(musicBinding.lbMusicSeekbar.getProgress() + 1));
                musicBinding.lbMusicSeekbar.setProgress(musicBinding.lbMusicSeekbar.getProgress() + 1);
            }
            // Reposts every time, even when nothing advanced, so the loop runs until onDestroyView
            // removes it.
            mUpPlaySeekBar.postDelayed(mRunnableSeekBarPro, 1000);
        }
    };

    /**
     * Handles a short press on next or prev and sends the key value XOR 0x80; for next (0x03) that
     * is 0x83, for prev (0x02) 0x82.
     */
    @Override
    public void click(RemoteMode mode) {
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0x80), 0x00);
    }

    /**
     * The long-press signal uses XOR 0xa0, so next sends 0xa3.
     */
    @Override
    public void longPressPoint(RemoteMode mode) {
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xa0), 0x00);
    }

    /**
     * The release after a long press uses XOR 0xc0, so next sends 0xc3.
     */
    @Override
    public void longPressUp(RemoteMode mode) {
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xc0), 0x00);
    }

    /**
     * Repeats while the key is held, using XOR 0xe0, so next sends 0xe3.
     */
    @Override
    public void keepPress(RemoteMode mode) {
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xe0), 0x00);
    }
}
