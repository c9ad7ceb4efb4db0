package com.cyleto.library.business;

import com.cyleto.library.callback.DataTransform;
import com.cyleto.library.constant.CyletoProtocol;
import com.cyleto.library.utility.KeyValueCalculation;
import com.cyleto.library.utility.SendDataTransform;

/**
 * Common part of the feature controllers. SCCControler.setDeviceCtrl hands each one the live
 * transport; every frame goes to device index 0, the one the app connects.
 */
public abstract class SCCBaseCtrl {
    protected DataTransform transform;

    public void setTransform(DataTransform transform) {
        this.transform = transform;
    }

    /**
     * Queues [cmd] (a read).
     */
    protected void send(CyletoProtocol.Protocol cmd) {
        sendFrame(SendDataTransform.transForm((byte) cmd.ordinal()), 0);
    }

    /**
     * Queues [cmd, value].
     */
    protected void send(CyletoProtocol.Protocol cmd, int value) {
        sendFrame(SendDataTransform.transForm((byte) cmd.ordinal(), value), 0);
    }

    /**
     * Queues [cmd, payload...].
     */
    protected void send(CyletoProtocol.Protocol cmd, byte[] payload) {
        sendFrame(SendDataTransform.transForm((byte) cmd.ordinal(), payload), 0);
    }

    /**
     * Queues a frame for the given device index.
     */
    protected void sendFrame(byte[] frame, int index) {
        transform.sendData(frame, index);
    }

    protected void shortPress(byte key) {
        send(CyletoProtocol.Protocol.BT_SET_KEY_VAL, KeyValueCalculation.shortPress(key));
    }

    protected void longPressDown(byte key) {
        send(CyletoProtocol.Protocol.BT_SET_KEY_VAL, KeyValueCalculation.longPressDown(key));
    }

    protected void longPressUp(byte key) {
        send(CyletoProtocol.Protocol.BT_SET_KEY_VAL, KeyValueCalculation.longPressUp(key));
    }

    /**
     * Two bytes, high byte first.
     */
    protected static byte[] be16(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
