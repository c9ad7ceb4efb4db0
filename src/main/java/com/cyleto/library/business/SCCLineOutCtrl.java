package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;
import com.cyleto.library.constant.SCCAction;

/**
 * AUX and SPDIF input. setAuxMode sends [0x16, 0x04], setSpdifMode [0x16, 0x05], playState the
 * play/pause key [0x19, 0x81]; the speaker answers DEVICE_PLAY_STATUS [mode, 0 playing/1 paused].
 */
public class SCCLineOutCtrl extends SCCBaseCtrl {

    public void setAuxMode() {
        send(Protocol.BT_WORK_MODE, SCCAction.SWITCH_AUX);
    }

    public void setSpdifMode() {
        send(Protocol.BT_WORK_MODE, SCCAction.SWITCH_SPDIF);
    }

    public void playState() {
        shortPress(SCCAction.KEY_PLAYANDPAUSE);
    }
}
