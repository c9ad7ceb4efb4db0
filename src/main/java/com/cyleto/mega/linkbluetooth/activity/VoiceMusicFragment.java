/*
 * A device-playback screen for recordings, kept in sync with the connected device through local
 * broadcasts. On creation it binds the layout, registers a receiver, restores storage mode and
 * repeat mode from the shared global variables, and starts a once-per-second loop that advances
 * the progress bar. Button presses go to the music controller, which sends commands to the device.
 * Broadcast replies about track name, play status, repeat mode and position then update the views
 * and the fields isPlay, playMode and currentPlayIndex. The loop reads isPlay, so the bar only
 * advances after the device has reported that state.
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
import android.widget.SeekBar;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.FragmentVoiceMusicBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.VoiceMusicPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.impl.ILongClickListener;
import com.cyleto.mega.linkbluetooth.impl.LongClickListener;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.uitl.TimeFormat;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VoiceMusicFragment extends BaseFragment<VoiceMusicPresenter> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ILongClickListener {
    private FragmentVoiceMusicBinding musicBinding;
    /**
     * Starts at -1 so that, until the device reports a status, neither the progress loop nor the
     * album animation treats the screen as playing.
     */
    private int isPlay = -1;//播放状态
    /**
     * Repeat mode index in the range 0..3. It is set by the mode button or by a DEVICE_REP_MODE
     * broadcast, and mirrored into the global variables.
     */
    private int playMode = 0;
    /**
     * Assigned in initView; the long-press and short-click handlers null-check it because the
     * touch listeners hold a reference to this fragment.
     */
    private SCCMusicCtrl musicCtrl;
    private boolean isCheck = false;
    private LocalBroadcastManager localManager;
    private VolumePopupWindow volume;
    /**
     * Track number from the last DEVICE_MUSIC_NAME broadcast, passed to the playlist screen so it
     * can mark the current entry.
     */
    private int currentPlayIndex;

    @Override
    protected void onBack() {
        super.onBack();
        // Notifies the hosting activity through EventBus instead of popping the fragment here, the
        // same way the title-bar back button does.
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
    protected VoiceMusicPresenter createPresenter() {
        return new VoiceMusicPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initView and the progress loop, since both dereference
        // musicBinding.
        musicBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_music, container, false);
        openKeyListener();
        setStatusbar(musicBinding.lbTitle);
        initView();
        // Starts the one-second progress loop. onDestroyView removes it again, so the repeating
        // runnable does not keep posting after the views are gone.
        mUpPlaySeekBar.post(mRunnableSeekBarPro);
        return musicBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (volume != null) {
            volume.getPopup().dismiss();
        }
        // Paired with the registration in initView. Unregistering here stops broadcasts from
        // reaching a receiver whose views have been torn down.
        localManager.unregisterReceiver(mReceiver);
        mUpPlaySeekBar.removeCallbacks(mRunnableSeekBarPro);

    }

    /**
     * 初始化view
     */
    private void initView() {
        // Installs a fresh music controller as the device controller and keeps the returned
        // instance for all later playback commands.
        musicCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl());
        //注册蓝牙设备接收广播
        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        //标题栏的设定
        musicBinding.lbTitleLeftLy.setVisibility(View.VISIBLE);
        musicBinding.lbTitleLeftTv.setText(R.string.lb_back_btn);
        musicBinding.lbTitleLeftLy.setOnClickListener(this);
        musicBinding.lbMusicNameandsinger.lbMusicSinger.setVisibility(View.GONE);
        musicBinding.lbTitleCenter.setText(R.string.voice_tx);
        // Uses the storage choice (TF card or USB) saved in the global variables. The device is
        // switched only if it is not already in that mode.
        switchTFMode(LbMainActivity.getInstance().gVariable.isRecSelectTf);
        setPlayModeBtn(LbMainActivity.getInstance().gVariable.UsbAndTfPlayMode);
        musicBinding.lbTitleRight.setOnClickListener(this);
        //音乐界面的设定
        musicBinding.lbMusicPlay.setOnClickListener(this);
        musicBinding.lbMusicPlayMode.setOnClickListener(this);
        musicBinding.lbMusicNext.setOnTouchListener(new LongClickListener(this));
        musicBinding.lbMusicPre.setOnTouchListener(new LongClickListener(this));
        musicBinding.lbMusicPlaylist.setOnClickListener(this);
        musicBinding.lbMusicSeekbar.setOnSeekBarChangeListener(this);
        // The seek bar is display-only: its position comes from DEVICE_MUSIC_INFO broadcasts and
        // the one-second loop, not from touch.
        musicBinding.lbMusicSeekbar.setEnabled(false);
        musicBinding.lbTitleEq.setOnClickListener(this);
        musicBinding.lbMusicAlbum.setImageResource(R.mipmap.voice_album);
    }

    /**
     * @param isTf 是否切换到tf卡模式，如果已经在当前模式就不用切换了。
     */
    private void switchTFMode(boolean isTf) {
        // For either storage, a device in another mode gets a mode change request. A device
        // already in the requested mode has its current info refreshed and is asked again for the
        // recording total.
        if (!isTf) {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_MIC_USB) {
                getPresenter().changeMode("USB");
            } else {
                getPresenter().getCurrentModeInfo();
                //获取录音文件总数
                SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(15);
            }
        } else {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_MIC_TF) {
                getPresenter().changeMode("TF");
            } else {
                getPresenter().getCurrentModeInfo();
                //获取录音文件总数
                SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(15);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            case R.id.lb_music_play:
                musicCtrl.playState();
                break;
            case R.id.lb_title_right:
                if (volume == null) {
                    volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), musicBinding.titleLy.getBottom(), Gravity.TOP, 5);
                }
                volume.show();
                break;
            case R.id.lb_music_play_mode:
                //播放模式
                playMode++;
                if (playMode > 3) {
                    playMode = 0;
                }
                // The assignment expression stores the new mode in the global variables and passes
                // the same value to setPlayModeBtn in one step.
                setPlayModeBtn(LbMainActivity.getInstance().gVariable.UsbAndTfPlayMode = playMode);
                musicCtrl.setRepMode(playMode);
                String[] stringArray = getResources().getStringArray(R.array.lb_tf_music_play_mode);
                // Indexes the mode-name array by playMode, so that array needs at least four
                // entries for modes 0 to 3.
                AppContent.getInstance().getCustomToast().show(stringArray[playMode], 100, Gravity.CENTER);
                break;
            case R.id.lb_music_playlist:
                Intent playlist = new Intent(getActivity(), VoiceMusicListActivity.class);
                Bundle bundle = new Bundle();
                // The playlist opens only when the list for the selected storage has been loaded.
                // If it is still null the click does nothing and no activity starts.
                if (LbMainActivity.getInstance().gVariable.isRecSelectTf) {
                    if (LbMainActivity.getInstance().gVariable.recTfList == null) {
                        return;
                    }
                } else {
                    if (LbMainActivity.getInstance().gVariable.recUDiskList == null) {
                        return;
                    }
                }
                bundle.putInt("currentPlayIndex", currentPlayIndex);
                // The raw device play state is handed over as-is, including -1 if no status has
                // arrived yet.
                bundle.putInt("playState", isPlay);
                playlist.putExtra("data", bundle);
                startActivity(playlist);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                break;
            case R.id.lb_title_eq:
                startActivitys(new Intent(getActivity(), EqEquilizerAcvitity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the elapsed-time label here. Programmatic progress changes already set
        // that label themselves in the receiver and the loop.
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
     * Maps repeat mode 0..3 to its icon; any other value leaves the current icon unchanged.
     */
    private void setPlayModeBtn(int mode) {
        switch (mode) {
            case 0:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_loop_daytime);
                break;
            case 1:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_single_daytime);
                break;
            case 2:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_random_daytime);
                break;
            case 3:
                musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_fileloop_daytime);
                break;
            default:
                break;
        }
    }

    private void setPlayBtnBackground() {
        // State 0 shows this icon and runs the album animations; any other state, including the
        // initial -1, shows the other icon and stops them.
        if (isPlay == 0) {
            musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_play_daytime);
            // Both animations restart if either has stopped, which keeps the two album views in
            // step.
            if (!musicBinding.lbMusicAlbum.isStarAnim() || !musicBinding.lbMusicAlbumBtm.isStarAnim()) {
                musicBinding.lbMusicAlbum.startAnim();
                musicBinding.lbMusicAlbumBtm.startAnim();
            }
        } else {
            // 刷新动画

            musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_pause_daytime);
            if (musicBinding.lbMusicAlbum.isStarAnim() || musicBinding.lbMusicAlbumBtm.isStarAnim()) {
                musicBinding.lbMusicAlbum.stopAnim();
                musicBinding.lbMusicAlbumBtm.stopAnim();
            }
        }
    }

    /**
     * Works in two stages: first it turns the action string into a small index, then it switches
     * on that index. Actions with no case here, such as DEVICE_PLAY_CUR_TIME, leave pos at -1 and
     * are ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            ScancochipMsg msg;
            int pos = -1;
            switch (action) {
                case "DEVICE_MUSIC_NAME":
                    pos = 0;
                    break;
                case "DEVICE_PLAY_STATUS":
                    pos = 1;
                    break;
                case "DEVICE_REP_MODE":
                    pos = 2;
                    break;
                case "DEVICE_MUSIC_INFO":
                    pos = 3;
                    break;
                case "DEVICE_PLAY_MUSIC_TOTAL":
                    pos = 4;
                    break;
                case "DEVICE_WORK_MODE":
                    pos = 5;
                    break;
            }
            switch (pos) {
                //当前播放歌曲名字
                case 0:
                    msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_NAME");
                    Map<String, Object> musicInfo = (Map<String, Object>) msg.getObj();
                    // Unboxes the "track" value as an int; the map produced by the library is
                    // expected to hold an Integer under that key.
                    currentPlayIndex = (int) musicInfo.get("track");
                    String musicName = "";
                    try {
                        // Keeps the name up to the last '.' plus three characters, so a
                        // three-letter extension stays: "rec001.wav" has its dot at 6 and cuts at
                        // 10, giving the full name. A name with no dot or a shorter extension is
                        // kept whole.
                        String name = musicInfo.get("name").toString();
                        musicName = name.substring(0, name.lastIndexOf('.') < 0 ? name.length() : Math.min(name.lastIndexOf('.') + 4, name.length()));
                    } catch (IndexOutOfBoundsException e) {

                    }

                    // Guards against a broadcast that arrives when no binding has been set.
                    if (musicBinding != null) {
                        musicBinding.lbMusicNameandsinger.lbMusicName.setText(musicName);
                    }
                    break;
                //播放状态
                case 1:
                    msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    int[] statusList = (int[]) msg.getObj();
                    // A status needs the source mode at index 0 and the play state at index 1;
                    // shorter arrays are dropped.
                    if (statusList.length < 2) {
                        return;
                    }
                    // Only statuses from the USB or TF recording mode change isPlay; statuses
                    // tagged with any other mode are ignored.
                    if (statusList[0] == GlobalVariable.DEVICE_AUDIO_MIC_USB) {//播放状态
                        isPlay = statusList[1];
                        setPlayBtnBackground();
                    } else if (statusList[0] == GlobalVariable.DEVICE_AUDIO_MIC_TF) {//播放状态
                        isPlay = statusList[1];
                        setPlayBtnBackground();
                    }
                    break;
                //播放模式状态
                case 2:
                    msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_REP_MODE");
                    playMode = (int) msg.getObj();
                    setPlayModeBtn(playMode);
                    // Keeps the global copy in step with the device, so the screen shows this mode
                    // the next time it is created.
                    LbMainActivity.getInstance().gVariable.UsbAndTfPlayMode = playMode;
                    break;
                case 3:
                    msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_INFO");
                    // Uses index 2 as the current position and index 3 as the total length, both
                    // in the unit TimeFormat.formatTimeTF expects. For example, position 30 with
                    // total 180 sets max 180 and progress 30.
                    int[] backMsg = (int[]) msg.getObj();
                    // The maximum is set before the progress, so a position larger than the old
                    // maximum is not clipped.
                    musicBinding.lbMusicSeekbar.setMax(backMsg[3]);
                    //设置当前播放进度和总时长
                    musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(backMsg[2]));
                    musicBinding.lbMusictimeEnd.setText(TimeFormat.formatTimeTF(backMsg[3]));
                    musicBinding.lbMusicSeekbar.setProgress(backMsg[2]);
                    break;
                case 4:
                // Accepted but not acted on; these two actions fall through to a no-op.
                case 5:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 广播过滤器
     */
    private IntentFilter makeFilter() {
        // Lists every action the receiver may get; actions outside this filter never reach
        // onReceive.
        IntentFilter intentFilter = new IntentFilter();
        //当前歌名
        intentFilter.addAction("DEVICE_MUSIC_NAME");
        intentFilter.addAction("DEVICE_MUSIC_INFO");
        intentFilter.addAction("DEVICE_PLAY_MUSICID");
        intentFilter.addAction("DEVICE_PLAY_MUSIC_TOTAL");
        intentFilter.addAction("DEVICE_PLAY_CUR_TIME");
        intentFilter.addAction("DEVICE_PLAY_TOTAL_TIME");
        intentFilter.addAction("DEVICE_PLAY_STATUS");
        intentFilter.addAction("DEVICE_REP_MODE");
        intentFilter.addAction("DEVICE_MUSIC_INFO");
        intentFilter.addAction("DEVICE_WORK_MODE");
        return intentFilter;
    }

    @Override
    public void longDown(View v) {
        switch (v.getId()) {
            case R.id.lb_music_next:
                if (musicCtrl != null) {
                    musicCtrl.nextMusicLongDown();
                }
                break;
            case R.id.lb_music_pre:
                if (musicCtrl != null) {
                    musicCtrl.prevMusicLongDown();
                }
                break;
            default:
                break;
        }
        // Pauses the progress loop while the device seeks during a long press, so the bar does not
        // tick ahead of the real position.
        mUpPlaySeekBar.removeCallbacks(mRunnableSeekBarPro);

    }

    @Override
    public void longUp(View v) {
        switch (v.getId()) {
            case R.id.lb_music_next:
                if (musicCtrl != null) {
                    musicCtrl.nextMusicLongUp();
                }
                break;
            case R.id.lb_music_pre:
                if (musicCtrl != null) {
                    musicCtrl.prevMusicLongUp();
                }
                break;
            default:
                break;
        }
        // Restarts the loop after a long press ends; the next DEVICE_MUSIC_INFO broadcast brings
        // the bar back to the device's real position.
        mUpPlaySeekBar.post(mRunnableSeekBarPro);
    }

    @Override
    public void shortClick(View v) {
        switch (v.getId()) {
            case R.id.lb_music_next:
                if (musicCtrl != null) {
                    musicCtrl.nextMusic();
                }
                break;
            case R.id.lb_music_pre:
                if (musicCtrl != null) {
                    musicCtrl.prevMusic();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created when the fragment is constructed, so it posts to the looper of that thread.
     */
    private Handler mUpPlaySeekBar = new Handler();
    //刷新进度
    private Runnable mRunnableSeekBarPro = new Runnable() {
        @Override
        public void run() {
            // The bar advances only in play state 0, by one unit per tick, estimating progress
            // between device updates.
            if (isPlay == 0) {
                if (musicBinding != null) {
                    // Stops one short of the maximum: with max 180 and progress 179, 180 < 180
                    // fails, so the bar waits at 179 until the device reports again.
                    if (musicBinding.lbMusicSeekbar.getProgress() + 1 < musicBinding.lbMusicSeekbar.getMax()) {
                        musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(musicBinding.lbMusicSeekbar.getProgress() + 1));
                        musicBinding.lbMusicSeekbar.setProgress(musicBinding.lbMusicSeekbar.getProgress() + 1);
                    }
                }
            }
            // Reschedules itself in every state, so ticking goes on while paused and only
            // removeCallbacks ends it.
            mUpPlaySeekBar.postDelayed(mRunnableSeekBarPro, 1000);
        }
    };
}
