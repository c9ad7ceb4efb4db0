/*
 * Shows and controls TF card playback on a connected speaker. initView registers a local broadcast
 * receiver and then either switches the speaker to its TF card or asks for the current mode's
 * state. The speaker's replies arrive as broadcasts that set the track name, repeat mode icon,
 * play state, elapsed time and track list placeholders. Button presses become SCCMusicCtrl
 * commands, and a Handler runnable advances the seek bar once a second while isPlay is 0.
 * onDestroyView undoes the registration and the runnable started in onCreateView.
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
import com.cyleto.library.bean.MusicNameInfo;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbMusicBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.mega.linkbluetooth.impl.ILongClickListener;
import com.cyleto.mega.linkbluetooth.impl.LongClickListener;
import com.cyleto.mega.linkbluetooth.message.AudioMessage;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;
import com.cyleto.mega.uitl.TimeFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * TF卡音乐
 */

public class TFMusicFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ILongClickListener {
    private LbMusicBinding musicBinding;
    /**
     * Stays -1 until a DEVICE_PLAY_STATUS reply for the TF card arrives. Only the value 0 advances
     * the seek bar and starts the album animations; any other value shows the pause icon and stops
     * them.
     */
    private int isPlay = -1;
    /**
     * Kept in the range 0 to 3, both by the mode button's wraparound and by setPlayModeBtn, which
     * only knows these four values; a DEVICE_REP_MODE reply overwrites it.
     */
    private int playMode = 0;
    private VolumePopupWindow volume;
    /**
     * Taken from the track in each DEVICE_MUSIC_NAME reply and handed to the playlist screen.
     */
    private int currentPlayIndex;//当前播放位置 用来查找listview的
    private LocalBroadcastManager localManager;
    private SCCMusicCtrl musicCtrl;

    public TFMusicFragment() {
    }

    /**
     * Refreshes the play icon on returning to the fragment; the null check covers visibility
     * changes that come before onCreateView has built the binding.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (null != musicBinding) {
            this.setPlayBtnBackground();
        }
    }

    /**
     * The binding must exist before initView, which wires every view through it; posting the
     * runnable starts its self-repeating one-second loop.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        musicBinding = DataBindingUtil.inflate(inflater, R.layout.lb_music, container, false);
        setStatusbar(musicBinding.lbTitle);
        this.initView();
        mUpPlaySeekBar.post(mRunnableSeekBarPro);
        return musicBinding.getRoot();
    }

    /**
     * Reverses what onCreateView and initView set up. Without removeCallbacks the runnable would
     * keep reposting itself after the view is gone, and the handler queue would keep the fragment
     * reachable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != this.volume) {
            this.volume.getPopup().dismiss();
        }
        localManager.unregisterReceiver(mReceiver);
        mUpPlaySeekBar.removeCallbacks(mRunnableSeekBarPro);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every broadcast is ignored unless the shared global mode says the speaker is playing
            // from the TF card.
            if (LbMainActivity.getInstance().gVariable.currentMode == GlobalVariable.DEVICE_AUDIO_SDCARD) {
                switch (action) {
                    case "DEVICE_MUSIC_NAME":
                        ScancochipMsg scancchipMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_NAME");
                        // Stored even when the binding is null, so the playlist screen still gets
                        // the current track.
                        currentPlayIndex = ((MusicNameInfo) scancchipMsg.getObj()).getTrack();
                        if (null != musicBinding) {
                            // Keeps the name up to three characters past its last '.', dropping
                            // anything after a three-letter extension; for "song.mp3" the last '.'
                            // is at 4, so the end index is 4 + 4 = 8 and the whole name is kept.
                            // A name with no '.' or a shorter extension is kept whole.
                            String musicName = ((MusicNameInfo) scancchipMsg.getObj()).getMusicName();
                            musicBinding.lbMusicNameandsinger.lbMusicName.setText(musicName.substring(0, musicName.lastIndexOf('.') < 0 ? musicName.length() : Math.min(musicName.lastIndexOf('.') + 4, musicName.length())));
                        }
                        break;
                    case "DEVICE_REP_MODE":
                        ScancochipMsg modeMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_REP_MODE");
                        // The payload is unboxed to an int, so a non-Integer payload would throw
                        // here.
                        playMode = (int) modeMsg.getObj();
                        TFMusicFragment.this.setPlayModeBtn(playMode);
                        break;
                    case "DEVICE_PLAY_TOTAL_TIME":
                        ScancochipMsg playTotalTimeMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_TOTAL_TIME");
                        break;
                    case "DEVICE_PLAY_CUR_TIME":
                        ScancochipMsg playCurTime = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_CUR_TIME");
                        break;
                    case "DEVICE_PLAY_STATUS":
                        ScancochipMsg scancochipMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                        // data[0] names the source the status belongs to and data[1] is the play
                        // state; status for other sources leaves isPlay alone.
                        int[] data = (int[]) scancochipMsg.getObj();
                        if (data[0] == GlobalVariable.DEVICE_AUDIO_SDCARD) {
                            isPlay = data[1];
                            setPlayBtnBackground();
                        }
                        break;
                    case "DEVICE_PLAY_MUSICID":
                        ScancochipMsg musicIdMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_MUSICID");
                        break;
                    case "DEVICE_MUSIC_INFO":
                        ScancochipMsg musicInfoMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_INFO");
                        // midata[1] is the track count, midata[2] the elapsed position and
                        // midata[3] the total. The maximum is set before the progress because a
                        // SeekBar clamps progress to its current max: with an old max of 100,
                        // setting 150 first would stick at 100 before the max became 200.
                        int[] midata = (int[]) musicInfoMsg.getObj();
                        musicBinding.lbMusicSeekbar.setMax(midata[3]);
                        musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(midata[2]));
                        musicBinding.lbMusictimeEnd.setText(TimeFormat.formatTimeTF(midata[3]));
                        musicBinding.lbMusicSeekbar.setProgress(midata[2]);
                        List<SDCardMusicInfo> sdCardList = LbMainActivity.getInstance().gVariable.sdCardList;
                        // The placeholder list is built only while the shared list is null, so
                        // later info replies do not reset it. A count of 3 gives three entries
                        // that each show the "requesting" text, and a count of 0 gives an empty
                        // list.
                        if (null == sdCardList) {
                            LbMainActivity.getInstance().gVariable.sdCardList = new ArrayList<>(midata[1]);
                            for (int i = 0; i < midata[1]; i++) {
                                SDCardMusicInfo sdCardMusicInfo = new SDCardMusicInfo();
                                sdCardMusicInfo.setName(resources.getString(R.string.lb_sd_music_requesting));
                                LbMainActivity.getInstance().gVariable.sdCardList.add(sdCardMusicInfo);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
    private Handler mUpPlaySeekBar = new Handler();
    /**
     * Each tick adds one unit to the progress while isPlay is 0, as long as the result does not
     * pass the maximum. With progress 59 and max 60, the bar moves to 60 and the start label shows
     * formatTimeTF(60); at 60 it stays put. It always reposts itself, so it keeps polling while
     * paused.
     */
    private Runnable mRunnableSeekBarPro = new Runnable() {
        @Override
        public void run() {
            if (isPlay == 0) {
                if (null != musicBinding) {
                    if (musicBinding.lbMusicSeekbar.getProgress() + 1 <= musicBinding.lbMusicSeekbar.getMax()) {
                        musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(musicBinding.lbMusicSeekbar.getProgress() + 1));
                        musicBinding.lbMusicSeekbar.setProgress(musicBinding.lbMusicSeekbar.getProgress() + 1);
                    }
                }
            }
            mUpPlaySeekBar.postDelayed(mRunnableSeekBarPro, 1000);
        }
    };

    /**
     * The receiver is registered before the mode command or the state request is sent, so the
     * replies that follow can reach it.
     */
    private void initView() {
        this.localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        // Switches the speaker to its TF card, or asks for the state of the TF mode it is in.
        musicCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl());
        if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_SDCARD) {
            musicCtrl.setSdCardMode();
        } else {
            SCCControler.getInstance().getBTController().getCurModeInfo();
        }
        musicBinding.lbTitleLeftLy.setVisibility(View.VISIBLE);
        musicBinding.lbTitleLeftTv.setText(R.string.lb_back_btn);
        musicBinding.lbTitleLeftLy.setOnClickListener(this);

        musicBinding.lbTitleCenter.setText(R.string.lb_audio_tf);

        musicBinding.lbTitleRight.setOnClickListener(this);
        musicBinding.lbMusicPlay.setOnClickListener(this);
        musicBinding.lbMusicPlayMode.setOnClickListener(this);
        // LongClickListener routes touches on next and previous back to shortClick, longDown and
        // longUp, which decide the command by view id.
        musicBinding.lbMusicNext.setOnTouchListener(new LongClickListener(this));
        musicBinding.lbMusicPre.setOnTouchListener(new LongClickListener(this));
        musicBinding.lbMusicPlaylist.setOnClickListener(this);
        musicBinding.lbMusicSeekbar.setOnSeekBarChangeListener(this);
        // Disabled, so the bar cannot be dragged: its position comes only from DEVICE_MUSIC_INFO
        // replies and the one-second ticker.
        musicBinding.lbMusicSeekbar.setEnabled(false);
        musicBinding.lbTitleEq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                EventBus.getDefault().post(new AudioMessage("ITEM_FRAGMENT_BACK_BTN"));
                break;
            case R.id.lb_title_eq:
                this.startActivitys(new Intent(getActivity(), EqEquilizerAcvitity.class));
                break;
            case R.id.lb_title_right:
                // A new popup is built on every tap and kept in the field so onDestroyView can
                // dismiss the most recent one.
                volume = new VolumePopupWindow(getActivity().getWindowManager(), getActivity(), musicBinding.lbTitleRight.getBottom(), Gravity.TOP, 5);
                volume.show();
                break;
            case R.id.lb_music_play:
                // The speaker's DEVICE_PLAY_STATUS reply sets the icon.
                musicCtrl.playState();
                break;
            case R.id.lb_music_playlist:
                // The playlist screen reads its title, TF card mode, current track and play state
                // from the bundle stored under "data".
                Intent intent = new Intent(getActivity(), UsbAndSdCardMusicList.class);
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.lb_audio_tf);
                bundle.putInt("mode", UsbAndSdCardMusicList.sdCardMode);
                bundle.putInt("currentPlayIndex", currentPlayIndex);
                bundle.putInt("playState", isPlay);
                intent.putExtra("data", bundle);
                startActivity(intent);
                break;
            case R.id.lb_music_play_mode:
                // Cycles 0 to 1 to 2 to 3 and back to 0; the icon changes at once and the new
                // value is then sent to the speaker, whose DEVICE_REP_MODE reply sets it again.
                playMode++;
                if (playMode > 3) {
                    playMode = 0;
                }
                setPlayModeBtn(playMode);
                musicCtrl.setRepMode(playMode);
                break;
            default:
                break;
        }
    }

    @Override
    public void longDown(View v) {
        if (v.getId() == R.id.lb_music_next) {
            musicCtrl.nextMusicLongDown();
        } else if (v.getId() == R.id.lb_music_pre) {
            musicCtrl.prevMusicLongDown();
        }
    }

    @Override
    public void longUp(View v) {
        if (v.getId() == R.id.lb_music_next) {
            musicCtrl.nextMusicLongUp();
        } else if (v.getId() == R.id.lb_music_pre) {
            musicCtrl.prevMusicLongUp();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser)
            return;
        musicBinding.lbMusictimeStart.setText(TimeFormat.formatTimeTF(progress));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void shortClick(View v) {
        if (v.getId() == R.id.lb_music_next) {
            musicCtrl.nextMusic();
        } else if (v.getId() == R.id.lb_music_pre) {
            musicCtrl.prevMusic();
        }
    }

    /**
     * Lists the reply actions the receiver takes; actions not handled in its switch fall through
     * to its default and are ignored.
     */
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_MUSIC_NAME");
        intentFilter.addAction("DEVICE_MUSIC_INFO");
        intentFilter.addAction("DEVICE_PLAY_MUSICID");
        intentFilter.addAction("DEVICE_PLAY_MUSIC_TOTAL");
        intentFilter.addAction("DEVICE_PLAY_CUR_TIME");
        intentFilter.addAction("DEVICE_PLAY_TOTAL_TIME");
        intentFilter.addAction("DEVICE_PLAY_STATUS");
        intentFilter.addAction("DEVICE_REP_MODE");
        intentFilter.addAction("DEVICE_MUSIC_INFO");
        return intentFilter;
    }

    /**
     * Chooses the icon for modes 0 to 3 (loop, single, random, file loop); any other value leaves
     * the current icon unchanged.
     */
    private void setPlayModeBtn(int mode) {
        switch (mode) {
            case 0:
                this.musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_loop_daytime);
                break;
            case 1:
                this.musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_single_daytime);
                break;
            case 2:
                this.musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_random_daytime);
                break;
            case 3:
                this.musicBinding.lbMusicPlayMode.setImageResource(R.mipmap.lb_music_fileloop_daytime);
                break;
            default:
                break;
        }
    }

    /**
     * The animations start only if at least one of the two album views is not already animating,
     * and stop only if at least one is, so repeated status replies do not restart a running
     * animation.
     */
    private void setPlayBtnBackground() {
        if (isPlay == 0) {
            this.musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_play_daytime);
            if (!this.musicBinding.lbMusicAlbum.isStarAnim() || !this.musicBinding.lbMusicAlbumBtm.isStarAnim()) {
                this.musicBinding.lbMusicAlbum.startAnim();
                this.musicBinding.lbMusicAlbumBtm.startAnim();
            }
        } else {
            this.musicBinding.lbMusicPlay.setImageResource(R.mipmap.lb_music_pause_daytime);
            if (this.musicBinding.lbMusicAlbum.isStarAnim() || this.musicBinding.lbMusicAlbumBtm.isStarAnim()) {
                this.musicBinding.lbMusicAlbum.stopAnim();
                this.musicBinding.lbMusicAlbumBtm.stopAnim();
            }
        }
    }
}
