/*
 * Shows the saved FM favorite channels and highlights the row for the current frequency while FM
 * is playing. Tapping a row tunes to it, and swiping a row reveals a delete button. The selected
 * frequency (currentPoint) and the play state (isPlay) start from FmListActivity's static fields.
 * A local broadcast about the device play status and EventBus frequency messages then update them,
 * and each update rebinds every row. A delete changes the shared favorites list in AppContent,
 * saves it as JSON and posts an event so other screens can refresh. onCreateView registers both
 * listeners and onDetach unregisters them.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbFmFavItemBinding;
import com.cyleto.mega.databinding.LbFmListFavViewBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.impl.IRadioFrequencyChangeImpl;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.FmFavMode;
import com.cyleto.mega.uitl.ConvertDp2Xp;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FmFavoriteListView extends BaseFragment {
    private LbFmListFavViewBinding listViewBinding;

    private CommonAdapter adapter;

    private IRadioFrequencyChangeImpl curFrqChange;
    private LocalBroadcastManager localManager;
    private SCCFmCtrl fmController;
    /**
     * -1 means no frequency is selected until initView copies the activity's value. convert
     * compares it with == against each favorite's point.
     */
    private float currentPoint = -1;
    /**
     * Tags the frequency changes this fragment sends, so it can skip its own CURRNET_FRQ_CHANGE
     * echoes in upListMessage.
     */
    private String thisName=getClass().getSimpleName();
    private boolean isPlay=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        listViewBinding= DataBindingUtil.inflate(inflater,R.layout.lb_fm_list_fav_view,container,false);
        EventBus.getDefault().register(this);

        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        // curFrqChange is created after initView. This works because it is only read inside row
        // click handlers, which run after the view is returned.
        initView();
        curFrqChange=new IRadioFrequencyChangeImpl();
        return listViewBinding.getRoot();
    }

    /**
     * 广播监听
     */
    private BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "DEVICE_PLAY_STATUS":
                    ScancochipMsg data = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    // The payload is an int array: index 0 is the audio source and index 1 is a
                    // state where 0 means playing. For example, {DEVICE_AUDIO_FM, 0} sets isPlay
                    // to true and any other state sets it to false. Messages for other sources are
                    // ignored.
                    if (((int[])data.getObj())[0]== GlobalVariable.DEVICE_AUDIO_FM){
                        if (((int[])data.getObj())[1]==0){
                            isPlay=true;
                        }else {
                            isPlay=false;
                        }
                        // Rebinds all rows so the highlight and animation follow the new play
                        // state.
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

        }
    };
    /**
     * Registers only the one action that onReceive handles.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_PLAY_STATUS");
        return filter;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        // Pairs with the two registrations in onCreateView.
        localManager.unregisterReceiver(mReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upListMessage(EventMessage message) {
        switch (message.getAction()) {

            case "CURRNET_FRQ_CHANGE":
                Bundle bundle=(Bundle) message.getObj();
                // Events whose name is this fragment's own are skipped, since its click handler
                // already set currentPoint and rebound the list.
                if (!bundle.get("name").equals(thisName)){
                    currentPoint=bundle.getFloat("frq");
                    adapter.notifyDataSetChanged();
                }
                break;
            // This message carries both the frequency and the play state and is applied without
            // the sender check.
            case "CURRNET_FRQ_CHANGE_DATA":
                Bundle radioBundle=(Bundle) message.getObj();
                currentPoint=radioBundle.getFloat("frq");
                isPlay=radioBundle.getBoolean("playState");
                adapter.notifyDataSetChanged();

                break;
        }
    }

    private void initView() {
        fmController= SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl());
        isPlay=FmListActivity.isPlay;
        currentPoint=FmListActivity.currentPoint;
        // The adapter wraps AppContent's favorites list directly, so the removal in the swipe
        // handler changes the adapter's data as well.
        adapter = new CommonAdapter<FmFavMode,LbFmFavItemBinding>(getActivity(),R.layout.lb_fm_fav_item,AppContent.getInstance().appData.getFmFavList()) {
            @Override
            public void convert(LbFmFavItemBinding binding, FmFavMode mode, int pos) {
                        binding.lbFmListItemTv.setText(mode.getName());

                        binding.lbFmFavDivider.setBackgroundColor(resources.getColor(R.color.light_gray));
                        // The row image's drawable is cast to AnimationDrawable. Turning one-shot
                        // off makes it loop while the row is active.
                        AnimationDrawable animationDrawable = (AnimationDrawable) binding.lbFmListItemImg.getDrawable();
                        animationDrawable.setOneShot(false);
                        // A row is highlighted only when its point equals currentPoint exactly and
                        // isPlay is true. For example, with currentPoint 98.1 and playing, the row
                        // with point 98.1 turns red and animates. When playback stops, no row is
                        // highlighted.
                        if (currentPoint==mode.getPoint()&&isPlay){
                            binding.lbFmListItemTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                            binding.lbFmListItemImg.setVisibility(View.VISIBLE);
                            animationDrawable.start();
                        }else {
                            animationDrawable.stop();
                            binding.lbFmListItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                            binding.lbFmListItemImg.setVisibility(View.INVISIBLE);
                        }

                        binding.lbFmFavItemLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Updates the local selection first, then notifies in order: the
                                // EventBus listeners, the frequency-change helper (tagged with
                                // thisName so this fragment skips the echo), and the FM
                                // controller. Finally it rebinds the list.
                                currentPoint=mode.getPoint();
                                EventBus.getDefault().post(new EventMessage("FM_CHOOSE_FREQUENCY",Float.valueOf(mode.getPoint())));
                                curFrqChange.currentFrqListener(thisName,mode.getPoint());
                                fmController.setCurrPoint(mode.getPoint());
                                notifyDataSetChanged();
                            }
                        });
            }
        };
        listViewBinding.lbFmList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The single right-side menu item is a full-height delete button 70dp wide.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.lb_red_color)
                        .setText(R.string.lb_fm_fav_item_delete)
                        .setTextColor(resources.getColor(R.color.white))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(ConvertDp2Xp.dp2px(resources,70.0F));
                rightMenu.addMenuItem(deleteItem);
            }

        });
        listViewBinding.lbFmList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the menu before the row is removed, so the swipe state is not left over a
                // shifted row.
                menuBridge.closeMenu();
                int adapterPosition = menuBridge.getAdapterPosition();
                // Removes by adapter position. For example, deleting position 1 from [a, b, c]
                // leaves [a, c].
                AppContent.getInstance().appData.getFmFavList().remove(adapterPosition);
                // Saves the whole remaining list as JSON under this key, replacing the previous
                // saved value.
                AppContent.getInstance().saveData("lb_fm_favorite_channl", JSON.toJSONString(AppContent.getInstance().appData.getFmFavList()));
                adapter.notifyDataSetChanged();
                // Switches between the list and the empty-list tip based on the new size.
                showData();
                if (AppContent.getInstance().appData.getFmFavList().size()<=0)listViewBinding.lbFmList.setVisibility(View.INVISIBLE);
                // Tells other subscribers that the favorite set changed.
                EventBus.getDefault().post(new EventMessage("UP_FAVORITE_STATE"));
            }
        });

        listViewBinding.lbFmList.setHasFixedSize(true);

        listViewBinding.lbFmList.setLayoutManager(new LinearLayoutManager(getActivity()));
        listViewBinding.lbFmList.setAdapter(adapter);
        // An empty list is hidden before showData runs, and showData then sets the final
        // visibility of the list and the tip.
        if (AppContent.getInstance().appData.getFmFavList().size()<=0)listViewBinding.lbFmList.setVisibility(View.INVISIBLE);
        showData();
    }

    private void showData() {
        // Does nothing if the layout has not been inflated yet.
        if (listViewBinding==null)return;
        if (AppContent.getInstance().appData.getFmFavList().size()<=0){
            listViewBinding.lbFmList.setVisibility(View.GONE);
            listViewBinding.noListTips.setVisibility(View.VISIBLE);
        }else {
            listViewBinding.lbFmList.setVisibility(View.VISIBLE);
            listViewBinding.noListTips.setVisibility(View.GONE);
        }
    }
}
