package com.cyleto.library.constant;

/**
 * Actions of the device's clock and alarm broadcasts; each has its own string.
 */
public class TimeModeAction {

    /**
     * 系统时间
     */
    public static final String DEVICE_SYSTEM_TIME = "DEVICE_SYSTEM_TIME";

    /**
     * 闹钟时间
     */
    public static final String DEVICE_ALARM_TIME = "DEVICE_ALARM_TIME";

    /**
     * 闹钟开关状态
     */
    public static final String DEVICE_ALARM_STATUS = "DEVICE_ALARM_STATUS";

}
