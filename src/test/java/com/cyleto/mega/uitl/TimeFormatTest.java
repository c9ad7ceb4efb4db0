package com.cyleto.mega.uitl;

import com.cyleto.mega.linkbluetooth.activity.modle.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The weekday byte of an alarm frame: packed by TimeFormat.getByte, read back by Alarm's parse. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatTest {

    @Test
    public void alarmDaysPackIntoOneByteAndParseBack() {
        // Monday, Friday and Sunday: bits 6, 2 and 0.
        ArrayList<Boolean> days = new ArrayList<>(Arrays.asList(true, false, false, false, true, false, true));
        byte[] data = Alarm.alarm2data(new Alarm("07", "45", true, false, true, days), 2);
        assertArrayEquals(new byte[]{3, 1, 7, 45, 0x45, 0, 0x01, 0, 0}, data);
        Alarm back = Alarm.parse2Alarm(unsigned(data));
        assertEquals(days, back.getWeeks());
        assertEquals("07:45 on ring", back.getHour() + ":" + back.getMinute() + (back.isSwState() ? " on" : "")
                + (back.isSwlight() ? " light" : "") + (back.isSwRing() ? " ring" : ""));

        // Every day: the leading bit stays clear.
        byte[] everyDay = Alarm.alarm2data(new Alarm(), 0);
        assertEquals(0x7F, everyDay[4]);
        assertEquals(Collections.nCopies(7, true), Alarm.parse2Alarm(unsigned(everyDay)).getWeeks());
    }

    /** The frame as the app's reply parser hands it on: bytes as 0..255. */
    private static int[] unsigned(byte[] data) {
        int[] values = new int[data.length];
        for (int i = 0; i < data.length; i++) values[i] = data[i] & 0xFF;
        return values;
    }
}
