package com.cyleto.library.bean;

import java.util.HashMap;

/**
 * One decoded music list or name record: "track" (Integer, 1-based) and "name" (String, the file
 * name with its extension). It is a map, because most receivers read those two keys, and it also
 * has getters for the receivers that cast to this class.
 */
public class MusicNameInfo extends HashMap<String, Object> {

    public MusicNameInfo(int track, String musicName) {
        put("track", track);
        put("name", musicName);
    }

    public int getTrack() {
        return (Integer) get("track");
    }

    public String getMusicName() {
        return (String) get("name");
    }
}
