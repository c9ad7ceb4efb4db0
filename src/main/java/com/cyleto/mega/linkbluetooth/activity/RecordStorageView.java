/*
 * Lets the user choose, row by row, where the device stores recordings. Rows are built from two
 * string-array resources paired by index: a left label and the current choice on the right.
 * Tapping row 0, 1 or 2 opens a RecordStorageDialog. Picking "USB drive" sets that row's bit (1, 2
 * or 4) in flag, "TF Card" clears it, and the whole flag is then sent to the device with
 * SCCRecCtr.setStorage.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCRecCtr;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.adapter.RecycleViewLineDividerNormal;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.RecStorageViewBinding;
import com.cyleto.mega.databinding.RecStorageViewItemBinding;
import com.cyleto.mega.linkbluetooth.dialog.RecordStorageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordStorageView extends BaseActivity implements View.OnClickListener {
    private RecStorageViewBinding binding;
    private List<Map<String, Object>> list = new ArrayList<>(); // 存放展示在列表里的数据源
    /**
     * Bit mask sent to the device: 1 for row 0, 2 for row 1 and 4 for row 2, set when that row is
     * on USB. It starts at 0 each time the activity is created and changes only through choices
     * made here, not from the initial right-hand texts.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rec_storage_view);
        init();
    }

    private void init() {
        binding.lbShakeTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        // The title's left area acts as back, and onClick below finishes the activity when it is
        // tapped.
        binding.lbShakeTitle.lbTitleLeftLy.setOnClickListener(this);
        binding.lbShakeTitle.lbTitleCenter.setText(R.string.storage_view_title_tv);

        initList();
        binding.recStorageList.setHasFixedSize(true);
        binding.recStorageList.setLayoutManager(new LinearLayoutManager(this));
        binding.recStorageList.addItemDecoration(new RecycleViewLineDividerNormal(this, LinearLayoutManager.VERTICAL, R.drawable.rec_storage_divider));
        binding.recStorageList.setAdapter(new CommonAdapter<Map<String, Object>, RecStorageViewItemBinding>(this, R.layout.rec_storage_view_item, list) {
            @Override
            public void convert(RecStorageViewItemBinding binding, Map<String, Object> item, int position) {
                binding.recStorageLeftTv.setText(item.get("lefttx").toString());
                binding.recStorageRightTv.setText(item.get("righttx").toString());
                // The right-hand text is colored red when it reports that no storage device is
                // present, and has its normal color otherwise.
                if (!TextUtils.isEmpty(item.get("righttx").toString()) && item.get("righttx").toString().contains("No storage device")) {
                    binding.recStorageRightTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
                } else {
                    binding.recStorageRightTv.setTextColor(resources.getColor(R.color.lb_eq_volume_tv_daytime));
                }

                binding.recStorageLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row position decides both the dialog tag and which bit of flag the
                        // choice changes. Rows beyond 2 do nothing on tap.
                        switch (position) {
                            case 0:
                                // Each tap creates a new dialog listing the same
                                // rec_storage_dialog_item_tx choices, and its listener is attached
                                // after show is called.
                                final RecordStorageDialog dialog = new RecordStorageDialog();
                                dialog.setList(Arrays.asList(getResources().getStringArray(R.array.rec_storage_dialog_item_tx)));
                                dialog.show(getFragmentManager(), "rec");
                                dialog.setClickListener(new RecordStorageDialog.OnClickLister() {
                                    @Override
                                    public void click(int index, String value) {
                                        // The chosen text replaces the row's right-hand value, and
                                        // rebinding the row also reapplies the red or normal
                                        // color.
                                        list.get(position).put("righttx", value);
                                        notifyItemChanged(position);
                                        switch (value) {
                                            case "USB drive":
                                                // Example: from 0, choosing USB drive here gives 1.
                                                // If row 2 is then set to USB drive, 1 | 4 = 5, and
                                                // choosing TF Card here again gives 5 & ~1 = 4. Any
                                                // other value leaves flag as it is, but it is still
                                                // sent.
                                                flag = flag | 1;
                                                break;
                                            case "TF Card":
                                                flag = flag & ~1;
                                                break;
                                        }
                                        // The whole mask is sent after each choice, not only the
                                        // bit that changed.
                                        SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr())
                                                .setStorage(flag);
                                    }
                                });
                                break;
                            case 1:
                                final RecordStorageDialog dialog1 = new RecordStorageDialog();
                                dialog1.setList(Arrays.asList(getResources().getStringArray(R.array.rec_storage_dialog_item_tx)));
                                dialog1.show(getFragmentManager(), "aux");
                                dialog1.setClickListener(new RecordStorageDialog.OnClickLister() {
                                    @Override
                                    public void click(int index, String value) {
                                        list.get(position).put("righttx", value);
                                        notifyItemChanged(position);
                                        switch (value) {
                                            case "USB drive":
                                                // Same as row 0 but with bit 2: USB drive sets it
                                                // and TF Card clears it.
                                                flag = flag | 2;
                                                break;
                                            case "TF Card":
                                                flag = flag & ~2;
                                                break;
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr())
                                                .setStorage(flag);
                                    }
                                });
                                break;
                            case 2:
                                final RecordStorageDialog dialog2 = new RecordStorageDialog();
                                dialog2.setList(Arrays.asList(getResources().getStringArray(R.array.rec_storage_dialog_item_tx)));
                                dialog2.show(getFragmentManager(), "fm");
                                dialog2.setClickListener(new RecordStorageDialog.OnClickLister() {
                                    @Override
                                    public void click(int index, String value) {
                                        list.get(position).put("righttx", value);
                                        notifyItemChanged(position);
                                        switch (value) {
                                            case "USB drive":
                                                // Same as row 0 but with bit 4.
                                                flag = flag | 4;
                                                break;
                                            case "TF Card":
                                                flag = flag & ~4;
                                                break;
                                        }
                                        SCCControler.getInstance().setDeviceCtrl(new SCCRecCtr())
                                                .setStorage(flag);
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        });
    }

    private void initList() {
        // Rows pair lf[i] with rt[i]. rt needs at least as many entries as lf, else the loop
        // throws ArrayIndexOutOfBoundsException, and any extra rt entries are ignored.
        String[] lf = getResources().getStringArray(R.array.rec_storage_left_tx);
        String[] rt = getResources().getStringArray(R.array.rec_storage_right_tx);
        for (int i = 0; i < lf.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("lefttx", lf[i]);
            item.put("righttx", rt[i]);
            list.add(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the title's left area is handled; tapping it closes this activity through
        // finishActivity.
        switch (view.getId()) {
            case R.id.lb_title_left_ly:
                finishActivity(this);
                break;
        }
    }
}
