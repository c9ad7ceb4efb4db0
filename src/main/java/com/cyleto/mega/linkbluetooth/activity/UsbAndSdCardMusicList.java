/*
 * Shows the music list of either a USB drive or an SD card, chosen by the "mode" value in the
 * launching bundle, highlighting the current track and starting or stopping its animation while it
 * plays. The adapter is built directly over a list shared through LbMainActivity's gVariable, so
 * changes made to that list elsewhere appear after a data-set refresh. Local broadcasts update the
 * current track number and play state and then redraw the rows. An EventBus event triggers a plain
 * refresh. Tapping a row sends a play or select command through the SCCMusicCtrl. Both listeners
 * are registered in onCreate and removed in onDestroy.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.adapter.RecyclerViewOnScroll;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbSdcardMusicItemBinding;
import com.cyleto.mega.databinding.LbUdiskListBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.NativeMusicListPresent;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsbAndSdCardMusicList extends BaseActivity<NativeMusicListPresent> implements View.OnClickListener {
    /**
     * These values are compared with the bundle's "mode" value and with the first element of the
     * play-status array.
     */
    public static final int USBMode = 1;
    public static final int sdCardMode = 2;
    private LbUdiskListBinding listBinding;
    private CommonAdapter adapter;
    private SCCMusicCtrl musicCtrl;
    private LocalBroadcastManager localManager;
    /**
     * Holds a 1-based track number, while list rows are 0-based. Row currentIndex - 1 is
     * highlighted, so 0 highlights nothing.
     */
    private int currentIndex = 0;
    /**
     * Only 0 makes the highlighted row animate. Any other value stops the animation.
     */
    private int playState = -1;
    /**
     * Stays 0 when the bundle's mode matches neither constant, and then no adapter is created.
     */
    private int currentMode = 0;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "DEVICE_MUSIC_NAME":
                    ScancochipMsg nameMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_NAME");
                    Map<String,Integer> data = (Map<String, Integer>) nameMsg.getObj();
                    currentIndex = data.get("track");
                    // For example, track 5 with five SD entries passes the check (5 <= 5) and
                    // scrolls to row 4.
                    if (currentMode == sdCardMode) {
                        // Scrolls only when the list has a row for the track number.
                        if (LbMainActivity.getInstance().gVariable.sdCardList.size() > 0
                                && currentIndex <= LbMainActivity.getInstance().gVariable.sdCardList.size()) {
                            smoonTag();
                        }
                    } else if (currentMode == USBMode) {
                        if (LbMainActivity.getInstance().gVariable.usbList.size() > 0
                                && currentIndex <= LbMainActivity.getInstance().gVariable.usbList.size()) {
                            smoonTag();
                        }
                    }
                    break;
                case "DEVICE_PLAY_STATUS":
                    ScancochipMsg playStatusScancochipMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    int[] state = (int[]) playStatusScancochipMsg.getObj();
                    // The array must carry a source mode and a state. Shorter arrays are ignored,
                    // and returning here has the same effect as break.
                    if (state.length < 2){
                        return;
                    }
                    // The state is taken only when it comes from USB or the SD card. For any other
                    // source, playState becomes 1 so the next bind stops the animation, but the
                    // rows are not redrawn here.
                    if (state[0] == USBMode || state[0] == sdCardMode) {
                        playState = state[1];
                        adapter.notifyDataSetChanged();
                    } else {
                        playState = 1;
                    }
                    break;
                case "DEVICE_MODE_ONLINE":
                    // When the device switches to another mode, the list is closed.
                    finishActivity(UsbAndSdCardMusicList.this);
                    break;
            }
        }
    };

    /**
     * Runs on the main thread, so the adapter can be touched directly. Only
     * "UP_MUSIC_LIST_FROM_CARD" is handled, and the refresh is skipped until initView has created
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upListMessage(EventMessage eventMessage) {
        String action = eventMessage.getAction();
        switch (action) {
            case "UP_MUSIC_LIST_FROM_CARD":
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    Log.e("TAGr", "更新列表");
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and smoonTag, because both use listBinding.
        listBinding = DataBindingUtil.setContentView(UsbAndSdCardMusicList.this, R.layout.lb_udisk_list);
        localManager = LocalBroadcastManager.getInstance(this);
        // Each registration here is paired with an unregister call in onDestroy.
        localManager.registerReceiver(mReceiver, makeFilter());
        EventBus.getDefault().register(this);
        // The "data" bundle must carry int values under "title", "currentPlayIndex", "playState"
        // and "mode". Unboxing a missing value to int throws.
        initView(getIntent().getBundleExtra("data"));
        // Scrolls to the track that was passed in, which must happen after initView has set the
        // adapter.
        smoonTag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the controller for the play state each time the screen comes back to the
        // foreground.
        if (musicCtrl != null) {
            musicCtrl.getPlayState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        localManager.unregisterReceiver(mReceiver);
    }

    private void initView(Bundle bundle) {
        // The returned controller is kept and null-checked before the list request below.
        musicCtrl = SCCControler.getInstance().setDeviceCtrl( new SCCMusicCtrl());
        listBinding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        listBinding.lbMusiTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        listBinding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);
        // The title arrives as a string resource id, not as text.
        listBinding.lbMusiTitle.lbTitleCenter.setText((int) bundle.get("title"));
        listBinding.lbMusiTitle.lbTitleCenter.setTypeface(AppContent.getInstance().appData.typeFace);
        currentIndex = (int) bundle.get("currentPlayIndex");
        playState = (int) bundle.get("playState");
        currentMode = (int) bundle.get("mode");
        if (currentMode == sdCardMode) {
            if (musicCtrl != null && LbMainActivity.getInstance().gVariable.sdCardList != null) {
                // The list request is sent only when the shared SD list exists. The arguments are
                // passed as they stand.
                musicCtrl.getMusicList(1, 11);
            }
            // The adapter wraps the shared list itself rather than a copy made here, so
            // notifyDataSetChanged shows whatever that list holds now.
            adapter = new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(this, R.layout.lb_sdcard_music_item, LbMainActivity.getInstance().gVariable.sdCardList) {
                @Override
                public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo sdCardMusicInfo, int position) {
                    binding.lbMusicItemTv.setText(sdCardMusicInfo.getName());
                    binding.lbMusicItemDivider.setBackgroundColor(resources.getColor(R.color.light_gray));
                    // Converts between the 0-based position and the 1-based track number. For
                    // example, track 3 highlights position 2.
                    if (position == currentIndex - 1) {
                        binding.lbMusicItemTv.setTextColor(Color.parseColor("#ff9600"));
                        binding.lbMusicItemImg.setVisibility(View.VISIBLE);
                        AnimationDrawable animation = (AnimationDrawable) binding.lbMusicItemImg.getDrawable();
                        animation.setOneShot(false);
                        if (playState == 0) {
                            animation.start();
                        } else {
                            animation.stop();
                        }
                    } else {
                        // Each non-current row is given the default colour and a hidden icon
                        // explicitly, so no leftover highlight remains after the current track
                        // changes.
                        binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                        binding.lbMusicItemImg.setVisibility(View.INVISIBLE);
                    }
                    binding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the current row calls playState() on the controller. Any
                            // other row selects its 1-based number, so position 4 sends track 5.
                            if (position == currentIndex - 1) {
                                musicCtrl.playState();
                            } else {
                                musicCtrl.setCurrentPlayNum(position + 1);
                            }
                        }
                    });

                }
            };
            listBinding.lbNaviteList.addOnScrollListener(new RecyclerViewOnScroll(sdCardMode));
            // Visibility is decided once here. A later refresh through upListMessage only notifies
            // the adapter and does not switch between the list and the tip.
            if (LbMainActivity.getInstance().gVariable.sdCardList.size() <= 0) {
                listBinding.lbNaviteList.setVisibility(View.GONE);
                listBinding.noListTips.setVisibility(View.VISIBLE);
            } else {
                listBinding.lbNaviteList.setVisibility(View.VISIBLE);
                listBinding.noListTips.setVisibility(View.GONE);
            }
        } else if (currentMode == USBMode) {
            if (musicCtrl != null && LbMainActivity.getInstance().gVariable.usbList != null) {
                musicCtrl.getMusicList(1, 11);
            }
            // Same row binding and tap handling as the SD branch, but over the shared USB list.
            adapter = new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(this, R.layout.lb_sdcard_music_item, LbMainActivity.getInstance().gVariable.usbList) {
                @Override
                public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo sdCardMusicInfo, int position) {
                    binding.lbMusicItemTv.setText(sdCardMusicInfo.getName());
                    binding.lbMusicItemDivider.setBackgroundColor(resources.getColor(R.color.light_gray));
                    if (position == currentIndex - 1) {
                        binding.lbMusicItemTv.setTextColor(Color.parseColor("#ff9600"));
                        binding.lbMusicItemImg.setVisibility(View.VISIBLE);
                        AnimationDrawable animation = (AnimationDrawable) binding.lbMusicItemImg.getDrawable();
                        animation.setOneShot(false);
                        if (playState == 0) {
                            animation.start();
                        } else {
                            animation.stop();
                        }
                    } else {
                        binding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                        binding.lbMusicItemImg.setVisibility(View.INVISIBLE);
                    }
                    binding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same mapping as in the SD branch: the current row calls playState(),
                            // and other rows send position + 1.
                            if (position == currentIndex - 1) {
                                musicCtrl.playState();
                            } else {
                                musicCtrl.setCurrentPlayNum(position + 1);
                            }
                        }
                    });
                }
            };
            listBinding.lbNaviteList.addOnScrollListener(new RecyclerViewOnScroll(USBMode));
            // As in the SD branch, an empty list shows the tip instead of the list, and this is
            // checked only once.
            if (LbMainActivity.getInstance().gVariable.usbList.size() <= 0) {
                listBinding.lbNaviteList.setVisibility(View.GONE);
                listBinding.noListTips.setVisibility(View.VISIBLE);
            } else {
                listBinding.lbNaviteList.setVisibility(View.VISIBLE);
                listBinding.noListTips.setVisibility(View.GONE);
            }
        }
        // This setup runs for both modes and attaches whichever adapter was built, or null when
        // the mode matched neither constant.
        listBinding.lbNaviteList.setLayoutManager(new LinearLayoutManager(UsbAndSdCardMusicList.this));
        listBinding.lbNaviteList.setVerticalScrollBarEnabled(true);
        listBinding.lbNaviteList.setHasFixedSize(true);
        listBinding.lbNaviteList.setAdapter(adapter);
    }

    /**
     * Moves the view to the current track and rebinds the rows so the highlight and animation
     * follow currentIndex. It returns early when currentIndex is 0 or below.
     */
    private void smoonTag() {
        if ((currentIndex - 1) < 0) {
            return;
        }
        listBinding.lbNaviteList.smoothScrollToPosition(currentIndex - 1);
        // Rebinding is needed because each row reads currentIndex and playState only when it is
        // bound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the back area in the title bar has this activity as its click listener.
        switch (view.getId()) {
            case R.id.lb_title_left_ly:
                finishActivity(UsbAndSdCardMusicList.this);
                break;
        }
    }

    /**
     * Builds the set of local broadcast actions that mReceiver listens for.
     */
    private IntentFilter makeFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_MUSIC_NAME");//音乐播放名称
        intentFilter.addAction("DEVICE_PLAY_STATUS");//音乐播放状态
        intentFilter.addAction("DEVICE_MODE_ONLINE");//设备其他模式上线
        intentFilter.addAction("DEVICE_PLAY_MUSICID");
        return intentFilter;
    }
}
