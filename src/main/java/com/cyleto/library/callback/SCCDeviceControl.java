package com.cyleto.library.callback;

import android.bluetooth.BluetoothDevice;

import com.cyleto.library.bean.ScancochipDevice;

import java.util.List;

/**
 * Link control of a transport: scan, connect, disconnect and the adapter switch.
 */
public interface SCCDeviceControl {
    /**
     * Scans for scanPeriod ms; results go to SCCBluetoothCallback.onSecan.
     */
    void startSearch(long scanPeriod);

    void stopSearch();

    void connect(BluetoothDevice device);

    /**
     * Closes the link of device index pos; false when there was none.
     */
    boolean disconnect(int pos);

    /**
     * Closes the link of device 0.
     */
    boolean disconnect();

    List<ScancochipDevice> getBoundDevice();

    void clean();

    void cleanAll();

    void openBluetooth();

    void closeBluetooth();
}
