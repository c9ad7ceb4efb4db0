package com.cyleto.library.ctrl;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Joins the segments of an FM station list (BT_FM_LIST) and decodes it. The segment flag is read
 * by SccParseData; this class gets only the data after it. List layout: any number of 16-bit
 * big-endian frequencies in tenths of MHz, e.g. 03 6B 03 F7 -> 87.5 and 101.5 MHz. The result is a
 * HashMap with "FrqPoint" -> Float[] in tenths (875.0, 1015.0). An odd trailing byte is ignored.
 */
public class FmParse {
    private static FmParse instance;
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public static synchronized FmParse getInstance() {
        if (instance == null) {
            instance = new FmParse();
        }
        return instance;
    }

    /**
     * First segment: drops anything left from an unfinished list.
     */
    public synchronized void parseStart(byte[] data) {
        buffer.reset();
        buffer.write(data, 0, data.length);
    }

    public synchronized void paresMid(byte[] data) {
        buffer.write(data, 0, data.length);
    }

    /**
     * Last segment: decodes the joined list and empties the buffer.
     */
    public synchronized Object paresEnd(byte[] data) {
        buffer.write(data, 0, data.length);
        byte[] list = buffer.toByteArray();
        buffer.reset();
        return decode(list);
    }

    /**
     * A whole list in one packet.
     */
    public synchronized Object paresStartAndEnd(byte[] data) {
        return decode(data);
    }

    private HashMap<String, Object> decode(byte[] list) {
        Float[] points = new Float[list.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = (float) (((list[2 * i] & 0xFF) << 8) + (list[2 * i + 1] & 0xFF));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("FrqPoint", points);
        return map;
    }
}
