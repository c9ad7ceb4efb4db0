package com.cyleto.library.business;

import com.cyleto.library.constant.CyletoProtocol.Protocol;
import com.cyleto.library.constant.SCCAction;
import com.cyleto.library.utility.SendDataTransform;

/**
 * Music on the speaker (Bluetooth, USB, TF) and its recordings. Track numbers are 1-based,
 * 16-bit big-endian. modeBits picks the recordings' source: 1 REC, 2 FM, 4 AUX, 15 all; the
 * storage (USB or TF) is the speaker's current mode.
 * Frames:
 * mode setters [0x16, 0|1|2]; playState [0x19, 0x81]; next/prev [0x19, 0x83/0x82], held
 * [0x19, 0xA3/0xA2], released [0x19, 0xC3/0xC2]; getRepMode [0x23], setRepMode [0x23, m];
 * getPlayState [0x21]; getCurrentPlayMusic [0x1B] (answered by a name record, see MusicParse);
 * getMusicInfo [0x1C]; getTotalRec [0x1E, bits] (answered [0x1E, totalH, totalL, bits]);
 * getMusicList [0x1A, fromH, fromL, toH, toL(, bits)] asks for tracks from..to, both included,
 * answered by one list record per track then LIST_OVER; setCurrentPlayNum [0x1D, tH, tL(, bits)].
 */
public class SCCMusicCtrl extends SCCBaseCtrl {

    public void setBluetoothMode() {
        send(Protocol.BT_WORK_MODE, SCCAction.SWITCH_BT);
    }

    public void setUsbMode() {
        send(Protocol.BT_WORK_MODE, SCCAction.SWITCH_USB);
    }

    public void setSdCardMode() {
        send(Protocol.BT_WORK_MODE, SCCAction.SWITCH_SD);
    }

    public void playState() {
        shortPress(SCCAction.KEY_PLAYANDPAUSE);
    }

    public void nextMusic() {
        shortPress(SCCAction.KEY_NEXT_REWIND);
    }

    public void prevMusic() {
        shortPress(SCCAction.KEY_PREV_FORWARD);
    }

    public void nextMusicLongDown() {
        longPressDown(SCCAction.KEY_NEXT_REWIND);
    }

    public void prevMusicLongDown() {
        longPressDown(SCCAction.KEY_PREV_FORWARD);
    }

    public void nextMusicLongUp() {
        longPressUp(SCCAction.KEY_NEXT_REWIND);
    }

    public void prevMusicLongUp() {
        longPressUp(SCCAction.KEY_PREV_FORWARD);
    }

    /**
     * mode 0..3, as the repeat button cycles.
     */
    public void setRepMode(int mode) {
        send(Protocol.BT_REP_MODE, mode);
    }

    public void getRepMode() {
        send(Protocol.BT_REP_MODE);
    }

    public void getPlayState() {
        send(Protocol.BT_PLAY_STATUS);
    }

    public void getCurrentPlayMusic() {
        send(Protocol.BT_MUSIC_NAME);
    }

    public void getMusicInfo() {
        send(Protocol.BT_MUSIC_INFO);
    }

    public void getTotalRec(int modeBits) {
        send(Protocol.BT_PLAY_MUSIC_TOTAL, modeBits);
    }

    public void getMusicList(int from, int to) {
        send(Protocol.BT_MUSIC_LIST, new byte[]{(byte) (from >> 8), (byte) from, (byte) (to >> 8), (byte) to});
    }

    public void getMusicList(int from, int to, int modeBits) {
        send(Protocol.BT_MUSIC_LIST, new byte[]{(byte) (from >> 8), (byte) from, (byte) (to >> 8), (byte) to, (byte) modeBits});
    }

    public void setCurrentPlayNum(int track) {
        send(Protocol.BT_PLAY_MUSICID, be16(track));
    }

    public void setCurrentPlayNum(int track, int modeBits, int index) {
        sendFrame(SendDataTransform.transForm((byte) Protocol.BT_PLAY_MUSICID.ordinal(),
                new byte[]{(byte) (track >> 8), (byte) track, (byte) modeBits}), index);
    }
}
