/*
 * Holds one alarm's time, its on/off switch, its light and ring switches and a list of day flags,
 * and converts it to and from the device's alarm data. alarm2data packs an alarm into nine bytes.
 * parse2Alarm rebuilds an alarm from received ints using the same positions: 1 for the switch, 2
 * for the hour, 3 for the minute, 4 for the days and 6 for light and ring. Hour and minute are
 * kept as two-digit decimal strings so they parse back with Byte.valueOf.
 */
package com.cyleto.mega.linkbluetooth.activity.modle;

import com.cyleto.mega.uitl.TimeFormat;

import java.util.ArrayList;
import java.util.List;

public class Alarm {
    private String  hour = "00";
    private String minute = "00";
    private boolean swState = false;
    private boolean swlight = true;
    private boolean swRing = true;

    /**
     * Day flags; the first three constructors fill seven entries. getWeeksIndex and setWeekIndex
     * throw IndexOutOfBoundsException for an index outside the list's size.
     */
    private List<Boolean> weeks = new ArrayList(7);

    public Alarm() {
        for (int i = 0; i < 7; i++) {
            weeks.add(true);
        }
    }

    /**
     * The flag only decides whether all seven days start set or cleared; the swState field itself
     * keeps its false default.
     */
    public Alarm(boolean swState) {
        for (int i = 0; i < 7; i++) {
            if (swState) {
                weeks.add(true);
            } else {
                weeks.add(false);
            }

        }
    }


    /**
     * The argument is not read: the first five days are set, the last two are cleared, and the
     * time stays 00:00.
     */
    public Alarm(String time) {
        for (int i = 0; i < 7; i++) {
            if (i<5) {
                weeks.add(true);
            } else {
                weeks.add(false);
            }

        }
    }


    /**
     * The weeks list is kept as passed, so the caller's list and this alarm share the same
     * entries.
     */
    public Alarm(String hour, String minute, boolean swState, boolean swlight, boolean swRing, ArrayList weeks) {
        this.hour = hour;
        this.minute = minute;
        this.swState = swState;
        this.swlight = swlight;
        this.swRing = swRing;
        this.weeks = weeks;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public boolean isSwState() {
        return swState;
    }

    public void setSwState(boolean swState) {
        this.swState = swState;
    }

    public boolean isSwlight() {
        return swlight;
    }

    public void setSwlight(boolean swlight) {
        this.swlight = swlight;
    }

    public boolean isSwRing() {
        return swRing;
    }

    public void setSwRing(boolean swRing) {
        this.swRing = swRing;
    }

    /**
     * Returns a new copy, so callers such as alarm2data can insert into it without changing this
     * alarm.
     */
    public List<Boolean> getWeeks() {
        List<Boolean> list = new ArrayList<>();
        for (boolean bool : weeks) {
            list.add(bool);
        }
        return list;
    }

    /**
     * Clears the existing list and then copies the values in; a null element fails on unboxing.
     */
    public void setWeeks(List<Boolean> weeks) {
        this.weeks.clear();
        for (boolean bool : weeks) {
            this.weeks.add(bool);
        }
    }


    public boolean getWeeksIndex(int index) {
        return weeks.get(index);
    }

    public void setWeekIndex(int index,boolean isOpen) {
        weeks.set(index, isOpen);
    }

    @Override
    public String toString() {
        return "Alarm{" +
                "hour='" + hour + '\'' +
                ", minute='" + minute + '\'' +
                ", swState=" + swState +
                ", swlight=" + swlight +
                ", swRing=" + swRing +
                ", weeks=" + weeks +
                '}';
    }

    /**
     * Byte 0 is index plus one, so index 2 gives 3, and bytes 5, 7 and 8 stay zero. Byte.valueOf
     * parses the decimal strings, so "07" gives 7 and a non-number throws NumberFormatException.
     */
    public static byte[] alarm2data(Alarm alarms, int index) {
        byte[] data = new byte[9];
        data[0] = (byte) (index + 1);//闹钟序号
       data[1] = (byte) (alarms.isSwState() ? 1 : 0);//闹钟开关
        data[2] = Byte.valueOf(alarms.getHour());//闹钟小时
        data[3] = Byte.valueOf(alarms.getMinute());//闹钟分钟
        List<Boolean> list = alarms.getWeeks();
        // This shifts the seven days to positions 1 to 7, with a false entry at 0, so
        // TimeFormat.getByte receives an eight-entry list.
        list.add(0, false);
        data[4] = TimeFormat.getByte(list);//闹钟星期
        //灯光与铃声开关
         if (alarms.isSwlight() && alarms.isSwRing()) {
            // Light counts as 2 and ring as 1, and both together give 3. For example, light on
            // with ring off yields 0x02, and parse2Alarm maps the same values back.
            data[6] = 0x03;
        } else if (!alarms.isSwlight() && alarms.isSwRing()) {
            data[6] = 0x01;
        } else if (alarms.isSwlight() && !alarms.isSwRing()) {
            data[6] = 0x02;
        } else {
            data[6] = 0x00;
        }
        return data;
    }

    /**
     * Expects at least seven ints, ignores alarm[0] and reads the positions alarm2data writes.
     * Hour and minute are zero-padded, so 7 becomes "07" and 12 stays "12".
     */
    public static Alarm parse2Alarm(int[] alarm) {
        Alarm alarms = new Alarm();
        alarms.setSwState(alarm[1] > 0 ? true : false);
        alarms.setHour(String.valueOf(alarm[2] >= 10 ? alarm[2] : "0" + alarm[2]));
        alarms.setMinute(String.valueOf(alarm[3] >= 10 ? alarm[3] : "0" + alarm[3]));
        List<Boolean> weeks = new ArrayList<>();
        // Only the first seven flags of the decoded array are kept.
        Boolean[] arr = TimeFormat.getBooleanCapArray((byte) alarm[4]);
        for (int i = 0; i < 7; i++) {
            weeks.add(arr[i]);
        }
        alarms.setWeeks(weeks);
        if (alarm[6] == 0x03) {
            alarms.setSwRing(true);
            alarms.setSwlight(true);
        } else if (alarm[6] == 0x01) {
            alarms.setSwRing(true);
            alarms.setSwlight(false);
        } else if (alarm[6] == 0x02) {
            alarms.setSwRing(false);
            alarms.setSwlight(true);
        } else {
            // Any value other than 1, 2 or 3 turns both light and ring off.
            alarms.setSwRing(false);
            alarms.setSwlight(false);
        }
        return alarms;
    }
}
