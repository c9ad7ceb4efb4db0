/*
 * Lets the user shake the phone to send a shake command to the connected device, with a radio
 * group choosing between the colour-light and music targets. The accelerometer listener is
 * registered in onResume and removed in onPause and onDestroy. A reading with any axis beyond ±18
 * m/s² counts as a shake if at least 800 ms have passed since the previous accepted shake. An
 * accepted shake vibrates the phone once and calls shake on SCCControler's Bluetooth controller
 * with an argument picked by the current mode. initView runs in onCreate and assigns the sensor
 * manager and vibrator that onResume and the sensor callback rely on.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbShakeActivityBinding;

public class ShakeActivity extends BaseActivity implements View.OnClickListener, SensorEventListener {
    LbShakeActivityBinding shakeBinding;
    private SensorManager sensorManager;
    private Vibrator vibrator;
    /**
     * The first entry is the delay before vibrating and the second is the vibration length, both
     * in milliseconds. The pattern plays once because vibrate is called with repeat index -1.
     */
    private long[] pattern = {200, 200};
    private int mode = 1;//1表示彩灯，2表示音乐

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shakeBinding = DataBindingUtil.setContentView(this, R.layout.lb_shake_activity);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
        vibrator.cancel();
    }

    private void initView() {
        changeSkin();

        shakeBinding.lbShakeTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        shakeBinding.lbShakeTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        shakeBinding.lbShakeTitle.lbTitleLeftLy.setOnClickListener(this);
        shakeBinding.lbShakeTitle.lbTitleCenter.setText(R.string.lb_shake_title_tv);

        shakeBinding.lbShakeBtnGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves mode unchanged; until the user picks a button, mode stays 1.
                switch (checkedId) {
                    case R.id.lb_shake_color_btn:
                        mode = 1;
                        break;
                    case R.id.lb_shake_music_btn:
                        mode = 2;
                        break;

                }
            }
        });
        // Both services are fetched here, during onCreate, so they are set before onResume
        // registers the sensor listener.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lb_title_left_ly:
                finishActivity(this);
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Static, so the 800 ms gap holds across instances of this activity in the same process; its
     * starting value of 0 lets the first shake through.
     */
    private static long lastShakeTime;

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        float[] values = event.values;
        float x = values[0];//x轴方向的重力加速度，向右为正
        float y = values[1];//y轴方向的重力加速度，向前为正
        float z = values[2];//z轴方向的重力加速度，向上为正
        //假如检测到用户摇了手机
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Accelerometer values are in m/s² and include gravity (about 9.8 on the axis facing
            // up), so reaching 18 on a single axis takes a sharp movement rather than a resting
            // tilt.
            if (x >= 18 || x <= -18 || y >= 18 || y <= -18 || z >= 18 || z <= -18) {
                long currentTime = System.currentTimeMillis();
                // Only accepted shakes update lastShakeTime. Shakes at 1000, 1500 and 1900 ms fire
                // at 1000, skip 1500 (gap 500) and fire at 1900 (gap 900).
                if ((currentTime - lastShakeTime) > 800) {
                    lastShakeTime = currentTime;
                    vibrator.vibrate(pattern, -1);//震动
                    // Mode 1 sends shake(2) and mode 2 sends shake(1); any other mode sends
                    // nothing after the vibration.
                    switch (mode) {
                        case 1:
                            SCCControler.getInstance().getBTController().shake(2);
                            break;
                        case 2:
                            SCCControler.getInstance().getBTController().shake(1);
                            break;


                    }

                }
            }
        }

    }

    private void changeSkin() {
        menuBtnListener(shakeBinding.lbShakeColorBtn, R.drawable.lb_shake_color_sl_daytime);
        menuBtnListener(shakeBinding.lbShakeMusicBtn, R.drawable.lb_shake_music_sl_daytime);
    }

    public void menuBtnListener(RadioButton view, int id) {
        Drawable drawable = resources.getDrawable(id);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; otherwise it would draw with empty bounds.
        drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));
        view.setCompoundDrawables(null, drawable, null, null);
    }
}
