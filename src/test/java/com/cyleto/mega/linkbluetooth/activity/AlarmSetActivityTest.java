/*
 * Edits one alarm on the alarm screen and checks what reaches the speaker's firmware. open builds
 * the edit screen for alarm index 1, which the firmware stores as alarm 2. pickDays drives the
 * weekday dialog, and weeksText reads the label that both opens that dialog and summarises it. The
 * two tests together show that the dialog opens with every day ticked. Toggling Saturday and
 * Sunday leaves Monday to Friday, and toggling all seven leaves none.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarm edit: time, weekdays and switches; confirm sends the alarm to the speaker and closes. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetActivityTest {
    /**
     * StandinSpeaker.get() gives the speaker whose firmware state the assertions read.
     */
    private final StandinSpeaker speaker = StandinSpeaker.get();
    private AlarmSetActivity screen;

    /**
     * This must run first in each test, because every helper reads screen.
     */
    private void open() {
        Phone.launch();
        // Index 1 is 0-based; the firmware and the assertions call this alarm 2.
        Intent edit = new Intent(Phone.app(), AlarmSetActivity.class).putExtra("ALARM_INDEX", 1);
        screen = Robolectric.buildActivity(AlarmSetActivity.class, edit).setup().get();
    }

    @Test
    public void confirmSendsTheEditedAlarm() {
        open();
        ((NumberPickerView) screen.findViewById(R.id.picker_hour)).setValue(7);
        ((NumberPickerView) screen.findViewById(R.id.picker_minute)).setValue(30);
        // Days 5 and 6 are Saturday and Sunday; toggling them off leaves days 0..4.
        pickDays(5, 6);
        assertEquals("Weekdays", weeksText());
        // This tap turns the light off, which gives the "ring without light" expected below.
        screen.findViewById(R.id.set_lightsw).performClick();
        screen.findViewById(R.id.set_confirm).performClick();
        // Alarm 2 on at 07:30, Monday to Friday (bits 6..2), ring without light.
        Phone.waitFor(() -> speaker.firmware().alarm(2), 2000);
        // 0x7C is 0111 1100, so bits 6..2 are set, one bit for each day from Monday to Friday.
        assertArrayEquals(new byte[]{2, 1, 7, 30, 0x7C, 0, 1, 0, 0}, speaker.firmware().alarm(2));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noWeekdayReadsNeverAndNoSwitchSendsNothing() {
        open();
        pickDays(0, 1, 2, 3, 4, 5, 6);
        assertEquals("Never", weeksText());
        screen.findViewById(R.id.set_lightsw).performClick();
        screen.findViewById(R.id.set_ringsw).performClick();
        screen.findViewById(R.id.set_confirm).performClick();
        Phone.idle(300);
        // With both switches off, confirm sends nothing and leaves the screen open.
        assertNull(speaker.firmware().alarm(2));
        assertFalse(screen.isFinishing());

        // Turning ring back on is enough for confirm to send, even though no weekday is picked.
        screen.findViewById(R.id.set_ringsw).performClick();
        screen.findViewById(R.id.set_confirm).performClick();
        Phone.waitFor(() -> speaker.firmware().alarm(2), 2000);
        // Byte 4 is the weekday mask; 0 matches the "Never" label.
        assertEquals(0, speaker.firmware().alarm(2)[4]);
    }

    /** Toggles these days (0 Monday .. 6 Sunday) in the weekday dialog and closes it. */
    private void pickDays(int... days) {
        screen.findViewById(R.id.set_weeks_info).performClick();
        Phone.idle(100);
        // The weekday dialog is the latest dialog the tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int day : days) {
            shadowOf(dialog).clickOnItem(day);
        }
        // The positive button applies the toggled days and closes the dialog; the idle that
        // follows lets the label update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle(100);
    }

    private String weeksText() {
        return ((TextView) screen.findViewById(R.id.set_weeks_info)).getText().toString();
    }
}
