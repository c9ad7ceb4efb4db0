/*
 * Records one remote-control key event: a tag, the key's int value and whether the press was long.
 * The only constructor sets all three, and setters can change them later.
 */
package com.cyleto.mega.linkbluetooth.modle;

//遥控器
public class RemoteMode {
    private String tag;
    private int keyValue;
    private boolean isLong;

    public RemoteMode(String tag, int keyValue, boolean isLong) {
        this.tag = tag;
        this.keyValue = keyValue;
        this.isLong = isLong;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(int keyValue) {
        this.keyValue = keyValue;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    @Override
    public String toString() {
        // keyValue prints inside single quotes like the tag, for example RemoteMode{tag='vol',
        // keyValue='5', isLong=true}.
        return "RemoteMode{" +
                "tag='" + tag + '\'' +
                ", keyValue='" + keyValue + '\'' +
                ", isLong=" + isLong +
                '}';
    }
}
