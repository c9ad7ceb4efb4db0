package com.cyleto.library.ctrl;

/**
 * A custom write channel: a name for BluetoothCtrl.setDeviceCustom and the characteristic id it
 * writes to (e.g. "FFF3", inside service FFF0).
 */
public class SCCWriteComm {
    private String name;
    private String channel;

    public SCCWriteComm(String name, String channel) {
        this.name = name;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public String getChannel() {
        return channel;
    }
}
