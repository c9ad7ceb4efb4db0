package com.cyleto.mega.linkbluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shake: a jolt past 18 m/s² vibrates the phone and sends the shake of the chosen mode. */
@RunWith(RobolectricTestRunner.class)
public class ShakeActivityTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();

    @Test
    public void aShakePastTheThresholdVibratesAndSendsTheShake() {
        Phone.launch();
        SensorManager sensors = (SensorManager) Phone.app().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is set up, so the page finds it as it starts.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<ShakeActivity> controller = Robolectric.buildActivity(ShakeActivity.class, new Intent(Phone.app(), ShakeActivity.class)).setup();
        ShakeActivity shake = controller.get();
        Vibrator vibrator = (Vibrator) Phone.app().getSystemService(Context.VIBRATOR_SERVICE);

        // Left for another screen, the shake page does not listen.
        controller.pause();
        jolt(sensors, accelerometer, 19f);
        assertFalse(shadowOf(vibrator).isVibrating());
        controller.resume();

        // With z at 9.8, an x of 15 stays below 18 both alone and as vector length (about 17.9);
        // an x of 19 gives about 21.4.
        jolt(sensors, accelerometer, 15f);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(0, speaker.firmware().register(0x2A)[0]);

        jolt(sensors, accelerometer, 19f);
        assertArrayEquals(new long[]{200, 200}, shadowOf(vibrator).getPattern());
        Phone.waitFor(() -> speaker.firmware().register(0x2A)[0] == 2 ? true : null, 2000);

        shake.findViewById(R.id.lb_shake_music_btn).performClick();
        Phone.idle(850);
        // A jolt of -20 on x must also trigger, so a negative direction counts too.
        jolt(sensors, accelerometer, -20f);
        Phone.waitFor(() -> speaker.firmware().register(0x2A)[0] == 1 ? true : null, 2000);
    }

    private static void jolt(SensorManager sensors, Sensor accelerometer, float x) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, 0f, 9.8f}).build());
        Phone.idle(50);
    }
}
