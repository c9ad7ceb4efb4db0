package com.cyleto.library.bean;

import android.bluetooth.BluetoothDevice;

/**
 * One LE scan result: the device, its signal strength and the raw advertising record.
 */
public class ScancochipDevice {
    private BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
}
