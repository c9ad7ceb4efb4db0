/*
 * Shows the AUX recordings on the device's SD card or USB storage as two swipeable lists, with
 * only one list visible at a time. Each list's adapter is bound directly to a shared list held by
 * LbMainActivity (tfAuxList for SD, uAuxList for USB). Broadcast track entries and EventBus
 * messages update those lists and refresh the adapters. Tapping a row sends a play command, and
 * the delete button sends a delete command. Row numbers sent to the device are the list position
 * plus one. The current row is drawn in a highlight colour.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.library.business.SCCRecCtr;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.adapter.RecycleViewLineDividerNormal;
import com.cyleto.mega.adapter.RecyclerViewOnScroll;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.RecListItemBinding;
import com.cyleto.mega.databinding.VoiceListViewBinding;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;
import com.cyleto.mega.view.SwipeLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecodAuxFragment extends BaseFragment {
    /**
     * Null until onCreateView inflates the layout, so the handlers check it before they touch the
     * lists.
     */
    private VoiceListViewBinding binding;
    private LocalBroadcastManager localManager;
    /**
     * Position of the last row that started sliding. Both lists share it, so it is used to close
     * the previously slid row.
     */
    private int oldPosition = 0;
    /**
     * Set in onVisible and cleared in inVisible. Track entries that arrive while it is false are
     * dropped.
     */
    private boolean isShow = false;
    /**
     * Position of the highlighted row, or -1 when no row is highlighted. Both adapters compare
     * each bound position against it.
     */
    private int currentPosition = -1;

    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_MUSIC_LIST");
        intentFilter.addAction("DEVICE_MUSIC_INFO");
        intentFilter.addAction("DEVICE_WORK_MODE");
        return intentFilter;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the list and work-mode actions have cases; any other action leaves the switch
            // without doing anything.
            switch (intent.getAction()) {
                case "DEVICE_MUSIC_LIST":
                    ScancochipMsg infoMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_LIST");
                    Map<String, Object> map = (Map<String, Object>) infoMsg.getObj();
                    SDCardMusicInfo info = new SDCardMusicInfo();
                    info.setName(map.get("name").toString());
                    // The device's track number is 1-based, so track 3 fills slot 2 of the target
                    // list.
                    info.setIndex((Integer) map.get("track"));
                    info.setRequestState("LIST_IS_REQUESTED");
                    // Entries only replace placeholders already in the list, which must have been
                    // sized beforehand. An entry that arrives while the fragment is hidden is
                    // lost.
                    if (isShow) {
                        if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
                            if (LbMainActivity.getInstance().gVariable.tfAuxList != null
                                    && LbMainActivity.getInstance().gVariable.tfAuxList.size() != 0
                                    && LbMainActivity.getInstance().gVariable.tfAuxList.size() >= info.getIndex() - 1) {
                                // The outer test allows index - 1 to equal the size, so this check
                                // is what stops set() from going out of range. For a list of 5
                                // rows, track 6 gives 5 >= 5, so the method returns without
                                // refreshing either list.
                                if (info.getIndex() - 1 >= LbMainActivity.getInstance().gVariable.tfAuxList.size()) {
                                    return;
                                }
                                LbMainActivity.getInstance().gVariable.tfAuxList.set(info.getIndex() - 1, info);
                            }
                        } else {
                            if (LbMainActivity.getInstance().gVariable.uAuxList != null
                                    && LbMainActivity.getInstance().gVariable.uAuxList.size() != 0
                                    && LbMainActivity.getInstance().gVariable.uAuxList.size() >= info.getIndex() - 1) {
                                if (info.getIndex() - 1 >= LbMainActivity.getInstance().gVariable.uAuxList.size()) {
                                    return;
                                }
                                LbMainActivity.getInstance().gVariable.uAuxList.set(info.getIndex() - 1, info);
                            }
                        }
                        if (binding != null) {
                            // Only the visible list is redrawn; a hidden list picks up its changes
                            // when it is shown and rebound.
                            if (binding.voiceListSd.getVisibility() == View.VISIBLE) {
                                binding.voiceListSd.getAdapter().notifyDataSetChanged();
                            }
                            if (binding.voiceListUsb.getVisibility() == View.VISIBLE) {
                                binding.voiceListUsb.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case "DEVICE_WORK_MODE":
                    // The work mode is read but not used here
                    ScancochipMsg playMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE");
                    int mode = ((int[]) playMsg.getObj())[0];
                    break;
            }
        }
    };

    /**
     * Runs on the main thread, so the adapters and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        switch (messageEvent.getAction()) {
            case "UP_REC_LIST_DATA":
                // The same message can target other sources, so only the AUX argument rebuilds
                // these adapters.
                if (messageEvent.getArg() == VoiceMainFragment.AUX) {
                    initList();
                }
                break;
            case "SD_EXIST_UP_REC_LIST":
                if (binding == null) {
                    return;
                }
                // Assumes initList has already attached an adapter.
                binding.voiceListSd.getAdapter().notifyDataSetChanged();
                binding.voiceListSd.setVisibility(View.GONE);
                break;
            case "USB_EXIST_UP_REC_LIST":
                if (binding == null) {
                    return;
                }
                binding.voiceListUsb.getAdapter().notifyDataSetChanged();
                binding.voiceListUsb.setVisibility(View.GONE);
                break;
            case "DEVICE_CHANGE_UP_REC_LIST":
                showListView();
                break;
            case "CHANGE_SELECT_PLAY":
                // The click handlers below post this with AUX, so the fragment keeps its own
                // highlight and only clears it when another source starts playing.
                if (messageEvent.getArg() != VoiceMainFragment.AUX) {
                    currentPosition = -1;
                }
                break;
        }
    }

    public static RecodAuxFragment newInstance() {
        return new RecodAuxFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init(), which configures its two RecyclerViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.voice_list_view, container, false);
        init();
        localManager = LocalBroadcastManager.getInstance(getContext());
        // The receiver and EventBus are registered here and released in onDetach.
        localManager.registerReceiver(mReceiver, makeFilter());
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        localManager.unregisterReceiver(mReceiver);
    }

    private void init() {
        // Both lists get the same setup: a vertical layout, fixed size, a divider, and a scroll
        // listener tagged with the AUX type.
        binding.voiceListSd.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.voiceListSd.setHasFixedSize(true);
        binding.voiceListSd.addItemDecoration(new RecycleViewLineDividerNormal(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.lb_contacts_divier_daytime));
        RecyclerViewOnScroll scroll = new RecyclerViewOnScroll();
        scroll.setType(VoiceMainFragment.AUX);
        binding.voiceListSd.addOnScrollListener(scroll);

        binding.voiceListUsb.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.voiceListUsb.setHasFixedSize(true);
        binding.voiceListUsb.addItemDecoration(new RecycleViewLineDividerNormal(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.lb_contacts_divier_daytime));
        RecyclerViewOnScroll usbScroll = new RecyclerViewOnScroll();
        usbScroll.setType(VoiceMainFragment.AUX);
        binding.voiceListUsb.addOnScrollListener(usbScroll);

        // Picks which list is visible; adapters are only attached later by initList.
        showListView();
    }

    private void showListView() {
        // The storage flag decides which single list is shown. The receiver uses the same flag to
        // choose which shared list to fill.
        if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
            binding.voiceListSd.setVisibility(View.VISIBLE);
            binding.voiceListUsb.setVisibility(View.GONE);
        } else {
            binding.voiceListSd.setVisibility(View.GONE);
            binding.voiceListUsb.setVisibility(View.VISIBLE);
        }
    }

    private void initList() {
        // The adapter wraps the shared list itself, so changes made elsewhere with set() or
        // remove() appear after a notify call.
        binding.voiceListSd.setAdapter(new CommonAdapter<SDCardMusicInfo, RecListItemBinding>(getActivity()
                , R.layout.rec_list_item, LbMainActivity.getInstance().gVariable.tfAuxList) {
            @Override
            public void convert(final RecListItemBinding itemBinding, SDCardMusicInfo item, final int position) {
                itemBinding.recItemName.setText(item.getName());
                // position is fixed when the row is bound. After a deletion, notifyDataSetChanged
                // rebinds the rows so each listener captures its new position.
                if (currentPosition == position) {
                    itemBinding.recItemName.setTextColor(Color.parseColor("#8db516"));
                } else {
                    itemBinding.recItemName.setTextColor(getResources().getColor(R.color.lb_eq_volume_tv_daytime));
                }
                itemBinding.itemSwipLy.setOnSlide(new SwipeLayout.onSlideListener() {
                    @Override
                    public void onSliding() {
                        // When a row other than the recorded one starts sliding, this row's swipe
                        // layout is reverted and the old row is rebound, which closes it. This row
                        // then becomes the recorded one.
                        if (oldPosition != position) {
                            itemBinding.itemSwipLy.revert();
                            notifyItemChanged(oldPosition);
                            oldPosition = position;
                        }
                    }

                    @Override
                    public void onSlided(boolean isOpen) {

                    }

                    @Override
                    public void onClick() {
                        // The swipe layout is closed before the row is selected, so the list is
                        // redrawn without an open row.
                        itemBinding.itemSwipLy.revert();
                        onItemClickEvent(binding.voiceListSd.getAdapter(), position);
                        // Tells the other source fragments to clear their highlights. The AUX
                        // argument keeps this fragment's own highlight.
                        EventBus.getDefault().post(new EventMessage("CHANGE_SELECT_PLAY", VoiceMainFragment.AUX));
                    }
                });
                itemBinding.itemDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "sd" tag makes the delete handler remove the row from tfAuxList.
                        onDeleteBtnEvent(binding.voiceListSd.getAdapter(), position, "sd");
                    }
                });
            }
        });
        binding.voiceListUsb.setAdapter(new CommonAdapter<SDCardMusicInfo, RecListItemBinding>(getActivity(),
                R.layout.rec_list_item, LbMainActivity.getInstance().gVariable.uAuxList) {
            @Override
            public void convert(final RecListItemBinding itemBinding, SDCardMusicInfo item, final int position) {
                itemBinding.recItemName.setText(item.getName());
                if (currentPosition == position) {
                    itemBinding.recItemName.setTextColor(Color.parseColor("#8db516"));
                } else {
                    itemBinding.recItemName.setTextColor(getResources().getColor(R.color.lb_eq_volume_tv_daytime));
                }
                itemBinding.itemSwipLy.setOnSlide(new SwipeLayout.onSlideListener() {
                    @Override
                    public void onSliding() {
                        if (oldPosition != position) {
                            itemBinding.itemSwipLy.revert();
                            notifyItemChanged(oldPosition);
                            oldPosition = position;
                        }
                    }

                    @Override
                    public void onSlided(boolean isOpen) {

                    }

                    @Override
                    public void onClick() {
                        itemBinding.itemSwipLy.revert();
                        onItemClickEvent(binding.voiceListUsb.getAdapter(), position);
                        EventBus.getDefault().post(new EventMessage("CHANGE_SELECT_PLAY", VoiceMainFragment.AUX));
                    }
                });
                itemBinding.itemDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "usb" tag makes the delete handler remove the row from uAuxList.
                        onDeleteBtnEvent(binding.voiceListUsb.getAdapter(), position, "usb");
                    }
                });
            }
        });
    }

    private void onItemClickEvent(RecyclerView.Adapter adapter, int position) {
        // Recorded before the refresh so the next bind colours the tapped row.
        currentPosition = position;
        // The device numbers tracks from 1, so position 0 asks it to play track 1 of the AUX
        // source.
        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).setCurrentPlayNum(position + 1, VoiceMainFragment.AUX, 0);
        adapter.notifyDataSetChanged();
    }

/**
 * 删除
 */
    private void onDeleteBtnEvent(RecyclerView.Adapter adapter , int position, String from) {
        // The device is sent the 1-based row number before the local row is removed. Position 2
        // therefore deletes device file 3.
        SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr()).deleteFile(0, position + 1, 1);
        // A tag other than "sd" or "usb" removes nothing from the local lists, but the device
        // command has already been sent.
        switch (from) {
            case "sd":
                LbMainActivity.getInstance().gVariable.tfAuxList.remove(position);
                break;
            case "usb":
                LbMainActivity.getInstance().gVariable.uAuxList.remove(position);
                break;
        }
        // The highlight stays on the playing row, which moves up when an earlier row goes.
        if (position < currentPosition) {
            currentPosition--;
        } else if (position == currentPosition) {
            currentPosition = -1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // isShow is set before the request, so the track entries that answer it are accepted by
        // the receiver.
        isShow = true;
        // Each time the fragment becomes visible, the AUX recording total is requested again.
        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(VoiceMainFragment.AUX);
    }

    @Override
    protected void inVisible() {
        super.inVisible();
        // From here on, the receiver ignores incoming track entries until the fragment becomes
        // visible again.
        isShow = false;
    }
}
