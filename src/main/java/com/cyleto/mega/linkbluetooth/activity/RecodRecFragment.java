/*
 * Shows the device's recordings in two lists, one for the TF/SD card and one for USB, and
 * showListView makes one of them visible according to LbMainActivity's gVariable.isRecOnSDCard.
 * Both adapters are built over the shared gVariable.tfRecList and uRecList, which this class also
 * edits. Local broadcasts replace single entries as the device reports them, and the delete button
 * removes entries. EventBus messages build the adapters, hide a list or swap the visible one, and
 * clear the highlight when another source is selected. The device counts tracks from 1 and the
 * lists count from 0, so requests add 1 and replies subtract 1.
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

public class RecodRecFragment extends BaseFragment {
    private VoiceListViewBinding binding;
    /**
     * Position of the row that last started sliding. The SD and USB adapters share this one value,
     * which is used to rebind that row when a different row starts sliding.
     */
    private int oldPosition = 0;
    private LocalBroadcastManager localManager;
    /**
     * True between onVisible and inVisible. List entries from broadcasts are stored only while it
     * is set, so replies that arrive while the fragment is hidden are dropped.
     */
    private boolean isShow = false;
    /**
     * Row drawn in the highlight color, or -1 for none. It is set on tap, shifted or cleared on
     * delete, and reset when another source is selected.
     */
    private int currentPosition = -1;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_WORK_MODE":
                    int workModel = ((int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_WORK_MODE")).getObj())[0];
                    break;
                case "DEVICE_MUSIC_LIST":
                    // The payload map carries the title under "name" and the device's 1-based
                    // track number under "track". The (int) cast on an Object needs that value to
                    // be an Integer.
                    Map<String, Object> item = (Map<String, Object>) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_MUSIC_LIST")).getObj();
                    SDCardMusicInfo info = new SDCardMusicInfo();
                    info.setName(item.get("name").toString());
                    info.setIndex((int) item.get("track"));
                    info.setRequestState("LIST_IS_REQUESTED");
                    if (isShow) {
                        // The entry goes into the list of whichever storage is active, which is
                        // the same flag showListView uses to pick the visible list.
                        if (LbMainActivity.getInstance().gVariable.isRecOnSDCard) {
                            if (LbMainActivity.getInstance().gVariable.tfRecList != null && LbMainActivity.getInstance().gVariable.tfRecList.size() != 0 && LbMainActivity.getInstance().gVariable.tfRecList.size() >= info.getIndex() - 1) {
                                // Only slots that already exist are replaced, so track - 1 must be
                                // below the list size. With five entries, track 5 fills slot 4,
                                // while track 6 returns from onReceive without storing or
                                // redrawing anything.
                                if(info.getIndex()-1>=LbMainActivity.getInstance().gVariable.tfRecList.size()){
                                    return;
                                }
                                LbMainActivity.getInstance().gVariable.tfRecList.set(info.getIndex() - 1, info);
                            }
                        } else {
                            if (LbMainActivity.getInstance().gVariable.uRecList != null && LbMainActivity.getInstance().gVariable.uRecList.size() != 0 && LbMainActivity.getInstance().gVariable.uRecList.size() >= info.getIndex() - 1) {
                                if(info.getIndex()-1>=LbMainActivity.getInstance().gVariable.uRecList.size()){
                                    return;
                                }
                                LbMainActivity.getInstance().gVariable.uRecList.set(info.getIndex() - 1, info);
                            }
                        }
                        // notifyDataSetChanged rebinds every row of a visible list, so names and
                        // the highlight are redrawn from the updated entries.
                        if (binding != null) {
                            if (binding.voiceListSd.getVisibility() == View.VISIBLE) {
                                binding.voiceListSd.getAdapter().notifyDataSetChanged();
                            }
                            if (binding.voiceListUsb.getVisibility() == View.VISIBLE) {
                                binding.voiceListUsb.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    };
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_MUSIC_LIST");
        filter.addAction("DEVICE_PLAY_MUSIC_TOTAL");
        filter.addAction("DEVICE_WORK_MODE");
        return filter;
    }

    /**
     * Runs on the main thread, so the view changes below happen on the UI thread whatever thread
     * posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getAction()) {
            case "UP_REC_LIST_DATA":
                // Adapters are rebuilt only when the refresh is for the recording list; the same
                // message with any other arg is ignored here.
                if (eventMessage.getArg() == VoiceMainFragment.REC) {
                    initList();
                }
                break;
            // Redraws the SD list and then hides it, and the USB case below does the same for its
            // list. Both stop early when binding is null.
            case "SD_EXIST_UP_REC_LIST":
                if (binding == null) {
                    return;
                }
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
            case "CHANGE_SELECT_PLAY":
                // This fragment's own taps post CHANGE_SELECT_PLAY with REC, so only a selection
                // from another source clears the highlight. No redraw happens here, so rows show
                // the cleared value when they are next bound.
                if (eventMessage.getArg() != VoiceMainFragment.REC) {
                    currentPosition = -1;
                }
                break;
            case "DEVICE_CHANGE_UP_REC_LIST":
                // Re-picks the visible list after the active storage has changed.
                showListView();
                break;
        }
    }

    public static RecodRecFragment newInstance() {
        return new RecodRecFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated and init configures the lists before the receiver and EventBus
        // are registered, so handlers that use binding find it set.
        binding = DataBindingUtil.inflate(inflater, R.layout.voice_list_view, container, false);
        init();
        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        // 获取eventbus实例，并注册为订阅者
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * The subscriptions made in onCreateView are dropped here, so events and broadcasts keep
     * arriving until the fragment detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // 取消注册订阅者
        EventBus.getDefault().unregister(this);
        localManager.unregisterReceiver(mReceiver);
    }

    /**
     * Gives both lists the same layout manager, divider and REC-typed scroll listener, but no
     * adapter. Adapters come from initList when UP_REC_LIST_DATA for REC arrives.
     */
    private void init() {
        binding.voiceListSd.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.voiceListSd.setHasFixedSize(true);
        binding.voiceListSd.addItemDecoration(new RecycleViewLineDividerNormal(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.lb_contacts_divier_daytime));
        RecyclerViewOnScroll scroll = new RecyclerViewOnScroll();
        scroll.setType(VoiceMainFragment.REC);
        binding.voiceListSd.addOnScrollListener(scroll);

        binding.voiceListUsb.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.voiceListUsb.setHasFixedSize(true);
        binding.voiceListUsb.addItemDecoration(new RecycleViewLineDividerNormal(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.lb_contacts_divier_daytime));
        RecyclerViewOnScroll usbscroll = new RecyclerViewOnScroll();
        usbscroll.setType(VoiceMainFragment.REC);
        binding.voiceListUsb.addOnScrollListener(usbscroll);
        showListView();
    }

    /**
     * Shows exactly one of the two lists, chosen by the shared isRecOnSDCard flag.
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

    /**
     * Creates a new adapter for each list from the shared tfRecList and uRecList, replacing any
     * adapters set earlier.
     */
    private void initList() {
        binding.voiceListSd.setAdapter(new CommonAdapter<SDCardMusicInfo, RecListItemBinding>(getActivity(), R.layout.rec_list_item, LbMainActivity.getInstance().gVariable.tfRecList) {
            @Override
            public void convert(RecListItemBinding itemBinding, SDCardMusicInfo item, int position) {
                itemBinding.recItemName.setText(item.getName());
                // The row at currentPosition gets the highlight color and every other row is set
                // back to the normal color. Recycled row views keep the color they were last
                // given, so both branches are needed.
                if (currentPosition == position) {
                    itemBinding.recItemName.setTextColor(Color.parseColor("#8db516"));
                } else {
                    itemBinding.recItemName.setTextColor(resources.getColor(R.color.lb_eq_volume_tv_daytime));
                }
                // When a row other than the recorded one starts sliding, this row is reverted and
                // the recorded row is rebound through notifyItemChanged. This row then becomes the
                // recorded one.
                itemBinding.itemSwipLy.setOnSlide(new SwipeLayout.onSlideListener() {
                    @Override
                    public void onSliding() {
                        if (oldPosition != position) {
                            itemBinding.itemSwipLy.revert();
                            notifyItemChanged(oldPosition);
                            oldPosition = position;
                        }
                    }

                    // A tap plays this row and highlights it, then tells other subscribers that
                    // the recording list now holds the selection.
                    @Override
                    public void onClick() {
                        itemBinding.itemSwipLy.revert();
                        onItemClickEvent(binding.voiceListSd.getAdapter(), position);
                        EventBus.getDefault().post(new EventMessage("CHANGE_SELECT_PLAY", VoiceMainFragment.REC));
                    }

                    @Override
                    public void onSlided(boolean isSlided) {
                    }
                });
                // Deletes this row on the device and from tfRecList, using the position captured
                // when the row was bound.
                itemBinding.itemDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDeleteBtnEvent(binding.voiceListSd.getAdapter(), position, "sd");
                    }
                });
            }
        });
        // Same row behavior as the SD adapter above, but over uRecList and deleting with type
        // "usb".
        binding.voiceListUsb.setAdapter(new CommonAdapter<SDCardMusicInfo, RecListItemBinding>(getActivity(), R.layout.rec_list_item, LbMainActivity.getInstance().gVariable.uRecList) {
            @Override
            public void convert(RecListItemBinding itemBinding, SDCardMusicInfo item, int position) {
                itemBinding.recItemName.setText(item.getName());
                if (currentPosition == position) {
                    itemBinding.recItemName.setTextColor(Color.parseColor("#8db516"));
                } else {
                    itemBinding.recItemName.setTextColor(resources.getColor(R.color.lb_eq_volume_tv_daytime));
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
                    public void onClick() {
                        itemBinding.itemSwipLy.revert();
                        onItemClickEvent(binding.voiceListUsb.getAdapter(), position);
                        EventBus.getDefault().post(new EventMessage("CHANGE_SELECT_PLAY", VoiceMainFragment.REC));
                    }

                    @Override
                    public void onSlided(boolean isSlided) {
                    }
                });
                itemBinding.itemDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDeleteBtnEvent(binding.voiceListUsb.getAdapter(), position, "usb");
                    }
                });
            }
        });
    }

    /**
     * Sends position + 1 because the device counts tracks from 1, so the first row asks for track
     * 1. notifyDataSetChanged redraws every row, which clears the old highlight and draws the new
     * one.
     */
    private void onItemClickEvent(RecyclerView.Adapter adapter, int position) {
        currentPosition = position;
        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl())
                .setCurrentPlayNum(position + 1, VoiceMainFragment.REC, 0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the row from the list chosen by type. Any other type string deletes on the device
     * but leaves both lists unchanged.
     */
    private void onDeleteBtnEvent(RecyclerView.Adapter adapter, int position, String type) {
        SCCRecCtr ctr = SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr());
        // The device is told to delete track position + 1 before the local entry is removed, so
        // both steps use the position from before the rows shift.
        ctr.deleteFile(0, position + 1, 1);
        switch (type) {
            case "sd":
                LbMainActivity.getInstance().gVariable.tfRecList.remove(position);
                break;
            case "usb":
                LbMainActivity.getInstance().gVariable.uRecList.remove(position);
                break;
        }
        // The highlight stays on the playing row, which moves up when an earlier row goes.
        if (position < currentPosition) {
            // Example: with row 4 playing, deleting row 1 moves the highlight to row 3. Deleting
            // row 4 itself clears it, and deleting row 5 leaves it at 4.
            currentPosition--;
        } else if (position == currentPosition) {
            currentPosition = -1;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the fragment as shown so that incoming list entries are stored, then asks the device
     * for the recording total with getTotalRec(REC).
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        isShow = true;
        SCCControler.getInstance()
                .setDeviceCtrl(new SCCMusicCtrl()).getTotalRec(VoiceMainFragment.REC);
    }

    /**
     * From here until onVisible, DEVICE_MUSIC_LIST broadcasts are received but not stored.
     */
    @Override
    protected void inVisible() {
        super.inVisible();
        isShow = false;
    }
}
