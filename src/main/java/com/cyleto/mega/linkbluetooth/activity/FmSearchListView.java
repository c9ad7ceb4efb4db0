/*
 * A fragment that shows the FM stations found by a device scan and highlights the one playing.
 * Updates arrive on two channels. EventBus messages carry list refreshes and frequency changes,
 * and local broadcasts carry the play status, scan progress and end of list. The rows come from
 * the list held by LbMainActivity.getInstance().getgVariable(). That list is cleared when a scan
 * starts and redrawn through the adapter. currentPoint and isPlay together decide which row is
 * highlighted. The handlers use the adapter, dialog and controller that onCreateView builds
 * through initView.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbFmFavItemBinding;
import com.cyleto.mega.databinding.LbFmListSearchViewBinding;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.impl.IRadioFrequencyChangeImpl;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.FmSearchMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FmSearchListView extends BaseFragment {
    private LbFmListSearchViewBinding listViewBinding;
    private CommonAdapter adapter;
    /**
     * Frequency of the row to highlight. It is -1 only until initView copies
     * FmListActivity.currentPoint, and it is compared with == against each
     * FmSearchMode.getPoint().
     */
    private float currentPoint = -1;
    /**
     * Sent with every frequency this fragment selects. CURRNET_FRQ_CHANGE bundles whose "name"
     * equals it are ignored.
     */
    private String thisName = getClass().getSimpleName();
    private IRadioFrequencyChangeImpl curFrqChange;
    private SCCFmCtrl fmController;
    /**
     * A row is highlighted only while this is true. It is set from the device play status or from
     * a CURRNET_FRQ_CHANGE_DATA bundle.
     */
    private boolean isPlay = false;
    private ProgressDialog searchDialog;
    private LocalBroadcastManager localManager;

    /**
     * Each action handled in mReceiver must be listed here, or the receiver never gets it.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_PLAY_STATUS");
        filter.addAction("DEVICE_FM_SEARCH");
        filter.addAction("DEVICE_LIST_OVER");
        return filter;
    }

    /**
     * Delivered on the main thread, so the adapter and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upListMessage(EventMessage msg) {
        switch (msg.getAction()) {
            case "UP_FM_LIST_DATA":
                listViewBinding.lbFmList.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                showData();
                Log.e("TAG", "upListMessage: ");
                break;
            case "CURRNET_FRQ_CHANGE":
                Bundle bundle = (Bundle) msg.getObj();
                // Changes carrying this fragment's own name are skipped. The row click has already
                // set currentPoint and redrawn the list.
                if (!bundle.get("name").equals(thisName)) {
                    currentPoint = bundle.getFloat("frq");
                    adapter.notifyDataSetChanged();
                }
                break;
            case "CURRNET_FRQ_CHANGE_DATA":
                Bundle radioBundle = (Bundle) msg.getObj();
                // Unlike CURRNET_FRQ_CHANGE, this case takes both the frequency and the play state
                // from any sender.
                currentPoint = radioBundle.getFloat("frq");
                isPlay = radioBundle.getBoolean("playState");
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        listViewBinding = DataBindingUtil.inflate(inflater, R.layout.lb_fm_list_search_view, container, false);
        // Both subscriptions are made here and released in onDetach.
        EventBus.getDefault().register(this);
        localManager = LocalBroadcastManager.getInstance(getContext());
        localManager.registerReceiver(mReceiver, makeFilter());
        initView();
        curFrqChange = new IRadioFrequencyChangeImpl();
        return listViewBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        localManager.unregisterReceiver(mReceiver);
    }

    private void initView() {
        // Not cancelable by back or outside touch, so it closes only through its stop button or a
        // DEVICE_LIST_OVER broadcast.
        searchDialog = new ProgressDialog(getContext());
        searchDialog.setCancelable(false);
        searchDialog.setCanceledOnTouchOutside(false);
        searchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.lb_fm_stop_scanfm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // After stopping the scan, the controller is asked for its current point again so
                // the highlight can follow the device.
                fmController.stopSearch();
                searchDialog.dismiss();
                fmController.getCurrPonit();
            }
        });
        fmController = SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl());
        // The starting highlight state is copied from FmListActivity's static fields, not read
        // from the device.
        isPlay = FmListActivity.isPlay;
        currentPoint = FmListActivity.currentPoint;

        // The adapter keeps the shared list object itself. Clearing or refilling that list
        // elsewhere is enough, followed by notifyDataSetChanged.
        adapter = new CommonAdapter<FmSearchMode, LbFmFavItemBinding>(getActivity(), R.layout.lb_fm_fav_item, LbMainActivity.getInstance().getgVariable().getFmSearchList()) {
            @Override
            public void convert(LbFmFavItemBinding binding, FmSearchMode fmMode, int positon) {
                binding.lbFmListItemTv.setText("FM" + fmMode.getName());
                binding.lbFmFavDivider.setBackgroundColor(resources.getColor(R.color.light_gray));
                // The item image must be an AnimationDrawable, or this cast fails.
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.lbFmListItemImg.getDrawable();
                animationDrawable.setOneShot(false);
                // A row is highlighted only when both the frequency matches exactly and isPlay is
                // true. For example, with currentPoint 98.5 and isPlay false, the 98.5 row stays
                // plain and its animation stops.
                if (currentPoint == fmMode.getPoint() && isPlay) {
                    binding.lbFmListItemTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                    binding.lbFmListItemImg.setVisibility(View.VISIBLE);
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    binding.lbFmListItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                    binding.lbFmListItemImg.setVisibility(View.INVISIBLE);
                }
                // On a tap, the row is highlighted at once, the controller is set,
                // FM_CHOOSE_FREQUENCY is posted with the Float frequency, the list is redrawn and
                // the point is queried. Finally curFrqChange is told of the change, tagged with
                // thisName.
                binding.lbFmFavItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentPoint = fmMode.getPoint();
                        fmController.setCurrPoint(fmMode.getPoint());
                        EventBus.getDefault().post(new EventMessage("FM_CHOOSE_FREQUENCY", Float.valueOf(fmMode.getPoint())));
                        notifyDataSetChanged();
                        fmController.getCurrPonit();
                        curFrqChange.currentFrqListener(thisName, fmMode.getPoint());
                    }
                });
            }
        };
        listViewBinding.lbFmList.setHasFixedSize(true);
        listViewBinding.lbFmList.setLayoutManager(new LinearLayoutManager(getActivity()));
        listViewBinding.lbFmList.setAdapter(adapter);
        // With no stations, showData below hides the list entirely and shows the empty tip
        // instead.
        if (LbMainActivity.getInstance().getgVariable().getFmSearchList().size() <= 0)
            listViewBinding.lbFmList.setVisibility(View.INVISIBLE);
        showData();
    }


    private void showData() {
        // Returns early when no view has been inflated yet.
        if (listViewBinding == null) return;
        if (LbMainActivity.getInstance().getgVariable().getFmSearchList().size() <= 0) {
            listViewBinding.lbFmList.setVisibility(View.GONE);
            listViewBinding.noListTips.setVisibility(View.VISIBLE);
        } else {
            listViewBinding.lbFmList.setVisibility(View.VISIBLE);
            listViewBinding.noListTips.setVisibility(View.GONE);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike the EventBus handler, this receiver changes state only for the three actions
            // in makeFilter.
            switch (intent.getAction()) {
                case "DEVICE_PLAY_STATUS":
                    ScancochipMsg msg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_PLAY_STATUS");
                    // playData[0] picks the audio source and playData[1] its state. Only the FM
                    // source is handled, and a state of 0 sets isPlay.
                    int[] playData = (int[]) msg.getObj();
                    if (playData[0] == GlobalVariable.DEVICE_AUDIO_FM) {
                        if (playData[1] == 0) {
                            isPlay = true;
                        } else {
                            isPlay = false;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case "DEVICE_FM_SEARCH":
                    ScancochipMsg searchMsg = (ScancochipMsg) intent.getSerializableExtra("DEVICE_FM_SEARCH");
                    int searctFmCode = (Integer) searchMsg.getObj();
                    // On code 0x01, the shared list is emptied through the public field and the
                    // dialog is shown if it is not already visible. Any other code asks the
                    // controller for the FM list.
                    if (searctFmCode == 0x01) {
                        LbMainActivity.getInstance().gVariable.fmSearchList.clear();
                        if (!searchDialog.isShowing()) {
                            searchDialog.setMessage(getResources().getString(R.string.lb_fm_scanning_tips));
                            searchDialog.show();
                        }
                    } else {
                        fmController.getFmList();
                    }
                    break;
                case "DEVICE_LIST_OVER":
                    // Closes the scan dialog once the list has been delivered.
                    if (searchDialog.isShowing())
                        searchDialog.dismiss();
                    break;
            }

        }
    };

}
