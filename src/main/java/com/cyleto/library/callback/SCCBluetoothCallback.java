package com.cyleto.library.callback;

import android.bluetooth.BluetoothDevice;

import com.cyleto.library.bean.ScancochipDevice;

/**
 * Link events for the app.
 */
public interface SCCBluetoothCallback {
    /**
     * 0 = connected and ready for commands (services found, notifications on), 1 = disconnected
     * or the connection attempt failed.
     */
    void connectState(int state, BluetoothDevice device);

    /**
     * One result of an LE scan started with startSearch.
     */
    void onSecan(ScancochipDevice scancochipDevice);

    /**
     * The speaker's services were found and its notifications enabled; sent right after
     * connectState(0, device).
     */
    void onServicesDiscovered(BluetoothDevice device);
}
