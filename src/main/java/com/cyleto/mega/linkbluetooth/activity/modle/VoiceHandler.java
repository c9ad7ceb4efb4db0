/*
 * Carries out one voice command held in a MessageMode. handlerMessage switches on the command's
 * event action and either drives the device through SCCControler, updates shared state in
 * LbMainActivity's gVariable (brightness, colour, volume, music mode), or stores an action name in
 * gVariable.cacheVoiceAction. cacheMode tracks the playback source (0 Bluetooth, 1 USB, 2 TF, 3
 * FM, 4 AUX, 5 digital audio, -1 as the field default) and decides whether music commands run now
 * or are cached; its possibly changed value is returned. If isPhonePlay is still true after the
 * switch, the phone-side player is paused.
 */
package com.cyleto.mega.linkbluetooth.activity.modle;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCFmCtrl;
import com.cyleto.library.business.SCCLampCtrl;
import com.cyleto.library.business.SCCLineOutCtrl;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.library.business.SCCTimeCtrl;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.modle.MessageMode;

import java.util.Arrays;

public class VoiceHandler {



    /**
     * Three states: true pauses the phone-side player at the end of handlerMessage, while false
     * and null skip that step. Branches that start or change local playback set it to null.
     */
    private Boolean isPhonePlay= false;
    //缓存的执行模式，执行当前事件
    private int cacheMode = -1;

    /**
     * The command being handled; it is read again in MUSIC_PLAY/MUSIC_PAUSE to tell those two
     * actions apart.
     */
    private MessageMode mode;
    /**
     * phonePlay must not be null when cacheMode is 4 or 5, since MUSIC_PLAY/MUSIC_PAUSE unboxes it in
     * those modes.
     */
    public VoiceHandler(MessageMode mode,Boolean phonePlay, int cacheMode) {
        this.mode = mode;
        this.isPhonePlay = phonePlay;
        this.cacheMode = cacheMode;
    }


    /**
     * Runs the switch once per call, then the final pause check. Cases that only set
     * cacheVoiceAction send nothing to the device here, and an unknown event action reaches only
     * the final pause check.
     */
    public int handlerMessage(){
        switch (mode.getEventAction()) {
            // clone() gives gVariable its own copy of the array, so later changes to the
            // MessageMode's array do not alter the stored colour; the copy is sent scaled by the
            // current brightness.
            case "LIGHT_COLOR":
                //灯光颜色
                // The spoken colour becomes the lamp's colour, resent when the brightness changes.
                sendLempRGB(LbMainActivity.getInstance().gVariable.rgbsColor = mode.getLightValue().clone());
                break;
            // setLightSwitch gets 0 as its first argument here and 1 for LIGHT_STATUS_ON;
            // brightness and colour in gVariable are left unchanged.
            case "LIGHT_STATUS_OFF":
                SCCControler.getInstance().setDeviceCtrl(new SCCLampCtrl())
                        .setLightSwitch(0, 0);
                break;
            case "LIGHT_STATUS_ON":
                SCCControler.getInstance().setDeviceCtrl(new SCCLampCtrl())
                        .setLightSwitch(1, 0);
                break;
            // Each step is a tenth of 255. sendLempLight clamps and truncates the result, so 250
            // becomes 275.5 and is sent as 255, and 100 becomes 125.
            case "LIGHT_BRIGHT_PLUS":
                //灯光，加
                sendLempLight(LbMainActivity.getInstance().gVariable.light + 25.5F);
                break;
            case "LIGHT_BRIGHT_MINUS":
                //灯光，减
                sendLempLight(LbMainActivity.getInstance().gVariable.light - 25.5F);
                break;
            case "LIGHT_BRIGHT_MAX":
                //最大亮
                sendLempLight(255);
                break;
            // The minimum is 25, not the clamp floor of 0 that LIGHT_BRIGHT_MINUS can reach.
            case "LIGHT_BRIGHT_MIN":
                //最小亮
                sendLempLight(25);
                break;
            // Volume moves in steps of 20 within 10 to 100 and is written to gVariable before
            // being sent, so the shared value matches the device. For example, 95 becomes 100
            // here, and 25 drops to 10 in the MINUS case.
            case "VOLUME_CHANGE_PLUS":
                //加音量
                LbMainActivity.getInstance().gVariable.mVolume += 20;
                if (LbMainActivity.getInstance().gVariable.mVolume > 100) {
                    LbMainActivity.getInstance().gVariable.mVolume = 100;
                }
                SCCControler.getInstance().getBTController().setVolume(LbMainActivity.getInstance().gVariable.mVolume);
                break;
            case "VOLUME_CHANGE_MINUS":
                //减音量
                LbMainActivity.getInstance().gVariable.mVolume -= 20;
                if (LbMainActivity.getInstance().gVariable.mVolume < 10) {
                    LbMainActivity.getInstance().gVariable.mVolume = 10;
                }
                SCCControler.getInstance().getBTController().setVolume(LbMainActivity.getInstance().gVariable.mVolume);
                break;
            case "VOLUME_CHANGE_MAX":
                //最大音量
                LbMainActivity.getInstance().gVariable.mVolume = 100;
                SCCControler.getInstance().getBTController().setVolume(LbMainActivity.getInstance().gVariable.mVolume);
                break;
            case "VOLUME_CHANGE_MIN":
                //最小音量
                LbMainActivity.getInstance().gVariable.mVolume = 10;
                SCCControler.getInstance().getBTController().setVolume(LbMainActivity.getInstance().gVariable.mVolume);
                break;
            // currentMusicMode 7 marks the online player as the active source, which the
            // play-mode, track and pause branches below check.
            case "MUSIC_X":
            case "ONLINE_RESOURCE":
                //音乐X,网络资源的播放
                AppContent.getInstance().onlineServic.setSongsInfos( mode.getMediaList());
                AppContent.getInstance().onlineServic.playMusicIndex(0);
                LbMainActivity.getInstance().gVariable.currentMusicMode = 7;
                // cacheMode 0 lets later music commands act at once. Clearing isPhonePlay next
                // keeps the final block from pausing the song just started, since currentMusicMode
                // is now 7.
                cacheMode = 0;
                //置空手机播放，方便播放音乐后，手机暂停播放控制标记
                isPhonePlay = null;
                break;
            // The FM cases only record the action name in cacheVoiceAction; nothing is sent to the
            // radio here.
            case "FM_SEARCH_START":
                //自动搜台的播放
                LbMainActivity.getInstance().gVariable.cacheVoiceAction = "FM_SEARCH_START";
                break;
            case "FM_SEARCH_STOP":
                //停止自动搜台的播放
                LbMainActivity.getInstance().gVariable.cacheVoiceAction = "FM_SEARCH_STOP";
                break;
            case "FM_CHANNEL_NEXT":
                //切换下一个电台的播放
                LbMainActivity.getInstance().gVariable.cacheVoiceAction = "FM_CHANNEL_NEXT";
                break;
            case "FM_CHANNEL_PREV":
                //切换前面电台的播放
                LbMainActivity.getInstance().gVariable.cacheVoiceAction = "FM_CHANNEL_PREV";
                break;
            case "FM_SET_POINT":
                //设置指定频率播放
                LbMainActivity.getInstance().gVariable.cacheVoiceAction = "FM_SET_POINT";
                // Float.valueOf throws NumberFormatException if the spoken frequency is not a
                // number, and by then the action name is already cached.
                LbMainActivity.getInstance().gVariable.cacheFmPotin = Float.valueOf(mode.getFmPoint());
                break;
            // Each source gets its cacheMode code before the device is switched; an unrecognised
            // device mode changes neither cacheMode nor the device.
            case "DEVICE_MODE_CHANAGE":
                //设置播放设备
                switch (mode.getDeviceMode()) {
                    case "DEVICE_MODE_AUX"://AUX
                        cacheMode = 4;
                        SCCControler.getInstance().setDeviceCtrl(new SCCLineOutCtrl())
                                .setAuxMode();
                        break;
                    // Bluetooth is the only source that also resets currentMusicMode to 0 and
                    // caches NATIVE_PLAY.
                    case "DEVICE_MODE_BLUETOOTH"://蓝牙
                        cacheMode = 0;
                        LbMainActivity.getInstance().gVariable.currentMusicMode = 0;
                        LbMainActivity.getInstance().gVariable
                                .cacheVoiceAction = "NATIVE_PLAY";
                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl())
                                .setBluetoothMode();
                        break;
                    case "DEVICE_MODE_FM"://Fm
                        cacheMode = 3;
                        SCCControler.getInstance().setDeviceCtrl(new SCCFmCtrl())
                                .setFmMode();
                        break;
                    case "DEVICE_MODE_SPD"://数字音频
                        cacheMode = 5;
                        SCCControler.getInstance().setDeviceCtrl(new SCCLineOutCtrl())
                                .setSpdifMode();
                        break;
                    case "DEVICE_MODE_TF":// TF
                        cacheMode = 2;
                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl())
                                .setSdCardMode();
                        break;
                    case "DEVICE_MODE_USB":// USB
                        cacheMode = 1;
                        SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl())
                                .setUsbMode();
                        break;
                }
                break;
            // Index 2 makes byte 0 of the encoded alarm 3. Right after the write, the alarm times
            // are requested again through a second SCCTimeCtrl.
            case "ALARM_SET":
                //设置闹钟
                SCCControler.getInstance().setDeviceCtrl(new SCCTimeCtrl())
                        .setAlarmTime(Alarm.alarm2data(mode.getAlarm(), 2), 0);
                SCCControler.getInstance().setDeviceCtrl(new SCCTimeCtrl())
                        .getAlarmTime(0);
                break;
            // The play-mode, previous and next cases act only when cacheMode is 0 or
            // gVariable.currentMode is -1, and then only for currentMusicMode 7 (onlineServic) or
            // 0 (getMusicServic); otherwise the action name is cached. setPlayMode takes 2 for
            // random, 0 for order and 1 for single.
            case "MUSIC_PALY_RANDOM":
                // 随机播放
                if (cacheMode == 0 || LbMainActivity.getInstance().gVariable.currentMode == -1) {

                    switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                        case 7:
                            AppContent.getInstance().onlineServic.setPlayMode(2);
                            break;
                        case 0:
                            AppContent.getInstance().getMusicServic().setPlayMode(2);
                            break;
                        default:
                            break;
                    }
                } else {
                    //缓存随机播放动作
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_PALY_RANDOM";
                }
                break;
            case "MUSIC_PLAY_ORDER":
                // 顺序播放
                if (cacheMode == 0 || LbMainActivity.getInstance().gVariable.currentMode == -1) {
                    switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                        case 7:
                            AppContent.getInstance().onlineServic
                                    .setPlayMode(0);
                            break;
                        case 0:
                            AppContent.getInstance().getMusicServic()
                                    .setPlayMode(0);
                            break;
                        default:
                            break;
                    }
                } else {
                    //缓存顺序播放动作
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_PLAY_ORDER";
                }
                break;
            case "MUSIC_PLAY_SINGLE":
                // 单曲播放
                if (cacheMode == 0 || LbMainActivity.getInstance().gVariable.currentMode == -1) {
                    switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                        case 7:
                            AppContent.getInstance().onlineServic
                                    .setPlayMode(1);
                            break;
                        case 0:
                            AppContent.getInstance().getMusicServic()
                                    .setPlayMode(1);
                            break;
                        default:
                            break;
                    }
                } else {
                    //缓存单曲播放动作
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_PLAY_SINGLE";
                }
                break;
            // Unlike the play-mode cases, previous and next also clear isPhonePlay when they act,
            // so the final block does not pause the new track.
            case "MUSIC_PREV":
                // 音乐，前一首
                if (cacheMode == 0 || LbMainActivity.getInstance().gVariable.currentMode == -1) {
                    switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                        case 7:
                        AppContent.getInstance().onlineServic.frontMusic();
                        break;
                        case 0:
                            AppContent.getInstance().getMusicServic().frontMusic();
                            break;
                        default:
                            break;
                    }
                    //置空手机播放，方便播放音乐后，手机暂停播放控制标记
                    isPhonePlay = null;
                } else {
                    //缓存前一首动作
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_PREV";
                }
                break;
            case "MUSIC_NEXT":
                // 音乐，后一首
                if (cacheMode == 0 ||
                        LbMainActivity.getInstance().gVariable.currentMode == -1) {
                    switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                        case 7:
                            AppContent.getInstance().onlineServic.nextMusic(false);
                            break;
                        case 0:
                            AppContent.getInstance().getMusicServic().nextMusic(false);
                            break;
                        default:
                            break;
                    }
                    //置空手机播放，方便播放音乐后，手机暂停播放控制标记
                    isPhonePlay = null;
                } else {
                    //缓存后一首动作
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_NEXT";
                }
                break;
            // Sources 1 and 2 cache MUSIC_PLAY for both play and pause, and source 3 caches
            // FM_PLAY. In the last branch (cacheMode 0, -1 or any other value), only MUSIC_PLAY
            // calls pausePlay, yet both actions clear isPhonePlay.
            case "MUSIC_PLAY":
            case "MUSIC_PAUSE":
                //播放，或者暂停功能的执行
                if (cacheMode == 1
                        || cacheMode == 2) {
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_PLAY";
                } else if (cacheMode == 3) {
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "FM_PLAY";
                } else if (cacheMode == 4
                        || cacheMode == 5) {
                    // When isPhonePlay is true nothing is cached, and the final block pauses the
                    // phone-side player instead.
                    if (!isPhonePlay)
                        LbMainActivity.getInstance().gVariable
                                .cacheVoiceAction = "AUX_PLAY";
                } else {
                    if (mode.getEventAction().equals("MUSIC_PLAY")) {
                        //按当前的音乐模式控制播放
                        switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                            case 7:
                                AppContent.getInstance().onlineServic.pausePlay();
                                break;
                            case 0:
                                AppContent.getInstance().getMusicServic().pausePlay();
                                break;
                            default:
                                break;
                        }
                    }
                    //置空手机播放，方便播放音乐后，手机暂停播放控制标记
                    isPhonePlay = null;
                }
                break;
            // Here cacheMode -1 counts with 0 for stopping at once, and gVariable.currentMode is
            // not consulted. FM caches FM_PLAY and every other source caches MUSIC_STOP.
            case "MUSIC_STOP":
                //音乐,停止播放的功能
                if (cacheMode == -1 || cacheMode == 0) {

                    switch (LbMainActivity.getInstance().gVariable.currentMusicMode) {
                        case 7:
                        AppContent.getInstance().onlineServic.stopPlay();
                        break;
                        case 0:
                            AppContent.getInstance().getMusicServic().stopPlay();
                            break;
                        default:
                            break;
                    }
                    //置空手机播放，方便播放音乐后，手机暂停播放控制标记
                    isPhonePlay = null;
                } else if (cacheMode == 3){
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "FM_PLAY";
                } else {
                    LbMainActivity.getInstance().gVariable
                            .cacheVoiceAction = "MUSIC_STOP";
                }
                break;
            default:
                break;
        }

        //isPhonePlay仍为true时，暂停手机当前播放的音乐
        if (isPhonePlay != null && isPhonePlay) {
            if (LbMainActivity.getInstance().gVariable.currentMusicMode == 7) {
                AppContent.getInstance().onlineServic.pausePlay();
            } else if (LbMainActivity.getInstance().gVariable.currentMusicMode == 0) {
                AppContent.getInstance().getMusicServic().pausePlay();
            }
        }

       // Only MUSIC_X, ONLINE_RESOURCE and a recognised DEVICE_MODE_CHANAGE change the returned
       // value.
       return cacheMode;
    }



    /**
     * Clamps to 0..255, stores the truncated brightness, and resends the active array (rgbsLight
     * when rgbMode is 0, otherwise rgbsColor) at that brightness. It then saves the array as JSON
     * under LIGHT_RGBS or COLOR_RGBS, and the brightness under LAMP_LIGHT.
     */
    private void sendLempLight(float light) {
        if (light > 255) {
            light = 255;
        } else if (light < 0) {
            light = 0;
        }
        // Stored before sendLempRGB because that method reads gVariable.light for its scale.
        LbMainActivity.getInstance().gVariable.light = (int) light;
        if (LbMainActivity.getInstance().gVariable.rgbMode == 0) {
            sendLempRGB(LbMainActivity.getInstance().gVariable.rgbsLight);
            // Arrays.toString yields text such as [255.0, 0.0, 0.0, 0.0], which fastjson parses
            // back as a JSON array.
            JSONArray array = JSONArray.parseArray(Arrays.toString(LbMainActivity.getInstance().gVariable.rgbsLight));
            AppContent.getInstance().saveData("LIGHT_RGBS", array.toJSONString());
        } else {
            sendLempRGB(LbMainActivity.getInstance().gVariable.rgbsColor);
            JSONArray array = JSONArray.parseArray(Arrays.toString(LbMainActivity.getInstance().gVariable.rgbsColor));
            AppContent.getInstance().saveData("COLOR_RGBS", array.toJSONString());
        }
        AppContent.getInstance().saveData("LAMP_LIGHT", LbMainActivity.getInstance().gVariable.light);
    }

    private void sendLempRGB(float[] rgb) {
        // Brightness 128 gives a scale of about 0.502, so a channel of 200 is sent as 100 after
        // truncation; brightness 255 sends the values unchanged.
        float scale = LbMainActivity.getInstance().gVariable.light / 255.0f;
        Log.e("TAG", "sendLempRGB: " + scale);
        // rgb needs at least four entries.
        SCCControler.getInstance().setDeviceCtrl(new SCCLampCtrl())
                .setRgbwVal((int) (rgb[0] * scale), (int) (rgb[1] * scale), (int) (rgb[2] * scale), (int) (rgb[3] * scale), 0);
    }
}
