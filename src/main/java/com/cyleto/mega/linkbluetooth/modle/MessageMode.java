/*
 * Bundles every kind of payload a device message may carry into one mutable object: action and
 * answer strings, light values, media data, an alarm and contact data. A sender fills the fields
 * its event needs, and the receiver reads those and ignores the rest. The two list fields start as
 * empty lists, so their getters return a non-null list until a setter replaces it. Every other
 * reference field starts null and contactsIndex starts at 0. Getters and setters pass the same
 * list and array references in and out, so changes made through one holder show through the other.
 */
package com.cyleto.mega.linkbluetooth.modle;

import com.cyleto.mega.linkbluetooth.activity.modle.Alarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MessageMode {

    private String eventAction;
    private String answer;
    private float[] lightValue;
    private String brightAction;
    private String volumeAction;
    private String fmPoint;
    private String deviceMode;
    private List<MP3Info> mediaList=new ArrayList<>();//音乐歌曲列表
    private String musicKey;//音乐的key
    private Alarm alarm;
    private List<Contacts> contactses;
    private String   phoneNuber;

    /**
     * Contacts have two forms here: contactses holds Contacts objects and starts null, while
     * contactList holds string maps and starts empty.
     */
    private List<Map<String,String>> contactList=new ArrayList<>();
    private int contactsIndex;
    public String getMusicKey() {
        return musicKey;
    }

    public void setMusicKey(String musicKey) {
        this.musicKey = musicKey;
    }

    public String getFmPoint() {
        return fmPoint;
    }

    public void setFmPoint(String fmPoint) {
        this.fmPoint = fmPoint;
    }

    public String getEventAction() {
        return eventAction;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public float[] getLightValue() {
        return lightValue;
    }

    /**
     * Keeps the caller's array itself, so later writes to that array show through getLightValue
     * and toString.
     */
    public void setLightValue(float[] lightValue) {
        this.lightValue = lightValue;
    }

    public String getBrightAction() {
        return brightAction;
    }

    public void setBrightAction(String brightAction) {
        this.brightAction = brightAction;
    }

    public String getVolumeAction() {
        return volumeAction;
    }

    public void setVolumeAction(String volumeAction) {
        this.volumeAction = volumeAction;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public List<MP3Info> getMediaList() {
        return mediaList;
    }

    /**
     * Passing null here makes getMediaList return null and toString print mediaList=null.
     */
    public void setMediaList(List<MP3Info> mediaList) {
        this.mediaList = mediaList;
    }

    public List<Contacts> getContactses() {
        return contactses;
    }

    public void setContactses(List<Contacts> contactses) {
        this.contactses = contactses;
    }

    public String getPhoneNuber() {
        return phoneNuber;
    }

    public void setPhoneNuber(String phoneNuber) {
        this.phoneNuber = phoneNuber;
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public void setAlarm(Alarm alarm) {
        this.alarm = alarm;
    }

    public int getContactsIndex() {
        return contactsIndex;
    }

    public void setContactsIndex(int contactsIndex) {
        this.contactsIndex = contactsIndex;
    }

    public List<Map<String, String>> getContactList() {
        return contactList;
    }

    public void setContactList(List<Map<String, String>> contactList) {
        this.contactList = contactList;
    }

    @Override
    public String toString() {
        // lightValue goes through Arrays.toString, so its elements print, for example [0.5, 1.0],
        // or null if unset. The lists print through their own toString.
        return "MessageMode{" +
                "eventAction='" + eventAction + '\'' +
                ", answer='" + answer + '\'' +
                ", lightValue=" + Arrays.toString(lightValue) +
                ", brightAction='" + brightAction + '\'' +
                ", volumeAction='" + volumeAction + '\'' +
                ", fmPoint='" + fmPoint + '\'' +
                ", deviceMode='" + deviceMode + '\'' +
                ", mediaList=" + mediaList +
                ", musicKey='" + musicKey + '\'' +
                ", alarm=" + alarm +
                ", contactses=" + contactses +
                ", phoneNuber='" + phoneNuber + '\'' +
                ", contactList=" + contactList +
                ", contactsIndex=" + contactsIndex +
                '}';
    }
}
