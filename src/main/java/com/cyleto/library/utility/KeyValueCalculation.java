package com.cyleto.library.utility;

import com.cyleto.library.constant.SCCAction;

/**
 * Turns a key id (SCCAction.KEY_*) into the code of one press phase, the way the app's remote
 * page does: key ^ 0x80 short press, key ^ 0xA0 long press down, key ^ 0xC0 long press release.
 * Key ids are below 0x20, so XOR and OR give the same code, e.g. KEY_NEXT_REWIND 0x03 -> 0x83.
 */
public class KeyValueCalculation {

    public static byte shortPress(byte key) {
        return (byte) (key ^ SCCAction.KEY_SHORT_PRESS_VALUE_BASEE);
    }

    public static byte longPressDown(byte key) {
        return (byte) (key ^ SCCAction.KEY_LONG_PRESS_VALUE_DOWN);
    }

    public static byte longPressUp(byte key) {
        return (byte) (key ^ SCCAction.KEY_LONG_PRESS_VALUE_UP);
    }
}
