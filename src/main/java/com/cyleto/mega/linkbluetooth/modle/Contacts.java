/*
 * One phone contact as a plain bean of name and number; both stay null until set, since the
 * constructor assigns nothing.
 */
package com.cyleto.mega.linkbluetooth.modle;

/**
 * One phone contact: name and number.
 */
public class Contacts {
    private String name;
    private String number;

    public Contacts() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
