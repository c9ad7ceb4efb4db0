package com.cyleto.library.utility;

/**
 * Builds command frames: [command byte][payload]. There is no header, length or checksum; the
 * frame ends with the GATT write. Multi-byte values inside a payload are big-endian.
 */
public class SendDataTransform {

    /**
     * A read request: just the command byte.
     */
    public static byte[] transForm(byte cmd) {
        return new byte[]{cmd};
    }

    /**
     * The command byte followed by data; null data gives the command byte alone.
     */
    public static byte[] transForm(byte cmd, byte[] data) {
        if (data == null) {
            return new byte[]{cmd};
        }
        byte[] frame = new byte[data.length + 1];
        frame[0] = cmd;
        System.arraycopy(data, 0, frame, 1, data.length);
        return frame;
    }

    /**
     * The command byte and one value byte (the low 8 bits of value, so 0xff stays 0xff).
     */
    public static byte[] transForm(byte cmd, int value) {
        return new byte[]{cmd, (byte) value};
    }

    public static byte[] transForm(byte cmd, byte value) {
        return new byte[]{cmd, value};
    }
}
