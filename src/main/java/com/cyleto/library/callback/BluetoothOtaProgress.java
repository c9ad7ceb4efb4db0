package com.cyleto.library.callback;

/**
 * Firmware upgrade progress, in percent of the file sent.
 */
public interface BluetoothOtaProgress {
    void onProgress(int progress);
}
