package com.cyleto.library.bean;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

/**
 * The extra of a decoded-reply broadcast: the decoded value (boxed number, array, String or Map)
 * and the device that sent it. Broadcasts stay in the process (LocalBroadcastManager), so the
 * device, which is not Serializable, is kept as a transient field.
 */
public class ScancochipMsg implements Serializable {
    private Object obj;
    private transient BluetoothDevice device;

    public ScancochipMsg(Object obj, BluetoothDevice device) {
        this.obj = obj;
        this.device = device;
    }

    /**
     * A message that carries only the device, such as DEVICE_LIST_OVER.
     */
    public ScancochipMsg(BluetoothDevice device) {
        this.device = device;
    }

    public Object getObj() {
        return obj;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
