/*
 * Shows the device's FM recordings in one of two lists: one backed by the shared
 * gVariable.tfFmList and shown when gVariable.isRecOnSDCard is true, the other backed by
 * gVariable.uFmList. When the fragment becomes visible it asks the device for its FM recordings
 * with getTotalRec. Entries then arrive as local broadcasts and are written into the active shared
 * list. EventBus messages rebuild the adapters, hide a list or pick the visible list again.
 * Tapping a row sends its 1-based number to the device and highlights it, and tapping delete asks
 * the device to remove that file and drops it from the shared list.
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

/**
 * Lists the FM recordings stored on the SD card or the USB device.
 */

public class RecodFmFragment extends BaseFragment {

    /**
     * Set in onCreateView; the receiver checks it for null because broadcasts can arrive when no
     * view exists.
     */
    private VoiceListViewBinding binding;

    /**
     * Row whose swipe was last started; when a different row starts sliding, this row is re-bound
     * through notifyItemChanged and the field moves to the new row.
     */
    private int oldPosition = 0;
    /**
     * Set by onVisible and cleared by inVisible; list broadcasts received while it is false change
     * neither the shared lists nor the adapters.
     */
    private boolean isShow = false;
    /**
     * Index of the highlighted row, or -1 for none; both adapters read it, so it refers to
     * whichever list was last clicked.
     */
    private int currentPosition = -1;

    private LocalBroadcastManager localManager;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_MUSIC_LIST":
                    // The payload is a map whose "name" and "track" values become a new list
                    // entry; track numbers start at 1, which is why index - 1 is used below.
                    ScancochipMsg listMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_LIST");
                    Map map = (Map) listMsg.getObj();
                    SDCardMusicInfo info = new SDCardMusicInfo();
                    info.setName(map.get("name").toString());
                    info.setIndex((Integer) map.get("track"));
                    info.setRequestState("LIST_IS_REQUESTED");
                    if (isShow) {
                        if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
                            // Writes only into an existing, non-empty list. Example: with size 5,
                            // track 3 replaces index 2, while track 6 passes this test (5 >= 5)
                            // but is rejected by the next check.
                            if (LbMainActivity.getInstance().gVariable.tfFmList != null && LbMainActivity.getInstance().gVariable.tfFmList.size() != 0 && LbMainActivity.getInstance().gVariable.tfFmList.size() >= (info.getIndex() - 1)) {
                                if (info.getIndex() - 1 >= LbMainActivity.getInstance().gVariable.tfFmList.size()) {
                                    // Leaving here also skips the adapter refresh below.
                                    return;
                                }
                                LbMainActivity.getInstance().gVariable.tfFmList.set(info.getIndex() - 1, info);
                            }
                        } else {
                            if (LbMainActivity.getInstance().gVariable.uFmList != null && LbMainActivity.getInstance().gVariable.uFmList.size() != 0 && LbMainActivity.getInstance().gVariable.uFmList.size() >= (info.getIndex() - 1)) {
                                if (info.getIndex() - 1 >= LbMainActivity.getInstance().gVariable.uFmList.size()) {
                                    return;
                                }
                                LbMainActivity.getInstance().gVariable.uFmList.set(info.getIndex() - 1, info);
                            }
                        }
                        if (binding == null) break;
                        // Only the visible list is refreshed; a hidden list picks up the change
                        // when it is next notified or rebuilt.
                        if (binding.voiceListSd.getVisibility() == View.VISIBLE) {
                            binding.voiceListSd.getAdapter().notifyDataSetChanged();
                        }
                        if (binding.voiceListUsb.getVisibility() == View.VISIBLE) {
                            binding.voiceListUsb.getAdapter().notifyDataSetChanged();
                        }
                    }
                    break;
                case "DEVICE_WORK_MODE":
                    ScancochipMsg modeMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE");
                    int[] modeData = (int[]) modeMsg.getObj();
                    int mode = modeData[0];

                    break;

            }
        }
    };

    /**
     * Actions mReceiver listens for; the filter is registered in onCreateView and unregistered in
     * onDetach.
     */
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_MUSIC_LIST");
        intentFilter.addAction("DEVICE_MUSIC_INFO");
        intentFilter.addAction("DEVICE_WORK_MODE");
        return intentFilter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getAction()) {
            case "UP_REC_LIST_DATA":
                // Rebuilds both adapters from the current shared lists, but only when the message
                // targets FM recordings.
                if (eventMessage.getArg() == VoiceMainFragment.FM) {
                    initList();
                }
                break;
            case "SD_EXIST_UP_REC_LIST":
                if (binding == null) break;
                binding.voiceListSd.getAdapter().notifyDataSetChanged();
                // Refreshes the SD list and then hides it; showListView is what makes a list
                // visible again.
                binding.voiceListSd.setVisibility(View.GONE);
                break;
            case "USB_EXIST_UP_REC_LIST":
                if (binding == null) break;
                binding.voiceListUsb.getAdapter().notifyDataSetChanged();
                binding.voiceListUsb.setVisibility(View.GONE);
                break;
            case "CHANGE_SELECT_PLAY":
                // Another recording type took the selection, so this fragment drops its highlight;
                // messages tagged FM keep currentPosition.
                if (eventMessage.getArg() != VoiceMainFragment.FM) currentPosition = -1;
                break;
            case "DEVICE_CHANGE_UP_REC_LIST":
                showListView();
                break;
        }
    }

    public static RecodFmFragment newInstance() {
        return new RecodFmFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init configures its RecyclerViews and before the receiver
        // and EventBus can deliver anything that touches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.voice_list_view, container, false);
        init();
        localManager = LocalBroadcastManager.getInstance(getContext());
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

    /**
     * Gives both RecyclerViews the same layout manager, divider and an FM-typed scroll listener,
     * then shows the list matching the storage location.
     */
    private void init() {
        binding.voiceListSd.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.voiceListSd.setHasFixedSize(true);// 保持大小固定
        binding.voiceListSd.addItemDecoration(new RecycleViewLineDividerNormal(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.lb_contacts_divier_daytime));
        RecyclerViewOnScroll scroll = new RecyclerViewOnScroll();
        scroll.setType(VoiceMainFragment.FM);
        binding.voiceListSd.addOnScrollListener(scroll);
        binding.voiceListUsb.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.voiceListUsb.setHasFixedSize(true);// 保持大小固定
        binding.voiceListUsb.addItemDecoration(new RecycleViewLineDividerNormal(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.lb_contacts_divier_daytime));
        RecyclerViewOnScroll usbScroll = new RecyclerViewOnScroll();
        usbScroll.setType(VoiceMainFragment.FM);
        binding.voiceListUsb.addOnScrollListener(usbScroll);
        showListView();
    }

    /**
     * Shows exactly one list, chosen by gVariable.isRecOnSDCard, and hides the other.
     */
    private void showListView() {
        if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
            binding.voiceListSd.setVisibility(View.VISIBLE);
            binding.voiceListUsb.setVisibility(View.GONE);
        } else {
            binding.voiceListSd.setVisibility(View.GONE);
            binding.voiceListUsb.setVisibility(View.VISIBLE);
        }
    }

    private void initList() {
        // Each adapter is given the shared list itself, so set and remove calls on
        // gVariable.tfFmList or uFmList appear after a notify.
        binding.voiceListSd.setAdapter(new CommonAdapter<SDCardMusicInfo, RecListItemBinding>(getActivity(), R.layout.rec_list_item, LbMainActivity.getInstance().gVariable.tfFmList) {
            @Override
            public void convert(final RecListItemBinding listItemBinding, final SDCardMusicInfo item, final int position) {
                listItemBinding.recItemName.setText(item.getName());
                // Only the row at currentPosition gets the highlight colour; all others get the
                // normal text colour.
                if (currentPosition == position) {
                    listItemBinding.recItemName.setTextColor(Color.parseColor("#8db516"));
                } else {
                    listItemBinding.recItemName.setTextColor(getResources().getColor(R.color.lb_eq_volume_tv_daytime));
                }
                // A tap closes the swipe, plays the row and posts CHANGE_SELECT_PLAY tagged FM, so
                // this fragment keeps its highlight while handlers that clear on other tags can
                // react.
                listItemBinding.itemSwipLy.setOnSlide(new SwipeLayout.onSlideListener() {
                    @Override
                    public void onClick() {
                        listItemBinding.itemSwipLy.revert();
                        onItemClickEvent(binding.voiceListSd.getAdapter(), position);
                        EventBus.getDefault().post(new EventMessage("CHANGE_SELECT_PLAY", VoiceMainFragment.FM));
                    }

                    @Override
                    public void onSlided(boolean isClose) {

                    }

                    @Override
                    public void onSliding() {
                        // Runs only when sliding starts on a row other than oldPosition, so the
                        // earlier row is re-bound once rather than on every slide step.
                        if (oldPosition != position) {
                            listItemBinding.itemSwipLy.revert();
                            notifyItemChanged(oldPosition);
                            oldPosition = position;
                        }
                    }
                });

                // The "sd" tag tells onDeleteBtnEvent to remove the entry from tfFmList.
                listItemBinding.itemDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteBtnEvent(binding.voiceListSd.getAdapter(), position, "sd");
                    }
                });
            }
        });

        // Same behaviour as the SD adapter, but backed by uFmList and tagged "usb" for deletes.
        binding.voiceListUsb.setAdapter(new CommonAdapter<SDCardMusicInfo, RecListItemBinding>(getActivity(), R.layout.rec_list_item, LbMainActivity.getInstance().gVariable.uFmList) {
            @Override
            public void convert(final RecListItemBinding listItemBinding, final SDCardMusicInfo item, final int position) {
                listItemBinding.recItemName.setText(item.getName());
                if (currentPosition == position) {
                    listItemBinding.recItemName.setTextColor(Color.parseColor("#8db516"));
                } else {
                    listItemBinding.recItemName.setTextColor(getResources().getColor(R.color.lb_eq_volume_tv_daytime));
                }
                listItemBinding.itemSwipLy.setOnSlide(new SwipeLayout.onSlideListener() {
                    @Override
                    public void onClick() {
                        listItemBinding.itemSwipLy.revert();
                        onItemClickEvent(binding.voiceListUsb.getAdapter(), position);
                        EventBus.getDefault().post(new EventMessage("CHANGE_SELECT_PLAY", VoiceMainFragment.FM));
                    }

                    @Override
                    public void onSlided(boolean isClose) {

                    }

                    @Override
                    public void onSliding() {
                        if (oldPosition != position) {
                            listItemBinding.itemSwipLy.revert();
                            notifyItemChanged(oldPosition);
                            oldPosition = position;
                        }
                    }
                });

                listItemBinding.itemDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteBtnEvent(binding.voiceListUsb.getAdapter(), position, "usb");
                    }
                });
            }
        });


    }

    /**
     * The device numbers tracks from 1, so row 0 is sent as play number 1; notifyDataSetChanged
     * rebinds every row, which moves the highlight off the old row.
     */
    private void onItemClickEvent(RecyclerView.Adapter adapter, int position) {
        this.currentPosition = position;
        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl())
                .setCurrentPlayNum(position + 1, VoiceMainFragment.FM, 0);
        adapter.notifyDataSetChanged();
    }

    private void onDeleteBtnEvent(RecyclerView.Adapter adapter, int position, String listName) {
        // Sends the same 1-based number as playback, so row 2 becomes file 3; the local list is
        // changed only after the request is sent.
        SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr()).deleteFile(0, position + 1, 1);
        // The tag picks which shared list loses the entry; any tag other than "sd" or "usb" leaves
        // both lists unchanged.
        switch (listName) {
            case "sd":
                LbMainActivity.getInstance().gVariable.tfFmList.remove(position);
                break;
            case "usb":
                LbMainActivity.getInstance().gVariable.uFmList.remove(position);
                break;
        }
        // The highlight stays on the playing row, which moves up when an earlier row goes.
        if (position < currentPosition) {
            // Example: with row 4 highlighted, deleting row 2 shifts the highlight to index 3.
            currentPosition--;
        } else if (position == currentPosition) {
            // The highlighted row itself was deleted, so no row stays highlighted.
            currentPosition = -1;
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * isShow is set before the request so that list broadcasts answering it are accepted.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        isShow = true;

        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl())
                .getTotalRec(VoiceMainFragment.FM);
    }

    @Override
    protected void inVisible() {
        super.inVisible();
        isShow = false;
    }
}
