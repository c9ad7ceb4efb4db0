/*
 * Asks the user for a name under which to save an FM station as a favorite. setName must be called
 * before the dialog is shown: the name becomes the input hint and the fallback label, and its text
 * after the first two characters is parsed as the station point. Confirm builds an FmFavMode,
 * marks it favorite, appends it to the app-wide favorites list, reports true to the listener and
 * dismisses. Cancel reports false and dismisses.
 */
package com.cyleto.mega.linkbluetooth.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.databinding.LbFmFavDialogBinding;
import com.cyleto.mega.linkbluetooth.modle.FmFavMode;

public class FmFavoriteDialog extends DialogFragment implements View.OnClickListener {
    private LbFmFavDialogBinding fmBinding;
    private String name;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fmBinding = DataBindingUtil.inflate(inflater, R.layout.lb_fm_fav_dialog, container, false);
        initView();
        return fmBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams lp = fmBinding.getRoot().getLayoutParams();
        lp.width = (int) (display.getWidth() * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        fmBinding.lbFmFavLy.setLayoutParams(lp);
        getDialog().getWindow().setLayout(lp.width, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        // Negative y with CENTER gravity lifts the window above center by 12% of the display
        // height; for example, a 2000 px tall display gives y = -240.
        windowParams.y = -(int) (display.getHeight() * 0.12F);
        windowParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(windowParams);
    }

    private void initView() {
        fmBinding.lbFmFavCancel.setOnClickListener(this);
        fmBinding.lbFmFavConfirm.setOnClickListener(this);
        // The hint is read only once here at view creation, so a setName call after the dialog is
        // shown does not change it.
        fmBinding.lbFmFavEdtv.setHint(name);
    }

    @Override
    public void onClick(View v) {
        FmFavMode fmFavMode;
        switch (v.getId()) {
            case R.id.lb_fm_fav_cancel:
                if (clickListener != null)
                    clickListener.click(false);
                dismiss();
                break;
            case R.id.lb_fm_fav_confirm:
                fmFavMode = new FmFavMode();
                // When the input is empty, the entry falls back to using name as its label.
                if (fmBinding.lbFmFavEdtv != null && !fmBinding.lbFmFavEdtv.getText().toString().equals("")) {
                    fmFavMode.setName(fmBinding.lbFmFavEdtv.getText().toString());
                    Log.e("TAG", "onClick: "+fmBinding.lbFmFavEdtv.getText().toString() );
                    // The point is parsed from name after skipping its first two characters; for
                    // example, "ab98.5" gives 98.5f. A name shorter than two characters, or a
                    // non-numeric remainder, throws before anything is saved.
                    fmFavMode.setPoint(Float.parseFloat(name.substring(2)));
                } else {
                    fmFavMode.setName(name);
                    fmFavMode.setPoint(Float.parseFloat(name.substring(2)));
                }
                fmFavMode.setFavorite(true);
                // Each confirm appends a new entry to the shared favorites list held by
                // AppContent.
                AppContent.getInstance().appData.getFmFavList().add(fmFavMode);
                if (clickListener != null)
                    clickListener.click(true);
                dismiss();

                break;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Callback for the dialog result: confirm is true after an entry was saved and false on
     * cancel.
     */
    public interface OnClickLister {
        void click(boolean confirm);
    }

    private OnClickLister clickListener;

    public void setClickListener(OnClickLister lister) {
        this.clickListener = lister;
    }
}
