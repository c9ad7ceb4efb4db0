/*
 * Runs a firmware upgrade screen that swaps one body layout at a time into a container for each
 * stage: start, in progress, not upgraded, finished, error or check. Tapping the upload button
 * shows the in-progress layout, sets isDownStart and asks the OTA controller to start. Local
 * broadcasts then drive the rest: success sends the firmware file from assets with progress
 * updates, and the final result shows the finished or error layout. isDownStart is shared by the
 * click handler, the back key and the receiver. While it is true, the back key is swallowed and
 * the title's back area asks for confirmation before stopping. The receiver is registered in
 * initView and unregistered in onDestroy.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;

import com.cyleto.library.SCCControler;
import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.business.SCCOtaCtrl;
import com.cyleto.library.callback.BluetoothOtaProgress;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbOtaViewBinding;
import com.cyleto.mega.linkbluetooth.dialog.UpDataDialog;
import com.cyleto.mega.view.ProgressBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

public class OtaActivity extends BaseActivity implements View.OnClickListener {
    LbOtaViewBinding otaBinding;
    private View bodyView;
    private LocalBroadcastManager localManager;
    private String action;
    private SCCOtaCtrl otaController;
    private boolean isDownStart = false;

    /**
     * These four action strings must match the cases in the receiver's first switch; an action
     * added here but not there maps to flag -1 and is ignored.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEVICE_UPGRADE_SUCC");
        filter.addAction("DEVICE_UPGRADE_FAILED");
        filter.addAction("DEVICE_UPGRADE_FINAL_RESULT");
        filter.addAction("DEVICE_UPGRADE_FAILED_RETRY");
        return filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otaBinding = DataBindingUtil.setContentView(this, R.layout.lb_ota_view);
        // The "from" extra picks the first body. "sys" starts the upgrade at once, any other
        // non-empty value shows the start or check layout based on isNeedUp, and an empty or
        // missing extra leaves the body empty.
        action = getIntent().getStringExtra("from");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localManager.unregisterReceiver(mReceiver);
    }

    private void initView() {
        otaBinding.lbShakeTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        otaBinding.lbShakeTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        otaBinding.lbShakeTitle.lbTitleLeftLy.setOnClickListener(this);
        otaBinding.lbShakeTitle.lbTitleCenter.setText(R.string.lb_more_ota_tv);
        otaBinding.lbShakeTitle.lbTitleCenter.setOnClickListener(this);

        localManager = LocalBroadcastManager.getInstance(this);
        // Registration happens before the "sys" path starts the upgrade by a programmatic click,
        // so the first upgrade broadcasts can already be received.
        localManager.registerReceiver(mReceiver, makeFilter());
        // The value returned by setDeviceCtrl is kept as the controller for every start, send and
        // stop call on this screen.
        otaController= SCCControler.getInstance().setDeviceCtrl(new SCCOtaCtrl());
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("sys")) {
                bodyView = setStubView(R.layout.lb_ota_upgrade_start_ly);
                bodyView.findViewById(R.id.lb_upload_btn).setOnClickListener(this);
                // performClick runs onClick synchronously, so the start layout is replaced by the
                // in-progress layout right away.
                bodyView.findViewById(R.id.lb_upload_btn).performClick();
            } else {
                if (LbMainActivity.getInstance().gVariable.isNeedUp) {
                    bodyView = setStubView(R.layout.lb_ota_upgrade_start_ly);
                    bodyView.findViewById(R.id.lb_upload_btn).setOnClickListener(this);
                } else {
                    bodyView = setStubView(R.layout.lb_ota_upgrade_check_ly);
                }
            }
        }
    }

    /**
     * Removes the previous body before adding a new one, so the container holds at most one body
     * made here. ViewStub.inflate replaces the stub in its parent with the inflated layout and
     * returns it. Callers must store the result in bodyView, because this method clears the field.
     */
    private View setStubView(int id) {
        if (bodyView != null) {
            otaBinding.lbOtaBodyLy.removeView(bodyView);
            bodyView = null;
        }
        ViewStub stub = new ViewStub(this);
        stub.setLayoutResource(id);
        otaBinding.lbOtaBodyLy.addView(stub);
        return stub.inflate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                // During an upgrade, leaving needs confirmation. Confirming stops the upgrade and
                // closes the screen; declining leaves the upgrade running.
                if (isDownStart) {
                    UpDataDialog dialog = new UpDataDialog();
                    dialog.show(getSupportFragmentManager(), "up");
                    dialog.setTitle("提示");
                    dialog.setTips("是否停止升级");
                    dialog.setClickListener(new UpDataDialog.OnClickLister() {
                        @Override
                        public void click(boolean confirm) {
                            if (confirm) {
                                otaController.stopUpgrade();
                                finishActivity(OtaActivity.this);
                            }
                        }
                    });
                } else {
                    isDownStart = false;
                    finishActivity(this);
                }
                break;
            case R.id.lb_title_center:
                break;
            case R.id.lb_upload_btn:
                bodyView = setStubView(R.layout.lb_ota_upgrade_ing_ly);
                isDownStart = true;
                // Switching layout and setting the flag first means any later broadcast finds the
                // in-progress layout, with its progress bar, in bodyView.
                otaController.isStartUpOta(3);
                Log.e("TAG", "onClick: ");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while an upgrade runs. Other keys return false without calling super,
        // so the activity's default handling is skipped for them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDownStart) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Maps the action to a numeric flag first and then acts on the flag; an unknown action
            // stays at -1 and falls to the default.
            ScancochipMsg finalResult = null;
            int flag = -1;
            switch (intent.getAction()) {
                case "DEVICE_UPGRADE_SUCC":
                    flag = 0;
                    break;
                case "DEVICE_UPGRADE_FAILED":
                    flag = 1;
                    break;
                case "DEVICE_UPGRADE_FINAL_RESULT":
                    flag = 2;
                    break;
                case "DEVICE_UPGRADE_FAILED_RETRY":
                    flag = 3;
                    break;
            }
            switch (flag) {
                case 0:
                    // The success broadcast is the signal to stream the firmware file; upload
                    // progress arrives only after this.
                    sendData();
                    break;
                case 1:
                    isDownStart = false;
                    bodyView = setStubView(R.layout.lb_ota_not_upgrade_ly);
                    break;
                case 2:
                    // The extra must be a ScancochipMsg whose getObj holds a Boolean, because the
                    // cast below unboxes it directly.
                    finalResult = (ScancochipMsg) intent.getSerializableExtra("DEVICE_UPGRADE_FINAL_RESULT");
                    isDownStart = false;
                    if ((boolean) finalResult.getObj()) {
                        bodyView = setStubView(R.layout.lb_ota_upgrade_end_ly);
                        // If the GIF fails to load, the drawable stays null and the image view is
                        // cleared, but the finished layout still shows.
                        GifDrawable gifDrawable = null;
                        try {
                            gifDrawable = new GifDrawable(getResources(), R.drawable.lb_ota_finish);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ((AppCompatImageView) bodyView.findViewById(R.id.lb_ota_up_finish)).setImageDrawable(gifDrawable);

                        // After 1800 ms the end text is shown on the main thread; bodyView is read
                        // when the timer fires, not when it is scheduled.
                        Observable.timer(1800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                bodyView.findViewById(R.id.lb_ota_end_tv).setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        bodyView = setStubView(R.layout.lb_ota_upgrade_err_ly);
                    }
                    break;
                case 3:
                    isDownStart = false;
                    // A retry dialog appears only when the "isRetry" extra is true; a missing
                    // extra defaults to false. Confirming rebuilds the start layout and clicks
                    // upload programmatically to restart.
                    boolean isRetry = intent.getBooleanExtra("isRetry", false);
                    if (isRetry) {
                        UpDataDialog dialog = new UpDataDialog();
                        dialog.show(getSupportFragmentManager(), "up");
                        dialog.setTips("是否重新升级");
                        dialog.setTitle("提示");
                        dialog.setClickListener(new UpDataDialog.OnClickLister() {
                            @Override
                            public void click(boolean confirm) {
                                if (confirm) {
                                    bodyView = setStubView(R.layout.lb_ota_upgrade_start_ly);
                                    bodyView.findViewById(R.id.lb_upload_btn).setOnClickListener(OtaActivity.this);
                                    bodyView.findViewById(R.id.lb_upload_btn).performClick();
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Opens the asset named by the shared fileName plus ".bin" (fileName "fw" opens "fw.bin"). If
     * opening fails, the exception is printed and nothing is sent. Progress values of 100 or more
     * are only logged and never set on the bar.
     */
    private void sendData() {
        InputStream inputStream = null;
        try {
            inputStream = getResources().getAssets().open(LbMainActivity.getInstance().gVariable.fileName + ".bin");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (inputStream != null)
            otaController.sendUpData(inputStream, "ONE_PACK_20_BYTE", new BluetoothOtaProgress() {
                @Override
                public void onProgress(int progress) {
                    if (progress < 100)
                        ((ProgressBar) bodyView.findViewById(R.id.lb_upload_pro)).setCurrentCount(progress);
                    Log.e("TAG", "onProgress: " + progress);
                }
            });
    }
}
