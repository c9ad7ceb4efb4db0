package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;
import com.cyleto.library.constant.SCCAction;

/**
 * FM radio. Frequencies travel as 16-bit big-endian tenths of MHz (101.5 MHz = 1015 = 03 F7).
 * Frames: setFmMode [0x16, 0x03]; getCurrPonit [0x26]; setCurrPoint [0x26, fH, fL]; getFmList
 * [0x27] (answered by FM list segments, see FmParse, then LIST_OVER); startSearch [0x19, 0x90] (the
 * FM search key, short press); stopSearch [0x28, 0x00]; playState [0x19, 0x81]; frequency steps
 * with the FM-/FM+ keys 0x0C/0x0B: short press 0x8C/0x8B, long press down 0xAC/0xAB, release
 * 0xCC/0xCB.
 */
public class SCCFmCtrl extends SCCBaseCtrl {

    public void setFmMode() {
        send(Protocol.BT_WORK_MODE, SCCAction.SWITCH_FM);
    }

    public void getCurrPonit() {
        send(Protocol.BT_FM_FREQ);
    }

    /**
     * mhz is rounded to tenths, so 89.3f (892.99994 tenths) is sent as 893.
     */
    public void setCurrPoint(float mhz) {
        send(Protocol.BT_FM_FREQ, be16(Math.round(mhz * 10)));
    }

    public void getFmList() {
        send(Protocol.BT_FM_LIST);
    }

    public void startSearch() {
        shortPress(SCCAction.KEY_FM_SEARCH);
    }

    public void stopSearch() {
        send(Protocol.BT_FM_SEEK_STATUS, 0x00);
    }

    public void playState() {
        shortPress(SCCAction.KEY_PLAYANDPAUSE);
    }

    public void prevFrq() {
        shortPress(SCCAction.KEY_FM_PREV);
    }

    public void nextFrq() {
        shortPress(SCCAction.KEY_FM_NEXT);
    }

    public void prevFrqLongDown() {
        longPressDown(SCCAction.KEY_FM_PREV);
    }

    public void nextFrqLongDown() {
        longPressDown(SCCAction.KEY_FM_NEXT);
    }

    public void prevFrqLongUp() {
        longPressUp(SCCAction.KEY_FM_PREV);
    }

    public void nextFrqLongUp() {
        longPressUp(SCCAction.KEY_FM_NEXT);
    }
}
