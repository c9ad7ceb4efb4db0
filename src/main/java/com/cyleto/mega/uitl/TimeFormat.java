package com.cyleto.mega.uitl;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Time texts for the players and recorders, and the date and weekday bytes the speaker takes.
 */
public class TimeFormat {

    /**
     * Phone player time, given in milliseconds: 83000 gives "01:23".
     */
    public static String formatTimeNative(int ms) {
        return formatTimeTF(ms / 1000);
    }

    /**
     * Speaker player time, given in seconds: 83 gives "01:23".
     */
    public static String formatTimeTF(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Recording time, given in seconds: 3725 gives "01:02:05".
     */
    public static String formatTimeRecord(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The phone's clock for the speaker, 7 bytes: year - 2000, month (1-12), day, hour (0-23),
     * minute, second, weekday (1 Monday .. 7 Sunday).
     */
    public static byte[] getSystemDate() {
        Calendar c = Calendar.getInstance();
        int weekday = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : c.get(Calendar.DAY_OF_WEEK) - 1;
        return new byte[]{(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY),
                (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND), (byte) weekday};
    }

    /**
     * Packs up to 8 flags into a byte, the first flag in the highest bit. An alarm's list is a
     * leading false plus Monday..Sunday, so bit 7 is 0, Monday is bit 6 and Sunday is bit 0.
     */
    public static byte getByte(List<Boolean> flags) {
        int value = 0;
        for (int i = 0; i < 8 && i < flags.size(); i++) {
            if (flags.get(i)) {
                value |= 0x80 >> i;
            }
        }
        return (byte) value;
    }

    /**
     * The weekdays of an alarm byte, Monday..Sunday at 0..6 (bits 6..0; the leading bit 7 that
     * getByte packs is left out).
     */
    public static Boolean[] getBooleanCapArray(byte value) {
        Boolean[] weeks = new Boolean[7];
        for (int i = 0; i < 7; i++) {
            weeks[i] = (value & (0x40 >> i)) != 0;
        }
        return weeks;
    }
}
