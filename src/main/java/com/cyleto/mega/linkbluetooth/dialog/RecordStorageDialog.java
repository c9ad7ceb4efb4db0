package com.cyleto.mega.linkbluetooth.dialog;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.adapter.RecycleViewLineDividerRecStorage;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.databinding.RecStorageViewDialogBinding;
import com.cyleto.mega.databinding.RecStorageViewDialogItemBinding;
import com.cyleto.mega.linkbluetooth.modle.SelectedBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bottom-anchored dialog that lists options with a check mark for one of three sources, chosen
 * by the fragment tag "rec", "aux" or "fm". setList must be called before showing. initListData
 * then pairs each name with the selection flags stored for that tag and builds the adapter's list.
 * Clicking a row, but only when a listener is set, makes that row the single selection, saves all
 * flags under the tag's key, reports position and name, and dismisses. Uses the platform
 * android.app.DialogFragment.
 */
public class RecordStorageDialog extends DialogFragment {
    private String head;
    private RecStorageViewDialogBinding binding;
    /**
     * Option names supplied by setList; the list reference is kept as-is rather than copied.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * Backing list for the adapter, filled once by initListData. The click handler mutates it in
     * place.
     */
    private List<SelectedBean> list = new ArrayList<>();
    private CommonAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(inflater, R.layout.rec_storage_view_dialog, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        lp.width = (int) (metrics.widthPixels * 0.7F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        binding.storageDialogLy.setLayoutParams(lp);
        getDialog().getWindow().setLayout(lp.width, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        // With BOTTOM gravity, y lifts the dialog 3% of the screen height above the bottom edge;
        // for example, 2000 px gives 60 px.
        windowParams.y = (int) (metrics.heightPixels * 0.03F);
        windowParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowParams);
    }

    private void initView() {
        initListData();
        head = getTag();
        adapter = new CommonAdapter<SelectedBean, RecStorageViewDialogItemBinding>(getActivity(), R.layout.rec_storage_view_dialog_item, list) {
            @Override
            public void convert(RecStorageViewDialogItemBinding binding, SelectedBean model, final int position) {
                binding.storageDialogItemLeftTv.setText(model.getName());
                // The check mark uses INVISIBLE rather than GONE, so rows keep the same layout
                // whether or not they are selected.
                if (model.isSelected()) {
                    binding.storageDialogItemRightImg.setVisibility(View.VISIBLE);
                } else {
                    binding.storageDialogItemRightImg.setVisibility(View.INVISIBLE);
                }
                binding.storageDialogItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a listener, a click changes nothing and the dialog stays open.
                        if (clickListener != null) {
                            for (SelectedBean bean : list) {
                                bean.setSelected(false);
                            }
                            list.get(position).setSelected(true);
                            // Flags are collected in list order. Arrays.toString turns them into
                            // text such as "[false, true]", which is a JSON array that
                            // initListData parses back.
                            List<Object> objects = new ArrayList<Object>();
                            for (SelectedBean bean : list) {
                                objects.add(bean.isSelected());
                            }
                            list.get(position).setSelected(true);
                            // Switching on a String throws NullPointerException for a null tag. A
                            // tag other than the three handled ones saves nothing but still
                            // reports the click.
                            switch (getTag()) {
                                case "rec":
                                    AppContent.getInstance().saveData("rec_select", Arrays.toString(objects.toArray()));
                                    break;
                                case "aux":
                                    AppContent.getInstance().saveData("aux_select", Arrays.toString(objects.toArray()));

                                    break;
                                case "fm":
                                    AppContent.getInstance().saveData("fm_select", Arrays.toString(objects.toArray()));

                                    break;
                            }
                            clickListener.click(position, list.get(position).getName());
                            dismiss();
                        }
                    }
                });
            }
        };
        binding.storageDialogList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewLineDividerRecStorage recycleViewDivider = new RecycleViewLineDividerRecStorage(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.rec_storage_divider);
        binding.storageDialogList.addItemDecoration(recycleViewDivider);
        binding.storageDialogList.setAdapter(adapter);
    }

    private void initListData() {

        // Each branch starts from all-false flags and copies in the stored JSON booleans for its
        // tag, if any, then builds one SelectedBean per name in strList.
        switch (getTag()) {
            case "rec":
                // The flag array has exactly two slots, so both the stored array and strList may
                // hold at most two entries. A longer one throws ArrayIndexOutOfBoundsException.
                boolean[] boolArr = {false, false};
                if (AppContent.getInstance().getString("rec_select", null) != null) {
                    JSONArray array = JSON.parseArray(AppContent.getInstance().getString("rec_select", null));
                    for (int i = 0; i < array.toArray().length; i++) {
                        boolArr[i] = array.getBoolean(i);
                    }
                }
                for (int i = 0; i < strList.size(); i++) {
                    SelectedBean bean = new SelectedBean();
                    bean.setName(strList.get(i));
                    bean.setSelected(boolArr[i]);
                    list.add(bean);
                }
                break;
            case "aux":
                // Same restore as the "rec" branch, using the "aux_select" key.
                boolean[] boolAux = {false, false};
                if (AppContent.getInstance().getString("aux_select", null) != null) {
                    JSONArray array = JSON.parseArray(AppContent.getInstance().getString("aux_select", null));
                    for (int j = 0; j < array.toArray().length; j++) {
                        boolAux[j] = array.getBoolean(j);
                    }
                }
                for (int j = 0; j < strList.size(); j++) {
                    SelectedBean bean = new SelectedBean();
                    bean.setName(strList.get(j));
                    bean.setSelected(boolAux[j]);
                    list.add(bean);
                }
                break;
            case "fm":
                // Same restore as the "rec" branch, using the "fm_select" key.
                boolean[] boolFm = {false, false};
                if (AppContent.getInstance().getString("fm_select", null) != null) {
                    JSONArray array = JSON.parseArray(AppContent.getInstance().getString("fm_select", null));
                    for (int j = 0; j < array.toArray().length; j++) {
                        boolFm[j] = array.getBoolean(j);
                    }
                }
                for (int j = 0; j < strList.size(); j++) {
                    SelectedBean bean = new SelectedBean();
                    bean.setName(strList.get(j));
                    bean.setSelected(boolFm[j]);
                    list.add(bean);
                }
                break;

        }
    }

    /**
     * Click callback carrying the chosen row's position and display name.
     */
    public interface OnClickLister {
        void click(int position, String name);
    }

    private OnClickLister clickListener;

    public void setClickListener(OnClickLister lister) {
        this.clickListener = lister;
    }

    /**
     * Must be called before the dialog's view is created, because initListData reads strList only
     * once at that time.
     */
    public void setList(List<String> list) {
        strList = list;
    }
}
