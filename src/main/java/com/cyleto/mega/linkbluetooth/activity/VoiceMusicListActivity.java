/*
 * Shows the device's recordings as two lists, one for the U disk and one for the TF card, and
 * keeps the highlighted track, the play animation and the visible list in step with the device.
 * State arrives from three places: the launch bundle (current track and play state), local
 * broadcasts handled by mReceiver, and EventBus events handled in upListMessage. The track lists,
 * online flags, selected source and current mode all live in LbMainActivity's shared gVariable.
 * Updates reach the screen through checkRadioBtn, showData, smoonTag and notifyList, and taps go
 * back to the device through musicCtrl and VoiceMusicPresenter. notifyList expects initView to
 * have set an adapter on both lists first.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.adapter.RecyclerViewOnScroll;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.ActivityVoiceMusicBinding;
import com.cyleto.mega.databinding.LbSdcardMusicItemBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.VoiceMusicPresenter;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener only for the title bar's back button; list rows and the radio
 * group use their own anonymous listeners.
 */
public class VoiceMusicListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityVoiceMusicBinding binding;
    private String title;
    /**
     * One-based track number reported by the device, so the highlighted row is currentIndex - 1;
     * track 3 marks row 2, and a value of 0 highlights nothing and makes smoonTag return.
     */
    private int currentIndex = 0;

    /**
     * Play state shared by every row binder: 0 starts the row's animation and any other value
     * stops it; -1 holds until initView reads the launch bundle.
     */
    private int playState = -1;

    private LocalBroadcastManager localManager;

    /**
     * Assigned in initView; row taps send play commands through it and showData requests missing
     * list entries through it.
     */
    private SCCMusicCtrl musicCtrl;

    /**
     * Delivered on the main thread by LocalBroadcastManager, so it can change views directly;
     * registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            ScancochipMsg scancochipMsg = null;
            switch (action) {
                case "DEVICE_MUSIC_NAME":
                    //获取歌曲名字
                    scancochipMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_NAME");
                    // The payload is a raw Map whose "track" value is unboxed into currentIndex; a
                    // missing key throws NullPointerException during the unboxing.
                    Map musicInfo = (Map) scancochipMsg.getObj();
                    currentIndex = (int) musicInfo.get("track");
                    // currentIndex is updated in every mode, but the radio buttons, list and
                    // scroll position are refreshed only in the two recording modes.
                    int currentMode = LbMainActivity.getInstance().gVariable.currentMode;
                    switch (currentMode) {
                        case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                            checkRadioBtn();
                            showData();
                            // Scrolls only when the active list is non-empty and currentIndex is
                            // below its size.
                            if (LbMainActivity.getInstance().gVariable.recUDiskList.size() > 0 && currentIndex < LbMainActivity.getInstance().gVariable.recUDiskList.size()) {
                                smoonTag();
                            }
                            break;
                        case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                            checkRadioBtn();
                            showData();
                            if (LbMainActivity.getInstance().gVariable.recTfList.size() > 0 && currentIndex < LbMainActivity.getInstance().gVariable.recTfList.size()) {
                                smoonTag();
                            }
                            break;
                    }
                    break;
                case "DEVICE_PLAY_STATUS":
                    //获取播放状态
                    scancochipMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    // The first entry names the device mode and the second carries the play state;
                    // an array with fewer than two entries is ignored.
                    int[] playInfo = (int[]) scancochipMsg.getObj();
                    if (playInfo.length < 2) {
                        return;
                    }
                    // Only the recordings modes 14 and 15 take the second value as the state and
                    // redraw. Any other first value forces state 1 (not playing) without a
                    // redraw, so the animation only stops on the next bind.
                    if (playInfo[0] == GlobalVariable.DEVICE_AUDIO_MIC_USB || playInfo[0] == GlobalVariable.DEVICE_AUDIO_MIC_TF) {
                        playState = playInfo[1];
                        notifyList();
                    } else {
                        playState = 1;
                    }
                    break;
                case "DEVICE_MODE_ONLINE":
                    // Closes this screen as soon as this action arrives.
                    finishActivity(VoiceMusicListActivity.this);
                    break;
                case "DEVICE_WORK_MODE":
                    // Re-selects the radio button and the visible list to match the new mode; any
                    // other mode leaves the screen unchanged.
                    int mode = LbMainActivity.getInstance().gVariable.currentMode;
                    switch (mode) {
                        case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                            checkRadioBtn();
                            showData();
                            break;
                        case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                            checkRadioBtn();
                            showData();
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Builds the set of local broadcast actions mReceiver is registered for in onCreate.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_MUSIC_NAME");
        filter.addAction("DEVICE_PLAY_STATUS");
        filter.addAction("DEVICE_MODE_ONLINE");
        filter.addAction("DEVICE_PLAY_MUSICID");
        filter.addAction("DEVICE_WORK_MODE");
        return filter;
    }

    /**
     * Runs on the main thread, so both branches can touch the RecyclerViews directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upListMessage(EventMessage event) {

        switch (event.getAction()) {
            case "UP_MUSIC_LIST_FROM_CARD":
                // New entries were written into the shared lists, so only the current mode's list
                // is redrawn.
                notifyList();
                break;
            case "RECORD_LIST_DATA_CLEAN":
                // Builds a fresh adapter over the list as it is read from gVariable right now, for
                // the current recording mode only; the row rules match the adapters made in
                // initView.
                switch (LbMainActivity.getInstance().gVariable.currentMode) {
                    case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                        binding.recUsbList.setAdapter(new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(VoiceMusicListActivity.this, R.layout.lb_sdcard_music_item, LbMainActivity.getInstance().gVariable.recUDiskList) {
                            @Override
                            public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo item, int position) {
                                binding.lbMusicItemTv.setText(item.getName());
                                // Highlights the row whose zero-based position matches the
                                // one-based currentIndex, in red with the animation shown.
                                if (position == currentIndex - 1) {
                                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                                    binding.lbMusicItemImg.setVisibility(View.VISIBLE);
                                    AnimationDrawable drawable = (AnimationDrawable) binding.lbMusicItemImg.getDrawable();
                                    drawable.setOneShot(false);
                                    if (playState == 0) {
                                        drawable.start();
                                    } else {
                                        drawable.stop();
                                    }
                                } else {
                                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                                    binding.lbMusicItemImg.setVisibility(View.INVISIBLE);

                                }
                                binding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the playing row sends playState() to the device;
                                        // tapping another row sends its one-based number, so
                                        // position 4 sends 5.
                                        if (position == currentIndex - 1) {
                                            //同一个
                                            musicCtrl.playState();
                                        } else {
                                            //不同
                                            musicCtrl.setCurrentPlayNum(position + 1);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                        binding.recTfList.setAdapter(new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(VoiceMusicListActivity.this, R.layout.lb_sdcard_music_item, LbMainActivity.getInstance().gVariable.recTfList) {
                            @Override
                            public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo item, int position) {
                                binding.lbMusicItemTv.setText(item.getName());
                                if (position == currentIndex - 1) {
                                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                                    binding.lbMusicItemImg.setVisibility(View.VISIBLE);
                                    AnimationDrawable drawable = (AnimationDrawable) binding.lbMusicItemImg.getDrawable();
                                    drawable.setOneShot(false);
                                    if (playState == 0) {
                                        drawable.start();
                                    } else {
                                        drawable.stop();
                                    }
                                } else {
                                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                                    binding.lbMusicItemImg.setVisibility(View.INVISIBLE);

                                }
                                binding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (position == currentIndex - 1) {
                                            //同一个
                                            musicCtrl.playState();
                                        } else {
                                            //不同
                                            musicCtrl.setCurrentPlayNum(position + 1);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set first because showData, smoonTag and notifyList all return early while it
        // is null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_music);
        EventBus.getDefault().register(this);
        localManager = LocalBroadcastManager.getInstance(this);
        localManager.registerReceiver(mReceiver, makeFilter());
        // Reads the "data" bundle extra; a missing bundle or a missing "currentPlayIndex" or
        // "playState" key throws NullPointerException while unboxing.
        initView(getIntent().getBundleExtra("data"));
        // Runs after initView has set both adapters, so the list can scroll to the track passed at
        // launch.
        smoonTag();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made in onCreate are undone here, so no broadcast or event reaches
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
        localManager.unregisterReceiver(mReceiver);
    }

    private void initView(Bundle bundle) {
        currentIndex = (int) bundle.get("currentPlayIndex");
        playState = (int) bundle.get("playState");
        // The control returned by setDeviceCtrl is kept for row taps and for list requests in
        // showData.
        musicCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl());

        binding.lbTitleLeftLy.setVisibility(View.VISIBLE);
        binding.lbTitleLeftTv.setText(R.string.lb_back_btn);
        binding.lbTitleLeftLy.setOnClickListener(this);

        // Switches the source between U disk and TF card when the user taps a radio button.
        binding.lbTitleRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.lb_u_disk_center:
                        //UDisk
                        if (!radioGroup.getChildAt(1).isPressed()) {
                            return;
                        }
                        // With no U disk present the user sees a toast and the TF button is
                        // checked again; that check re-enters this listener and stops at the
                        // pressed test.
                        if (!LbMainActivity.getInstance().gVariable.USBOnline) {
                            AppContent.getInstance().customToast.show(R.string.device_tips_no_exist, 100, Gravity.CENTER);
                            binding.lbTitleRadiogroup.clearCheck();
                            binding.lbTfCardCenter.setChecked(true);
                            return;
                        }
                        // Asks the device to change source before flipping isRecSelectTf, because
                        // showData picks which list to show from that flag.
                        switchTFMode(false);
                        LbMainActivity.getInstance().gVariable.isRecSelectTf = false;
                        showData();
                        break;
                    case R.id.lb_tf_card_center:
                        //TFCard
                        if (!radioGroup.getChildAt(0).isPressed()) {
                            return;
                        }
                        // Mirror of the U disk case: with no TF card present the U disk button is
                        // checked again.
                        if (!LbMainActivity.getInstance().gVariable.sdCardOnline) {
                            AppContent.getInstance().customToast.show(R.string.device_tips_no_exist, 100, Gravity.CENTER);
                            binding.lbTitleRadiogroup.clearCheck();
                            binding.lbUDiskCenter.setChecked(true);
                            return;
                        }
                        switchTFMode(true);
                        LbMainActivity.getInstance().gVariable.isRecSelectTf = true;
                        showData();
                        break;
                }
            }
        });

        // Both lists share the same setup and differ only in the gVariable list their adapter
        // wraps.
        binding.recUsbList.setLayoutManager(new LinearLayoutManager(this));
        binding.recUsbList.setVerticalScrollBarEnabled(true);
        binding.recUsbList.setHasFixedSize(true);
        binding.recUsbList.addOnScrollListener(new RecyclerViewOnScroll());
        // The adapter holds the recUDiskList reference, so later changes to that list show up
        // after notifyList without a new adapter.
        binding.recUsbList.setAdapter(new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(VoiceMusicListActivity.this, R.layout.lb_sdcard_music_item, LbMainActivity.getInstance().gVariable.recUDiskList) {
            @Override
            public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo item, int position) {
                binding.lbMusicItemTv.setText(item.getName());
                if (position == currentIndex - 1) {
                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                    binding.lbMusicItemImg.setVisibility(View.VISIBLE);
                    AnimationDrawable drawable = (AnimationDrawable) binding.lbMusicItemImg.getDrawable();
                    drawable.setOneShot(false);
                    if (playState == 0) {
                        drawable.start();
                    } else {
                        drawable.stop();
                    }
                } else {
                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                    binding.lbMusicItemImg.setVisibility(View.INVISIBLE);

                }
                binding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == currentIndex - 1) {
                            //同一个
                            musicCtrl.playState();
                        } else {
                            //不同
                            musicCtrl.setCurrentPlayNum(position + 1);
                        }
                    }
                });
            }
        });

        //sdcard
        binding.recTfList.setLayoutManager(new LinearLayoutManager(this));
        binding.recTfList.setVerticalScrollBarEnabled(true);
        binding.recTfList.setHasFixedSize(true);
        binding.recTfList.addOnScrollListener(new RecyclerViewOnScroll());
        // Same row rules as the U disk adapter, over recTfList.
        binding.recTfList.setAdapter(new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(VoiceMusicListActivity.this, R.layout.lb_sdcard_music_item, LbMainActivity.getInstance().gVariable.recTfList) {
            @Override
            public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo item, int position) {
                binding.lbMusicItemTv.setText(item.getName());
                if (position == currentIndex - 1) {
                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                    binding.lbMusicItemImg.setVisibility(View.VISIBLE);
                    AnimationDrawable drawable = (AnimationDrawable) binding.lbMusicItemImg.getDrawable();
                    drawable.setOneShot(false);
                    if (playState == 0) {
                        drawable.start();
                    } else {
                        drawable.stop();
                    }
                } else {
                    binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                    binding.lbMusicItemImg.setVisibility(View.INVISIBLE);

                }
                binding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == currentIndex - 1) {
                            //同一个
                            musicCtrl.playState();
                        } else {
                            //不同
                            musicCtrl.setCurrentPlayNum(position + 1);
                        }
                    }
                });
            }
        });

        // Called last so that only the selected source's list, or the empty tip, is visible once
        // both adapters exist.
        showData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                finishActivity(this);
                break;
        }
    }

    /**
     * Checks the radio button that matches the device's current mode; clearCheck first lets
     * setChecked fire the change listener, which then returns because no button is pressed.
     */
    private void checkRadioBtn() {
        int currentMode = LbMainActivity.getInstance().gVariable.currentMode;
        switch (currentMode) {
            case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                binding.lbTitleRadiogroup.clearCheck();
                binding.lbUDiskCenter.setChecked(true);
                break;
            case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                binding.lbTitleRadiogroup.clearCheck();
                binding.lbTfCardCenter.setChecked(true);
                break;
        }
    }

    /**
     * Shows the list for the selected source, or the empty tip when that list has no entries, and
     * then redraws the current mode's list.
     */
    private void showData() {
        if (binding == null) {
            return;
        }
        if (LbMainActivity.getInstance().gVariable.isRecSelectTf) {
            if (LbMainActivity.getInstance().getgVariable().recTfList.size() <= 0) {
                binding.recTfList.setVisibility(View.GONE);
                binding.noListTips.setVisibility(View.VISIBLE);
                binding.recUsbList.setVisibility(View.GONE);
            } else {
                binding.recTfList.setVisibility(View.VISIBLE);
                binding.noListTips.setVisibility(View.GONE);
                binding.recUsbList.setVisibility(View.GONE);
                // Any entry still holding index -1 has not been filled in yet, so a request is
                // sent for a window of up to five entries starting at it.
                for (int i = 0; i < LbMainActivity.getInstance().getgVariable().recTfList.size(); i++) {
                    if (LbMainActivity.getInstance().getgVariable().recTfList.get(i).getIndex() == -1) {
                        // The window end is capped at the list size; with 12 entries and entry 10
                        // unfilled, end becomes 15 and is cut to 12.
                        int end = i + 5;
                        if (end > LbMainActivity.getInstance().getgVariable().recTfList.size()) {
                            end = LbMainActivity.getInstance().getgVariable().recTfList.size();
                        }
                        // Each unfilled entry sends its own request, so unfilled entries 0 and 1
                        // send windows 0 to 5 and 1 to 6.
                        musicCtrl.getMusicList(i, end, 15);
                    }
                }
            }
        } else {
            // The U disk branch also treats a null list as empty and shows the tip.
            if (LbMainActivity.getInstance().getgVariable().recUDiskList == null || LbMainActivity.getInstance().getgVariable().recUDiskList.size() <= 0) {
                binding.recUsbList.setVisibility(View.GONE);
                binding.noListTips.setVisibility(View.VISIBLE);
                binding.recTfList.setVisibility(View.GONE);
            } else {
                binding.recUsbList.setVisibility(View.VISIBLE);
                binding.noListTips.setVisibility(View.GONE);
                binding.recTfList.setVisibility(View.GONE);
                // Same request windows as the TF branch, over recUDiskList.
                for (int i = 0; i < LbMainActivity.getInstance().getgVariable().recUDiskList.size(); i++) {
                    if (LbMainActivity.getInstance().getgVariable().recUDiskList.get(i).getIndex() == -1) {
                        int end = i + 5;
                        if (end > LbMainActivity.getInstance().getgVariable().recUDiskList.size()) {
                            end = LbMainActivity.getInstance().getgVariable().recUDiskList.size();
                        }
                        musicCtrl.getMusicList(i, end, 15);
                    }
                }
            }
        }
        // The redraw follows the current mode and not isRecSelectTf, so the refreshed list can
        // differ from the one just made visible.
        notifyList();
    }

    /**
     * Switches the device when it is in the other source's mode; when it is already in the chosen
     * mode, it asks again for the mode info and the recording total.
     */
    private void switchTFMode(boolean isTF) {
        if (isTF) {
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_MIC_TF) {
                // The presenter asks the device to enter TF mode.
                new VoiceMusicPresenter().changeMode("TF");
            } else {
                new VoiceMusicPresenter().getCurrentModeInfo();
                // A new SCCMusicCtrl is set on the controller here, and only this call's return
                // value is used for the total request.
                SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(15);
            }
        } else {
            //U盘
            if (LbMainActivity.getInstance().gVariable.currentMode != GlobalVariable.DEVICE_AUDIO_MIC_USB) {
                // The presenter asks the device to enter USB mode.
                new VoiceMusicPresenter().changeMode("USB");
            } else {
                new VoiceMusicPresenter().getCurrentModeInfo();
                SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(15);
            }
        }
    }

    /**
     * Scrolls the current mode's list to the playing row and redraws it; currentIndex 1 scrolls to
     * row 0, and currentIndex 0 or lower returns without scrolling.
     */
    private void smoonTag() {
        if (currentIndex - 1 < 0) {
            return;
        }
        if (binding == null) {
            return;
        }
        switch (LbMainActivity.getInstance().gVariable.currentMode) {
            case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                binding.recUsbList.smoothScrollToPosition(currentIndex - 1);
                notifyList();
                break;
            case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                binding.recTfList.smoothScrollToPosition(currentIndex - 1);
                notifyList();
                break;
        }
    }

    /**
     * Redraws every row of the current mode's list, which re-runs the binders so the highlight and
     * animation follow currentIndex and playState; other modes redraw nothing.
     */
    private void notifyList() {
        if (binding == null) {
            return;
        }
        // mode 14 shows the U disk list, mode 15 the TF card list
        switch (LbMainActivity.getInstance().gVariable.currentMode) {
            case GlobalVariable.DEVICE_AUDIO_MIC_USB:
                // getAdapter() is not null here because initView sets an adapter on both lists
                // before any caller can pass the binding check.
                binding.recUsbList.getAdapter().notifyDataSetChanged();
                break;
            case GlobalVariable.DEVICE_AUDIO_MIC_TF:
                binding.recTfList.getAdapter().notifyDataSetChanged();
                break;
        }
    }

}
