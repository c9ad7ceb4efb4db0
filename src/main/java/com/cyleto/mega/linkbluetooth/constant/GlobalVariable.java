/*
 * Holds the shared runtime state for the connected device: play, mute and mode flags, volume, EQ
 * presets and a custom curve, lamp colour and brightness, FM search results, contacts, alarms, and
 * music and recording lists for TF card and USB. It also defines integer IDs for audio sources and
 * device modes, plus string keys for list request state and list refreshes. Fields are mostly
 * public and mutable, so holders of the instance read and write them directly. fileName,
 * sdkVersion and version keep their defaults until getVersion has read the version asset.
 */
package com.cyleto.mega.linkbluetooth.constant;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyleto.mega.linkbluetooth.activity.modle.Alarm;
import com.cyleto.mega.linkbluetooth.modle.Contacts;
import com.cyleto.mega.linkbluetooth.modle.FmSearchMode;
import com.cyleto.mega.linkbluetooth.modle.MP3Info;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GlobalVariable {
    /**
     * String keys for list request state: requested, requesting and not requested, plus a voice
     * wakeup action.
     */
    public static final String LIST_IS_REQUESTED = "LIST_IS_REQUESTED";
    public static final String VOICE_WAKEUP_ACTION = "VOICE_WAKEUP_ACTION";
    public static final String LIST_IS_REQUESTING = "LIST_IS_REQUESTING";
    public static final String LIST_IS_REQUEST_NO = "LIST_IS_REQUEST_NO";
    public static final int AUDIO_SELET = 0;

    /** MUSIC ID */
    public static final int AUDIO_NATIVE = 0;
    /**
     * Values in the AUDIO_* set overlap: AUDIO_SELET and AUDIO_NATIVE are both 0, AUDIO_SDCARD and
     * AUDIO_AUX are both 3, and AUDIO_SPEECH and AUDIO_WEBSITE are both 7. A stored number alone
     * cannot tell these apart.
     */
    public static final int AUDIO_WEB_MUSIC = 1;
    public static final int AUDIO_UDISK = 2;
    public static final int AUDIO_SDCARD = 3;

    /**FM ID */
    public static final int AUDIO_FM = 4;

    /**AUDIO ID */
    public static final int AUDIO_AUX = 3;

    /**VOICE ID */
    public static final int AUDIO_VOICE = 5;
    public static final int AUDIO_SPEAKER = 6;
    public static final int AUDIO_SPEECH = 7;

    /**NETWORK ID */
    public static final int AUDIO_WEBSITE = 7;


    /** 本机播放    */
    public static final int DEVICE_AUDIO_NATIVE			= 0;

    /** USB播放    */
    public static final int DEVICE_AUDIO_UDISK			= 1;

    /** 卡播放     */
    public static final int DEVICE_AUDIO_SDCARD		    = 2;

    /** FM播放     */
    public static final int DEVICE_AUDIO_FM				= 3;

    /** AUX在线    */
    public static final int DEVICE_AUDIO_AUX			= 4;

    /** spdif光纤在线  */
    public static final int DEVICE_AUDIO_SPDIF			= 5;

    /** mic在线    */
    public static final int DEVICE_AUDIO_SPEECH			= 6;

    /** 网络直播 */
    public static final int DEVICE_AUDIO_WEB			= 7;

    /** 无线同步音乐 */
    public static final int DEVICE_AUDIO_SPEECH_MUSIC	= 8;

    /** Coaxial光纤在线 */
    public static final int DEVICE_AUDIO_SPDIF_COAXIAL = 9;

    /** HDMI 在线*/
    public static final int DEVICE_AUDIO_HDMI = 10;

    /** 空闲      */
    public static final int DEVICE_AUDIO_IDLE			= 11;


    /**
     * The DEVICE_AUDIO_* set runs from 0 to 15 without gaps and is numbered separately from
     * AUDIO_*. For example, FM is 3 here but 4 there.
     */
    public static final int DEVICE_AUDIO_SPEAKER        	 = 12;
    public static final int DEVICE_AUDIO_MIC_RECORD        	 = 13;
    public static final int DEVICE_AUDIO_MIC_USB             = 14;
    public static final int DEVICE_AUDIO_MIC_TF               =   15;
    /**
     * String keys for refreshing recording lists when USB or SD is present or the device changes.
     */
    public static final String USB_EXIST_UP_REC_LIST = "USB_EXIST_UP_REC_LIST";
    public static final String SD_EXIST_UP_REC_LIST = "SD_EXIST_UP_REC_LIST";
    public static final String DEVICE_CHANGE_UP_REC_LIST = "DEVICE_CHANGE_UP_REC_LIST";

    /**
     * Flag values for whether a storage device exists.
     */
    public static final int DEVICE_NO_EXIST = 0;
    public static final int DEVICE_EXIST = 1;

    /**
     * Each EQ preset holds eight values, the same length as eqCoustomData. EQ_NORMAL is flat at 12
     * in every slot.
     */
    public static final int[] EQ_CLASICAL = new int[]{0x10, 0x0F, 0x0E, 0x0D, 0x0B, 0x0C, 0x0F, 0x0F};
    public static final int[] EQ_JAZZ = new int[]{8, 7, 0x11, 20, 0x0B, 10, 10, 0x0F};
    public static final int[] EQ_POP = new int[]{0x0B, 0x0B, 12, 13, 14, 14, 0x0B, 0x0B};
    public static final int[] EQ_ROCK = new int[]{0x12, 13, 15, 14, 9, 14, 0x11, 0x11};
    public static final int[] EQ_NORMAL = new int[]{12, 12, 12, 12, 12, 12, 12, 12};
    public static final int[] EQ_VILLAGE = new int[]{8, 9, 0x0E, 15, 0x0F, 13, 9, 8};

    public  float sdkVersion;
    public  int version;
    private boolean isPlayed = false;
    public boolean isOnlinePlayed = false;
    /**
     * The selected EQ mode starts at AUDIO_SELET, which is 0.
     */
    public int currentEqMode = AUDIO_SELET;//选中的EQ模式
    /**
     * The custom curve starts flat at 0x0c, which is 12, so it begins equal to EQ_NORMAL.
     */
    public int[] eqCoustomData = new int[]{0x0c, 0x0c, 0x0c, 0x0c, 0x0c, 0x0c, 0x0c, 0x0c};
    private boolean isMute = false;
    public int mVolume = 0x00;
    private boolean isBluetoothConectState = false;
    public String modeName = "";
    /**
     * The current mode starts at -1, outside every DEVICE_AUDIO_* value from 0 to 15.
     */
    public int currentMode = -1;//当前模式
    public boolean sdCardOnline = false;
    public boolean USBOnline = false;
    /**
     * AUX, SPDIF and mic presence are ints, while SD card and USB presence are booleans.
     */
    public int AUXOnline  = 0;
    public int spdifOnline = 0;
    public int micOnline = 0;
    public boolean isClickTf = true;
    /**
     * These three lists start as null, unlike the other lists in this class, so callers must check
     * them before use.
     */
    public List<MP3Info> nativeMusie;
    public List<SDCardMusicInfo> sdCardList;
    public List<SDCardMusicInfo> usbList;
    public boolean isRequesting = false;
    public String deviceMusicModeName = "";

    public List<Contacts> contacts = new ArrayList<>();//联系人集合
    public List<Alarm> alarmsList = new ArrayList<>();


    /**
     * Lamp defaults are RGB mode 1, light 127 and the lamp switched on. Each rgbs array holds four
     * floats.
     */
    public int rgbMode = 1;
    public int light = 127;
    public boolean lampSw = true;
    public float[] rgbsColor = {255f, 0f, 0f, 0f};
    public float[] rgbsLight = {255f, 255f, 127f, 255f};
    public float degree = 0f;
    /**
     * The array reference is final but its six entries can still be changed.
     */
    public final int[] pickerDegress = new int[]{0, 215, 155, 100, 45, 260};

    public int UsbAndTfPlayMode = 0;

    public List<FmSearchMode> fmSearchList = new ArrayList<>();

    /**
     * Stays null until a device is assigned.
     */
    public BluetoothDevice connectedDevice = null;

    public String fileName = "";

    public boolean isNeedUp = false;
    public int currentMusicMode = 0;
    public boolean musicModeState = false;

    public boolean isDevicePlay = false;
    public boolean isA2dp = false;
    public int motherboardVoltage = 5;
    public String cacheVoiceAction=null;

    /**
     * alarmsList always starts with exactly three default Alarm entries.
     */
    public GlobalVariable() {
        alarmsList.add(new Alarm());
        alarmsList.add(new Alarm());
        alarmsList.add(new Alarm());
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }


    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int mVolume) {
        this.mVolume = mVolume;
    }

    public boolean isBluetoothConectState() {
        return isBluetoothConectState;
    }

    public void setBluetoothConectState(boolean isBluetoothConectState) {
        this.isBluetoothConectState = isBluetoothConectState;
    }

    /**
     * cacheFmPotin is a boxed Float that starts at 0f rather than null.
     */
    public Float cacheFmPotin =0f;
    public List<FmSearchMode> getFmSearchList() {
        return fmSearchList;
    }

    public void setFmSearchList(List<FmSearchMode> fmSearchList) {
        this.fmSearchList = fmSearchList;
    }


    /**
     * Reads the version.sccd asset line by line, joins the lines with no separators, and parses
     * the result as a JSON object with fastjson. It then sets fileName, sdkVersion and version
     * from it. Only IOException is caught, and it can only be thrown before any field is assigned,
     * so on that failure all three keep their previous values.
     */
    public void getVersion(Context context) {

        StringBuffer sb = new StringBuffer();
        try {
            InputStream is = context.getResources().getAssets().open("version.sccd");
            InputStreamReader ir = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(ir);
            String mLine;
            while((mLine = br.readLine())!=null){
                sb.append(mLine);
            }
            ir.close();
            br.close();
            is.close();

            JSONObject json = JSON.parseObject(sb.toString());
            fileName = json.getString("fileName");
            sdkVersion = json.getFloat("sdkVersion");
            version = json.getInteger("version");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Recording lists, three kept separately for TF and three for USB, all starting empty.
     */
    public List<SDCardMusicInfo> tfRecList = new ArrayList<>();
    public List<SDCardMusicInfo> tfAuxList = new ArrayList<>();
    public List<SDCardMusicInfo> tfFmList = new ArrayList<>();
    public List<SDCardMusicInfo> uRecList = new ArrayList<>();
    public List<SDCardMusicInfo> uAuxList = new ArrayList<>();
    public List<SDCardMusicInfo> uFmList = new ArrayList<>();
    /**
     * Recording targets the SD card by default. GlobalTimer clears isRecPlay when its countdown
     * reaches zero.
     */
    public boolean isRecOnSDCard = true;
    public boolean isRecPlay = false;

    public int mainCurrentView = 0;

    /**
     * Six existence flags, all starting as true.
     */
    public boolean[] isDeviceExist = new boolean[]{true, true, true, true, true, true};

    public int remoteType = 1;

    /**
     * Recording lists for TF and USB disk. isRecSelectTf defaults to TF.
     */
    public  List<SDCardMusicInfo> recTfList = new ArrayList<>();
    public  List<SDCardMusicInfo> recUDiskList = new ArrayList<>();
    public boolean isRecSelectTf = true;
}
