/*
 * Edits the device equalizer through a grid of presets with a custom slot and eight vertical
 * sliders for the band values. The list position (currentPress) and the device EQ mode number are
 * translated in both directions: in initSeekValues and in the item click listener. Position 6 is
 * the custom slot, and its values come from gVariable.eqCoustomData. Preset clicks send setEqMode,
 * while slider drags, reset and choosing custom send all eight values with setCustomEqMode.
 * DEVICE_EQ_MODE broadcasts update the shared global state and redraw through initSeekValues, and
 * save hands the slider values to the presenter.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCEqCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.adapter.MultiItemCommonAdapter;
import com.cyleto.mega.adapter.MultiItemTypeSupport;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbEqEquilizerBinding;
import com.cyleto.mega.databinding.LbEquilizerItemBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.EqEquilizerPresenter;
import com.cyleto.mega.view.VerticalSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EqEquilizerAcvitity extends BaseActivity<EqEquilizerPresenter> implements View.OnClickListener, VerticalSeekBar.OnSeekBarChangeListener {

    private LbEqEquilizerBinding equilizerBinding;
    /**
     * Filled in band order by initView; index i matches seekValues[i] and the position passed to
     * onProgressChanged.
     */
    private List<VerticalSeekBar> seekBars = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Band values sent to the device; it is replaced by the presenter's array or by a clone of
     * eqCoustomData, and every loop reads eight entries from it.
     */
    private int[] seekValues = new int[8];
    /**
     * Highlighted grid position; 6 marks the custom slot.
     */
    private int currentPress = 0;
    private LocalBroadcastManager localManager;
    private SCCEqCtrl eqController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        equilizerBinding = DataBindingUtil.setContentView(this, R.layout.lb_eq_equilizer);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from global state on every resume, so a currentEqMode changed elsewhere shows up
        // on return; it needs seekBars and adapter, which initView fills in onCreate.
        initSeekValues();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        localManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected EqEquilizerPresenter createPresenter() {
        return new EqEquilizerPresenter();
    }

    private void initSeekValues() {
        // Maps the device EQ mode to its position in the list; 255 is the custom mode
        switch (LbMainActivity.getInstance().gVariable.currentEqMode) {
            case 0:
                currentPress = 0;
                break;
            case 5:
                currentPress = 1;
                break;
            case 4:
                currentPress = 2;
                break;
            case 1:
                currentPress = 3;
                break;
            case 2:
                currentPress = 4;
                break;
            case 3:
                currentPress = 5;
                break;
            case 255:
                currentPress = 6;
                break;
        }
        // A mode not in the switch keeps the previous currentPress. Example: mode 4 gives position
        // 2, and the presenter's values for 2 set the bars.
        // Custom shows the bands the speaker reported last.
        seekValues = currentPress == 6 ? LbMainActivity.getInstance().gVariable.eqCoustomData.clone() : getPresenter().getEqProgressData(currentPress);
        for (int i = 0; i < 8; i++) {
            seekBars.get(i).setProgress(seekValues[i]);
        }
        // Redraws the grid so convert moves the highlight to the new currentPress.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        equilizerBinding.lbEqTitle.lbTitleCenter.setText("EQ");
        equilizerBinding.lbEqTitle.lbTitleCenter.setTypeface(AppContent.getInstance().appData.typeFace);
        equilizerBinding.lbEqTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        equilizerBinding.lbEqTitle.lbTitleLeftTv.setText("     ");
        equilizerBinding.lbEqTitle.lbTitleLeftLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        eqController = SCCControler.getInstance().setDeviceCtrl(new SCCEqCtrl());
        localManager = LocalBroadcastManager.getInstance(this);
        localManager.registerReceiver(mReceiver, makeFilter());
        adapter = new MultiItemCommonAdapter<Map<String, Object>, LbEquilizerItemBinding>(this, creatData(), new MultiItemTypeSupport<Map<String, Object>>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.lb_equilizer_item;
            }

            @Override
            public int getItemViewType(int position, Map<String, Object> dataItem) {
                return 0;
            }
        }) {
            @Override
            public void convert(LbEquilizerItemBinding binding, Map<String, Object> data, final int position) {
                binding.lbEqItemTv.setText(data.get("text").toString());
                binding.lbEqItemImg.setImageResource((Integer) data.get("uncheck"));
                // Cells are recycled, so both branches set the colour and the icon to undo a
                // highlight left from an earlier position.
                if (currentPress == position) {
                    binding.lbEqItemTv.setTextColor(getResources().getColor(R.color.lb_more_connect_red));
                    binding.lbEqItemImg.setImageResource((Integer) data.get("check"));
                } else {
                    binding.lbEqItemTv.setTextColor(getResources().getColor(R.color.white));
                    binding.lbEqItemImg.setImageResource((Integer) data.get("uncheck"));
                }

                binding.lbEqItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picking the custom slot also loads getEqProgressData(6) rather than
                        // eqCoustomData, so the bars show what the presenter returns for position
                        // 6.
                        currentPress = position;
                        seekValues = getPresenter().getEqProgressData(position);
                        for (int i = 0; i < 8; i++) {
                            seekBars.get(i).setProgress(seekValues[i]);
                        }
                        adapter.notifyDataSetChanged();
                        // Maps the list position back to the device EQ mode
                        int eqMode = 0;
                        switch (currentPress) {
                            case 0:
                                eqMode = 0;
                                break;
                            case 1:
                                eqMode = 5;
                                break;
                            case 2:
                                eqMode = 4;
                                break;
                            case 3:
                                eqMode = 1;
                                break;
                            case 4:
                                eqMode = 2;
                                break;
                            case 5:
                                eqMode = 3;
                                break;
                        }
                        // For example, a click on position 2 sends mode 4 and stores 4 globally.
                        // Position 6 has no mode in the switch, so it stores 255, which
                        // initSeekValues maps back to 6, and sends the current bar values instead.
                        if (currentPress != 6) {
                            eqController.setEqMode(eqMode);
                            LbMainActivity.getInstance().gVariable.currentEqMode = eqMode;
                        } else {
                            LbMainActivity.getInstance().gVariable.currentEqMode = 255;
                            sendSeekValues();
                        }
                    }
                });
            }
        };
        equilizerBinding.lbEquilizerList.setLayoutManager(new GridLayoutManager(this, 4));
        equilizerBinding.lbEquilizerList.setAdapter(adapter);
        seekBars.add(equilizerBinding.eqSeekbar1);
        seekBars.add(equilizerBinding.eqSeekbar2);
        seekBars.add(equilizerBinding.eqSeekbar3);
        seekBars.add(equilizerBinding.eqSeekbar4);
        seekBars.add(equilizerBinding.eqSeekbar5);
        seekBars.add(equilizerBinding.eqSeekbar6);
        seekBars.add(equilizerBinding.eqSeekbar7);
        seekBars.add(equilizerBinding.eqSeekbar8);
        for (int i = 0; i < seekBars.size(); i++) {
            // Each bar gets its own index, so this one listener can tell the bands apart.
            seekBars.get(i).setOnSeekBarChangeListener(this, i);
        }
        equilizerBinding.lbEqResetBtn.setOnClickListener(this);
        equilizerBinding.lbEqSaveBtn.setOnClickListener(this);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "DEVICE_EQ_MODE":
                    // eqData[0] is the mode; for 255, entries 1 to n are copied into
                    // eqCoustomData, so the payload must hold one more entry than eqCoustomData or
                    // the copy loop throws ArrayIndexOutOfBoundsException.
                    int[] eqData = (int[]) ((ScancochipMsg) intent.getSerializableExtra("DEVICE_EQ_MODE")).getObj();
                    LbMainActivity.getInstance().gVariable.currentEqMode=eqData[0];
                    // Custom mode carries its band values after the mode byte
                    if (eqData[0] == 255) {
                        for (int i = 0; i < LbMainActivity.getInstance().gVariable.eqCoustomData.length; i++) {
                            LbMainActivity.getInstance().gVariable.eqCoustomData[i] = eqData[i + 1];
                        }
                    }

                    // LocalBroadcastManager delivers on the main thread, so the views can be
                    // redrawn here directly for every reported mode.
                    initSeekValues();

                    break;
            }
        }
    };

    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_EQ_MODE");
        return filter;
    }

    private ArrayList<Map<String, Object>> creatData() {
        ArrayList<Map<String, Object>> arrayList = new ArrayList<>();
        // Builds one map per name, with the check and uncheck icon ids read at the same index; a
        // missing icon falls back to id 0.
        String[] nameArray = getResources().getStringArray(R.array.lb_equilizer_tv_daytime);
        TypedArray ImgeUnCheckArray = getResources().obtainTypedArray(R.array.lb_equilizer_img_uncheck);
        TypedArray ImgeCheckArray = getResources().obtainTypedArray(R.array.lb_equilizer_img_check);
        for (int i = 0; i < nameArray.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("text", nameArray[i]);
            map.put("uncheck", ImgeUnCheckArray.getResourceId(i, 0));
            map.put("check", ImgeCheckArray.getResourceId(i, 0));
            arrayList.add(map);
        }
        ImgeCheckArray.recycle();
        return arrayList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_eq_reset_btn:
                // Every band goes to 12, the highlight moves to custom, and then all eight values
                // are sent; currentEqMode is not changed here.
                for (int i = 0; i < 8; i++) {
                    seekValues[i] = 12;
                    seekBars.get(i).setProgress(12);
                }
                notifySeekValuesChange();
                sendSeekValues();
                break;
            case R.id.lb_eq_save_btn:
                // Save reads the bars rather than seekValues, so it stores what is shown; nothing
                // is sent to the device here.
                for (int i = 0; i < 8; i++) {
                    seekValues[i] = seekBars.get(i).getProgress();
                }
                getPresenter().saveBtnPress(seekValues);
                break;
        }
    }

    private void notifySeekValuesChange() {
        // Any manual band change moves the highlight to custom, and the grid is redrawn only when
        // custom was not already selected.
        if (currentPress != 6) {
            currentPress = 6;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser, int position) {
        // Only user drags change seekValues; the setProgress calls made in code arrive with
        // fromUser false, so they do not move the highlight to custom.
        if (fromUser){
            seekValues[position]=progress;
            notifySeekValuesChange();
        }
    }

    @Override
    public void onStopTrackingTouch(int value, int position) {
        // Values go to the device once when a drag ends, not on every progress step.
        sendSeekValues();
    }

    private void sendSeekValues(){
        eqController.setCustomEqMode(seekValues);
    }
}
