package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;

/**
 * Equalizer. getEqMode sends [0x22]; setEqMode sends [0x22, mode]; setCustomEqMode sends
 * [0x22, 0xFF, band0..band7]. The speaker answers in the same shape, broadcast as DEVICE_EQ_MODE
 * (int[]: [0] the mode, 255 = custom followed by the bands).
 */
public class SCCEqCtrl extends SCCBaseCtrl {

    /**
     * Marks the custom EQ in the mode byte.
     */
    private static final int CUSTOM_EQ = 0xFF;

    public void getEqMode() {
        send(Protocol.BT_EQ_MODE);
    }

    public void setEqMode(int mode) {
        send(Protocol.BT_EQ_MODE, mode);
    }

    /**
     * Each band value goes in one byte.
     */
    public void setCustomEqMode(int[] bands) {
        byte[] payload = new byte[bands.length + 1];
        payload[0] = (byte) CUSTOM_EQ;
        for (int i = 0; i < bands.length; i++) {
            payload[i + 1] = (byte) bands[i];
        }
        send(Protocol.BT_EQ_MODE, payload);
    }
}
