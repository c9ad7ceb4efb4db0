package com.cyleto.library.callback;

import java.io.InputStream;

/**
 * The transport that command frames are handed to. index is the connected device (0 = first).
 */
public interface DataTransform {
    /**
     * Incoming raw data (unused by the BLE transport, whose replies come by notification).
     */
    void readData(byte[] data);

    /**
     * Queues one command frame for the command characteristic FFF1.
     */
    void sendData(byte[] data, int index);

    /**
     * Sends one frame on a named channel: "BT_OTA_CTRL" (FFF8), "BT_OTA_SEND" (FFF9), "TEST_BOX"
     * (FFFE) or a characteristic id.
     */
    void sendData(String chnl, byte[] data, int index);

    /**
     * Starts a firmware upgrade with the given file; sendWay picks the write size
     * ("ONE_PACK_20_BYTE" ...).
     */
    void sendOtaInfo(InputStream bin, String sendWay, BluetoothOtaProgress progress, int index);
}
