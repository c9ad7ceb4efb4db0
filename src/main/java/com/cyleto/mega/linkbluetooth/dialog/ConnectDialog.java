/*
 * Shows a modal tip dialog that the user cannot dismiss. onCreateView inflates the data-bound
 * layout onto a transparent window. onResume then sizes the window to three quarters of the screen
 * width, centers it, makes it non-cancelable and consumes the back key. Because of this, the
 * dialog goes away only when code calls close() or dismisses the fragment. isShow reports the
 * underlying dialog's showing state.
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
import com.cyleto.mega.databinding.LbConnectTipsDgBinding;

public class ConnectDialog extends DialogFragment implements View.OnClickListener {
    private String title = "";
    private LbConnectTipsDgBinding upBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is cleared so that only the inflated layout's own background is
        // visible around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        upBinding = DataBindingUtil.inflate(inflater, R.layout.lb_connect_tips_dg, container, false);
        initView();
        return upBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams lp = upBinding.getRoot().getLayoutParams();
        // The width is 75% of the display width, truncated to int; for example, a 1080 px wide
        // display gives 810 px. The same width is applied to the root view and to the window.
        lp.width = (int) (display.getWidth() * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        upBinding.lbConnectDgLy.setLayoutParams(lp);
        getDialog().getWindow().setLayout(lp.width, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCancelable(false);
        // Returning true for KEYCODE_BACK consumes the key, so the dialog never reacts to back.
        // Every other key returns false and is handled normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                else
                    return false;
            }
        });
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().setCancelable(false);
    }


    @Override
    public void onClick(View v) {

    }

    private void initView() {

    }

    /**
     * getDialog() is null until the fragment has created its dialog, so call this only after the
     * dialog has been shown.
     */
    public boolean isShow() {
        return getDialog().isShowing();
    }

    public void close() {
        dismiss();
    }

}
