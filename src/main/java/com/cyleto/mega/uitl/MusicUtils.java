package com.cyleto.mega.uitl;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.cyleto.mega.linkbluetooth.modle.MP3Info;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's own songs from the media store.
 */
public class MusicUtils {

    /**
     * Every music entry of external storage, in media store order. The list is a new, mutable one,
     * empty when there is nothing to read.
     */
    public static List<MP3Info> getAll(Context context) {
        List<MP3Info> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                MP3Info info = new MP3Info();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                info.setName(title == null ? "" : title);
                info.setSingerName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                info.setUrl(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                info.setUri(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
                info.setPictureID(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)));
                info.setSortLetters(sortLetter(info.getName()));
                list.add(info);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The upper-case first letter of the title, or "#" when it does not start with A-Z.
     */
    private static String sortLetter(String name) {
        if (name.length() > 0) {
            char c = Character.toUpperCase(name.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}
