/*
 * Tests WelcomeActivity's permission step under Robolectric. @Before prepares the Phone helpers
 * and builds the splash through setup, and each test then answers its permission request with
 * Phone.answerPermissions. When nothing is denied, one main-screen intent follows and the splash
 * finishes. When the microphone is denied, an AlertDialog names that permission alone, and its
 * negative button finishes the splash.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.yanzhenjie.permission.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launch job: the splash asks for the permissions, then opens the main screen or explains the denial. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Built fresh for each test in openSplash; the first test pauses and resumes it around the
     * answer.
     */
    private ActivityController<WelcomeActivity> splash;

    @Before
    public void openSplash() {
        Phone.prepare();
        splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    @Test
    public void grantedPermissionsOpenTheMainScreenAfterTheSplash() {
        // The permission dialog covers the splash while it asks.
        splash.pause();
        // Answered with null between pause and resume, so the splash gets the answer on returning,
        // as after a real system dialog.
        Phone.answerPermissions(null);
        splash.resume();
        // Waits up to 6000 for the splash to start the main screen.
        Intent next = Phone.waitFor(Phone::nextActivity, 6000);
        assertEquals(LbMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Idling 3500 more and finding no second intent shows the main screen is started only
        // once.
        Phone.idle(3500);
        assertNull(Phone.nextActivity());
    }

    @Test
    public void aDeniedPermissionIsNamedAndCancelClosesTheSplash() {
        // Only RECORD_AUDIO is denied, so the message must name the microphone and must not name
        // location.
        Phone.answerPermissions(Manifest.permission.RECORD_AUDIO);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(splash.get().getString(R.string.permission_name_microphone)));
        assertFalse(message, message.contains(splash.get().getString(R.string.permission_name_location)));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The short idle lets the negative button's handler run before isFinishing is read.
        Phone.idle(50);
        assertTrue(splash.get().isFinishing());
    }
}
