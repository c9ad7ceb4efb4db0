// Stand-in for the Bluetooth speaker device (test and start class path only, not part of the app).
package com.cyleto.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.UUID;

/**
 * Robolectric's BluetoothAdapter shadow with the stand-in speaker in range: an LE scan reports it
 * and getRemoteDevice(StandinSpeaker.ADDRESS) gives its device. List this class in
 * {@code @Config(shadows = ...)} or in robolectric.properties {@code shadows=}.
 */
@Implements(BluetoothAdapter.class)
public class SpeakerAdapterShadow extends ShadowBluetoothAdapter {

    @Implementation
    @Override
    protected boolean startLeScan(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
        boolean started = super.startLeScan(serviceUuids, callback);
        if (started) StandinSpeaker.get().advertiseTo(this, callback);
        return started;
    }

    @Implementation
    @Override
    protected synchronized BluetoothDevice getRemoteDevice(String address) {
        BluetoothDevice device = super.getRemoteDevice(address);
        if (StandinSpeaker.ADDRESS.equalsIgnoreCase(address)) StandinSpeaker.get().attach(device);
        return device;
    }
}
