/*
 * Declares the speaker command set of a link as void calls, so every answer arrives later as a
 * broadcast, never as a return value. Many operations come as a pair of overloads, one taking the
 * device index and one without it; the rest exist only with an index. Setters carry the value to
 * write, as an int, a byte, a String or a caller-built byte array, and getters only request.
 */
package com.cyleto.library.business;

/**
 * The speaker commands of a link. Each builds one frame [command byte][payload] (see
 * SendDataTransform) and queues it; the reply comes back as a local broadcast. The trailing int
 * is the index of the connected device, 0 for the first.
 */
public interface CyletoDeviceConfig {
    void getHandShake(int index);

    void setHandShake(byte[] data, int index);

    void getAck(int index);

    void setAck(byte data, int index);

    void getConfig(int index);

    void getConfig();

    void getHeartBeat(int index);

    void getProduceName(int index);

    void getSoftWareVersion(int index);

    void getSoftWareVersion();

    void getDeviceVoltage(int index);

    void getDeviceVoltage();

    void getSignalLevel(int index);

    void getDeviceCustom(String value, int index);

    void setDeviceCustom(String value, byte[] data, int index);

    void setDeviceName(String name, int index);

    void getSystemTime(int index);

    void setSystemTime(byte[] data, int index);

    void getA2dpState(int index);

    void getA2dpState();

    void getDeviceState(int index);

    void getDeviceState();

    void getCurrentPlayState(int index);

    void getCurrentPlayState();

    void getModeState(int index);

    void getModeState();

    void setModeState(int state, int index);

    void setModeState(int state);

    void setShutDown();

    void setShutDown(int index);

    void getVolume(int index);

    void getVolume();

    void setVolume(int vol, int index);

    void setVolume(int vol);

    void getMtueState(int index);

    void setMtueState(byte state, int index);

    void setDeviceKey(byte key, int index);

    void getDeviceKeyVal(int index);

    /**
     * SCCBaseCtrl's shortPress and long-press helpers show one use of such a key code:
     * KeyValueCalculation turns it into the BT_SET_KEY_VAL payload.
     */
    void longPressDown(byte key, int index);

    void longPressDown(byte key);

    void longPressUp(byte key, int index);

    void longPressUp(byte key);

    void shortPress(byte key, int index);

    void shortPress(byte key);

    void normalPress(byte key, int index);

    void normalPress(byte key);

    void deviceTestBox(int i, int j, int k, int l, int index);

    void shake(int first);

    void shake(int first, int index);

    void switchMode(int mode);

    void switchMode(int mode, int index);

    void getCurModeInfo(int index);

    void getCurModeInfo();

    void getRemoteType(int index);

    void getRemoteType();
}
