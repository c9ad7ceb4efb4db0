package com.cyleto.library.ctrl;

/**
 * A custom notify channel: a name and the characteristic id whose notifications are enabled
 * (e.g. "FFF4", inside service FFF0).
 */
public class SCCNotifyComm {
    private String name;
    private String channel;

    public SCCNotifyComm(String name, String channel) {
        this.name = name;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public String getChannel() {
        return channel;
    }
}
