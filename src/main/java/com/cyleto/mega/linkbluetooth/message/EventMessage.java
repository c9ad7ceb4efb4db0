package com.cyleto.mega.linkbluetooth.message;

/**
 * The app's general EventBus message: an action tag with an optional int (arg, -1 when not given)
 * or object. It is SDCardMessage's shape under the name the screens subscribe to.
 */
public class EventMessage extends SDCardMessage {

    public EventMessage(String action) {
        super(action);
    }

    public EventMessage(String action, int arg) {
        super(action, arg);
    }

    public EventMessage(String action, Object obj) {
        super(action, obj);
    }
}
