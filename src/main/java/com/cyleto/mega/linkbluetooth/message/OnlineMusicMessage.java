package com.cyleto.mega.linkbluetooth.message;

/**
 * EventBus message from the online music service; obj holds the boolean value (e.g. playing).
 */
public class OnlineMusicMessage extends SDCardMessage {

    public OnlineMusicMessage(String action, boolean value) {
        super(action, value);
    }
}
