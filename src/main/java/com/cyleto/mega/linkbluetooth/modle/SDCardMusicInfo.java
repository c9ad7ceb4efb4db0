package com.cyleto.mega.linkbluetooth.modle;

/**
 * One track or recording on the speaker's USB disk or TF card. index is the 1-based track number,
 * -1 until the speaker has sent the entry. requestState is null until the name is asked for, then
 * GlobalVariable.LIST_IS_REQUESTING, then LIST_IS_REQUESTED when it has arrived.
 */
public class SDCardMusicInfo {
    private String name;
    private int index = -1;
    private String requestState;

    public SDCardMusicInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRequestState() {
        return requestState;
    }

    public void setRequestState(String requestState) {
        this.requestState = requestState;
    }
}
