package com.cyleto.library.bean;

/**
 * One frame waiting in the send queue: the characteristic id it goes to ("FFF1", "FFF8", ...),
 * the bytes, and the index of the connected device.
 */
public class MessageQueue {
    private String chnl;
    private byte[] data;
    private int index;

    public MessageQueue(String chnl, byte[] data, int index) {
        this.chnl = chnl;
        this.data = data;
        this.index = index;
    }

    public String getChnl() {
        return chnl;
    }

    public byte[] getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }
}
