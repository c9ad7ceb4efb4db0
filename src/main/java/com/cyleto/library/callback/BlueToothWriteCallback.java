package com.cyleto.library.callback;

/**
 * Told when a GATT write has completed, so the send queue can write the next frame.
 */
public interface BlueToothWriteCallback {
    void isSuccess(boolean isSuc);
}
