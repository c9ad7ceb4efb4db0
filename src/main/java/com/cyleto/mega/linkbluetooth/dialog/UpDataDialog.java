/*
 * Shows a modal dialog with a title, a message and confirm and cancel buttons, and reports which
 * button was pressed. The caller sets title, tips and the listener before the view is created,
 * because onCreateView copies those fields into the views only once, through initView. onResume
 * then sizes the window to three quarters of the display width, centres it and blocks cancelling,
 * so the dialog closes only through its two buttons. Each button first reports true or false to
 * the listener and then dismisses.
 */
package com.cyleto.mega.linkbluetooth.dialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cyleto.mega.R;
import com.cyleto.mega.databinding.LbUpDataDialogBinding;

public class UpDataDialog extends DialogFragment implements View.OnClickListener{

    private LbUpDataDialogBinding upBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own background visible
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        upBinding = DataBindingUtil.inflate(inflater,R.layout.lb_up_data_dialog,container,false);
        initView();
        return upBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Display display = this.getActivity().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams params = upBinding.getRoot().getLayoutParams();
        // Width is 75% of the display width, truncated to an int. For example, a 1080 px display
        // gives 810 px.
        params.width=(int)  (display.getWidth()*0.75f);
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        upBinding.lbFmFavLy.setLayoutParams(params);
        // The window must be given the same width, or the dialog window would keep its default
        // size around the resized content.
        getDialog().getWindow().setLayout(params.width,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog no longer closes it.
        getDialog().setCancelable(false);
        // BACK is consumed here by returning true, so it never reaches the dialog. Any other key
        // returns false and is handled normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity=Gravity.CENTER;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    /**
     * These are read only in initView, during onCreateView. Calling setTips or setTitle after that
     * does not change the text on screen.
     */
    private String tips;
    private String title;
    private void initView(){
        upBinding.lbFmFavCancel.setOnClickListener(this);
        upBinding.lbFmFavConfirm.setOnClickListener(this);
        upBinding.lbFmFavEdtv.setText(tips);
        upBinding.lbUpdgTitle.setText(title);

    }

    @Override
    public void onClick(View v) {
        // Any view id other than the two buttons does nothing.
        switch (v.getId()){
            case R.id.lb_fm_fav_cancel:
                if(clickListener!=null){
                    clickListener.click(false);
                }
                dismiss();
                break;
            case R.id.lb_fm_fav_confirm:
                if(clickListener!=null){
                    clickListener.click(true);
                }
                dismiss();
                break;
        }
    }


    /**
     * May be null. The buttons still dismiss the dialog and simply report to no one.
     */
    private OnClickLister clickListener;
    public interface OnClickLister{
        public void click(boolean isconfrim);
    }

    public void setClickListener(OnClickLister clickListener) {
        this.clickListener = clickListener;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
