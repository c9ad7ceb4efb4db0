package com.cyleto.mega.linkbluetooth.message;

/**
 * EventBus message from the local music service; obj holds the boolean value (e.g. playing).
 */
public class MusicMessage extends SDCardMessage {

    public MusicMessage(String action, boolean value) {
        super(action, value);
    }
}
