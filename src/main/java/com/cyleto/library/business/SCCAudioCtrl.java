package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;

/**
 * Tone and microphone settings. A get sends [cmd]; a set sends [cmd, value] with the value in one
 * byte. The speaker answers [cmd, value], broadcast as DEVICE_VOLUME_TREBLE, DEVICE_VOLUME_BASS,
 * DEVICE_MIC_VOLUME, DEVICE_MIC_ECHO, DEVICE_MIC_REPEAT_CNT, DEVICE_MIC_DELAY_TIME,
 * DEVICE_MIC_TREBLE or DEVICE_MIC_BASS (int[], value at [0]).
 */
public class SCCAudioCtrl extends SCCBaseCtrl {

    public void getVolumeTreble() {
        send(Protocol.BT_VOLUME_TREBLE);
    }

    public void setVolumeTreble(int value) {
        send(Protocol.BT_VOLUME_TREBLE, value);
    }

    public void getVolumeBass() {
        send(Protocol.BT_VOLUME_BASS);
    }

    public void setVolumeBass(int value) {
        send(Protocol.BT_VOLUME_BASS, value);
    }

    public void getMicVolume() {
        send(Protocol.BT_MIC_VOLUME);
    }

    public void setMicVolume(int value) {
        send(Protocol.BT_MIC_VOLUME, value);
    }

    public void getMicEcho() {
        send(Protocol.BT_MIC_ECHO);
    }

    public void setMicEcho(int value) {
        send(Protocol.BT_MIC_ECHO, value);
    }

    public void getMicRepeatCount() {
        send(Protocol.BT_MIC_REPEAT_CNT);
    }

    public void setMicRepeatCount(int value) {
        send(Protocol.BT_MIC_REPEAT_CNT, value);
    }

    public void getMicDelayTime() {
        send(Protocol.BT_MIC_DELAY_TIME);
    }

    public void setMicDelayTime(int value) {
        send(Protocol.BT_MIC_DELAY_TIME, value);
    }

    public void getMicTreble() {
        send(Protocol.BT_MIC_TREBLE);
    }

    public void setMicTreble(int value) {
        send(Protocol.BT_MIC_TREBLE, value);
    }

    public void getMicBass() {
        send(Protocol.BT_MIC_BASS);
    }

    public void setMicBass(int value) {
        send(Protocol.BT_MIC_BASS, value);
    }
}
