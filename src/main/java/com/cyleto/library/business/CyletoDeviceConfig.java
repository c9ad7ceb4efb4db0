package com.cyleto.library.business;

/**
 * The speaker commands of a link. Each builds one frame [command byte][payload] (see
 * SendDataTransform) and queues it; the reply comes back as a local broadcast. The trailing int
 * (named delay in BluetoothCtrl) is the index of the connected device, 0 for the first.
 */
public interface CyletoDeviceConfig {
    void getHandShake(int delay);

    void setHandShake(byte[] data, int delay);

    void getAck(int delay);

    void setAck(byte data, int delay);

    void getConfig(int delay);

    void getConfig();

    void getHeartBeat(int delay);

    void getProduceName(int delay);

    void getSoftWareVersion(int delay);

    void getSoftWareVersion();

    void getDeviceVoltage(int delay);

    void getDeviceVoltage();

    void getSignalLevel(int delay);

    void getDeviceCustom(String value, int delay);

    void setDeviceCustom(String value, byte[] data, int delay);

    void setDeviceName(String name, int delay);

    void getSystemTime(int delay);

    void setSystemTime(byte[] data, int delay);

    void getA2dpState(int delay);

    void getA2dpState();

    void getDeviceState(int delay);

    void getDeviceState();

    void getCurrentPlayState(int delay);

    void getCurrentPlayState();

    void getModeState(int delay);

    void getModeState();

    void setModeState(int state, int delay);

    void setModeState(int state);

    void setShutDown();

    void setShutDown(int delay);

    void getVolume(int delay);

    void getVolume();

    void setVolume(int vol, int delay);

    void setVolume(int vol);

    void getMtueState(int delay);

    void setMtueState(byte state, int delay);

    void setDeviceKey(byte vol, int delay);

    void getDeviceKeyVal(int delay);

    void longPressDown(byte vol, int delay);

    void longPressDown(byte vol);

    void longPressUp(byte vol, int delay);

    void longPressUp(byte vol);

    void shortPress(byte vol, int delay);

    void shortPress(byte vol);

    void normalPress(byte vol, int delay);

    void normalPress(byte vol);

    void deviceTestBox(int i, int j, int k, int l, int delay);

    void shake(int first);

    void shake(int first, int delay);

    void switchMode(int mode);

    void switchMode(int mode, int delay);

    void getCurModeInfo(int delay);

    void getCurModeInfo();

    void getRemoteType(int delay);

    void getRemoteType();
}
