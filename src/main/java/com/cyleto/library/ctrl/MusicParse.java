package com.cyleto.library.ctrl;

import com.cyleto.library.bean.MusicNameInfo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Joins the segments of one music list record (BT_MUSIC_LIST) or name record (BT_MUSIC_NAME) and
 * decodes it. The segment flag is read by SccParseData; this class gets only the data after it.
 * Record layout: [trackH, trackL, name...]: the track number is 16-bit big-endian and 1-based, the
 * name is the file name with its extension in UTF-8, up to the end of the record, with no
 * terminator. Example: 00 03 61 2E 6D 70 33 -> track 3, "a.mp3". A record shorter than two bytes
 * gives track 0 and an empty name.
 */
public class MusicParse {
    private static MusicParse instance;
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public static synchronized MusicParse getInstance() {
        if (instance == null) {
            instance = new MusicParse();
        }
        return instance;
    }

    /**
     * First segment: drops anything left from an unfinished record.
     */
    public synchronized void parseStart(byte[] data) {
        buffer.reset();
        buffer.write(data, 0, data.length);
    }

    public synchronized void parseMiddle(byte[] data) {
        buffer.write(data, 0, data.length);
    }

    /**
     * Last segment: decodes the joined record and empties the buffer.
     */
    public synchronized Object paresFinish(byte[] data) {
        buffer.write(data, 0, data.length);
        byte[] record = buffer.toByteArray();
        buffer.reset();
        return decode(record);
    }

    /**
     * A whole record in one packet.
     */
    public synchronized Object onePacketData(byte[] data) {
        return decode(data);
    }

    private MusicNameInfo decode(byte[] record) {
        if (record.length < 2) {
            return new MusicNameInfo(0, "");
        }
        int track = ((record[0] & 0xFF) << 8) + (record[1] & 0xFF);
        String name = new String(record, 2, record.length - 2, StandardCharsets.UTF_8);
        return new MusicNameInfo(track, name);
    }
}
