package com.cyleto.mega.linkbluetooth.modle;

import android.net.Uri;

/**
 * One song: title, singer, where to play it from (a path or url, else a content Uri), its album id
 * for the album art, and the letter it sorts under ("A".."Z", or "#").
 */
public class MP3Info {
    private String name;
    private String singerName;
    private String url;
    private Uri uri;
    private long pictureID;
    private String sortLetters;

    public MP3Info() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getPictureID() {
        return pictureID;
    }

    public void setPictureID(long pictureID) {
        this.pictureID = pictureID;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
