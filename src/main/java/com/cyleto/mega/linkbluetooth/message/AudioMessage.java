package com.cyleto.mega.linkbluetooth.message;

/**
 * EventBus message between the main screen and the audio pages (page back, mode switch).
 */
public class AudioMessage extends SDCardMessage {

    public AudioMessage(String action) {
        super(action);
    }
}
