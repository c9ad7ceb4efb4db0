/*
 * Only string constants live here, grouped by music, FM, light, volume, device mode, telephone,
 * play order, alarm and parse result, and every value repeats its constant's name exactly.
 * Renaming a constant does not change its value, and two constants compare equal only when their
 * strings match.
 */
package com.cyleto.mega.linkbluetooth.constant;

public class EventConstant {
    
    /**
     * Music transport keys for play, pause, previous and next.
     */
    public static final String MUSIC_PLAY = "MUSIC_PLAY";
    public static final String MUSIC_PAUSE = "MUSIC_PAUSE";
    public static final String MUSIC_PREV = "MUSIC_PREV";
    public static final String MUSIC_NEXT = "MUSIC_NEXT";


    /**
     * FM keys for play, stepping to the next or previous channel, and setting a point, followed by
     * the search start and stop pair.
     */
    public static final String FM_PLAY = "FM_PLAY";
    public static final String FM_CHANNEL_NEXT = "FM_CHANNEL_NEXT";
    public static final String FM_CHANNEL_PREV = "FM_CHANNEL_PREV";
    public static final String FM_SET_POINT = "FM_SET_POINT";
    
    // FM搜索开始
    public static final String FM_SEARCH_START = "FM_SEARCH_START";
    // FM搜索暂停
    public static final  String FM_SEARCH_STOP = "FM_SEARCH_STOP";
    
    /**
     * Light keys for on and off, stepping brightness up or down, jumping to its maximum or
     * minimum, and setting colour.
     */
    public static final String LIGHT_STATUS_ON = "LIGHT_STATUS_ON";
    public static final String LIGHT_STATUS_OFF = "LIGHT_STATUS_OFF";
    public static final String LIGHT_BRIGHT_PLUS = "LIGHT_BRIGHT_PLUS";
    public static final String LIGHT_BRIGHT_MINUS = "LIGHT_BRIGHT_MINUS";
    public static final String LIGHT_BRIGHT_MAX = "LIGHT_BRIGHT_MAX";
    public static final String LIGHT_BRIGHT_MIN = "LIGHT_BRIGHT_MIN";
    public static final String LIGHT_COLOR = "LIGHT_COLOR";

    /**
     * Volume keys use the same four-step pattern as brightness: plus, minus, max and min.
     */
    public static final String VOLUME_CHANGE_PLUS = "VOLUME_CHANGE_PLUS";
    public static final String VOLUME_CHANGE_MINUS = "VOLUME_CHANGE_MINUS";
    public static final String VOLUME_CHANGE_MAX = "VOLUME_CHANGE_MAX";
    public static final String VOLUME_CHANGE_MIN = "VOLUME_CHANGE_MIN";


    //Aux 和 fm切换事务
    public static final String DEVICE_MODE_AUX = "DEVICE_MODE_AUX";
    /**
     * The mode group continues beyond AUX and FM with Bluetooth, TF, USB and SPD.
     */
    public static final String DEVICE_MODE_FM = "DEVICE_MODE_FM";
    public static final String DEVICE_MODE_BLUETOOTH = "DEVICE_MODE_BLUETOOTH";
    public static final String DEVICE_MODE_TF = "DEVICE_MODE_TF";
    public static final String DEVICE_MODE_USB = "DEVICE_MODE_USB";
    public static final String DEVICE_MODE_SPD = "DEVICE_MODE_SPD";

    /**
     * DEVICE_MODE_CHANAGE keeps the same spelling in its name and value, so any string it is
     * compared with must be spelled the same way.
     */
    public static final String NATIVE_PLAY = "NATIVE_PLAY";
    public static final String AUX_PLAY = "AUX_PLAY";
    public static final String ONLINE_RESOURCE = "ONLINE_RESOURCE";
    public static final String DEVICE_MODE_CHANAGE = "DEVICE_MODE_CHANAGE";

    //电话功能
    public static final  String TELEPHONE = "TELEPHONE";
    /**
     * Telephone keys follow the plain TELEPHONE key; NO_CONTCATS keeps its spelling in both name
     * and value.
     */
    public static final String TELEPHONE_CODE = "TELEPHONE_CODE";
    public static final String TELEPHONE_NO = "TELEPHONE_NO";
    public static final String TELEPHONE_NO_CONTCATS = "TELEPHONE_NO_CONTCATS";
    public static final String TELEPHONE_INDEX = "TELEPHONE_INDEX";
    public static final String TELEPHONE_YES = "TELEPHONE_YES";
    public static final String TELEPHONE_CANCEL = "TELEPHONE_CANCEL";

    public static final String OPENQA = "OPENQA";
    //音乐随机播放
    public static final String MUSIC_PLAY_ORDER = "MUSIC_PLAY_ORDER";
    /**
     * MUSIC_PALY_RANDOM is spelled the same in its name and value, and it sits between the order
     * and single play keys.
     */
    public static final String MUSIC_PALY_RANDOM = "MUSIC_PALY_RANDOM";
    public static final String MUSIC_PLAY_SINGLE = "MUSIC_PLAY_SINGLE";

    //定时开关
    public static final String ALARM_SET = "ALARM_SET";

    //无意义解析结果
    public static final String PARSE_NOTHING = "PARSE_NOTHING";

    /**
     * MUSIC_X is declared without spaces around the equals sign but holds the same kind of value
     * as the rest: its own name.
     */
    public static final String MUSIC_X ="MUSIC_X" ;
}
