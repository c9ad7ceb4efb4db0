/*
 * Shows a splash screen that asks for six runtime permissions through AndPermission when it
 * resumes. Once the permissions are granted, it waits three seconds, opens LbMainActivity and
 * finishes itself. A denial shows a dialog listing the refused permissions by readable name:
 * confirming opens the app's system settings screen, and cancelling finishes the activity. Two
 * flags coordinate the flow. isAsking stops onResume from starting a second request while one is
 * pending, and isRequestPer lets the rationale callback continue the request only once until a
 * denial resets it.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.linkbluetooth.activity.presenter.WelcomePresenter;
import com.cyleto.mega.uitl.PermissionName;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> {

    /**
     * True after the rationale callback has let the request continue. Further rationale callbacks
     * then do nothing until onDenied clears the flag.
     */
    private boolean isRequestPer = false;
    /**
     * Set from a request until its answer sends the user to the settings screen, so the resume
     * that follows the permission dialog asks no second time.
     */
    private boolean isAsking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes the window background before the content view is set, so only the layout's own
        // background is drawn.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lb_welcome_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the settings screen checks the permissions again.
        if (!isAsking)
            setPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setPermission() {
        // Set before the request starts. Only the settings button in the denial dialog clears it,
        // while the cancel button finishes the screen with the flag still set.
        isAsking = true;
        AndPermission
                .with(this)
                .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                        // Continues the pending request on the first rationale callback only;
                        // executor.execute() resumes the system permission prompt.
                        if (!isRequestPer) {
                            isRequestPer = true;
                            executor.execute();
                        }
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // timer emits once after 3000 ms and then completes, so doOnComplete runs
                        // exactly once. observeOn moves that run onto the main thread before the
                        // activity switch.
                        Observable.timer(3000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(new io.reactivex.functions.Action() {
                                    @Override
                                    public void run() throws Exception {
                                        Intent intent = new Intent(WelcomeActivity.this, LbMainActivity.class);
                                        startActivity(intent);
                                        WelcomeActivity.this.finish();
                                    }
                                }).subscribe();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Turns the denied permission strings into display names and lists them
                        // one per line under the tip text. For example, two denied permissions
                        // give the tip followed by two lines.
                        List<String> permissionNames = PermissionName.transformText(WelcomeActivity.this, permissions);
                        String message = WelcomeActivity.this.getString(R.string.lb_permission_tip) + "\n" + TextUtils.join("\n", permissionNames);
                        final SettingService settingService = AndPermission.permissionSetting(WelcomeActivity.this);
                        // Cleared so the next request's rationale callback may continue that
                        // request again.
                        isRequestPer = false;
                        new AlertDialog.Builder(WelcomeActivity.this)
                                .setTitle(R.string.lb_permission_title)
                                .setMessage(message)
                                .setPositiveButton(R.string.lb_permission_confirmbtn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Clearing isAsking lets onResume request the permissions
                                        // again when the user comes back from the settings screen
                                        // that execute() opens.
                                        isAsking = false;
                                        settingService.execute();
                                    }
                                })
                                .setNegativeButton(R.string.lb_permission_cancelbtn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancels the settings request and closes the splash
                                        // screen, so LbMainActivity is never opened on this path.
                                        settingService.cancel();
                                        WelcomeActivity.this.finish();
                                    }
                                })
                                .create().show();
                    }
                }).start();
    }
}
