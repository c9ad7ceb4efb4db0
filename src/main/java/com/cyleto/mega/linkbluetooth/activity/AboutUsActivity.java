/*
 * Shows the about page: it inflates lb_about_us through data binding, sets up the included title
 * bar with a visible back item and the about title, and finishes itself when back is tapped.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbAboutUsBinding;

/**
 * About page, opened from More: the title bar with back.
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private LbAboutUsBinding aboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.lb_about_us);
        aboutBinding.lbShakeTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        aboutBinding.lbShakeTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        aboutBinding.lbShakeTitle.lbTitleLeftLy.setOnClickListener(this);
        aboutBinding.lbShakeTitle.lbTitleCenter.setText(R.string.lb_about_title);
    }

    @Override
    public void onClick(View v) {
        // Only the back item is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.lb_title_left_ly) {
            finishActivity(this);
        }
    }
}
