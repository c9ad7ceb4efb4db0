/*
 * Holds one named custom equaliser preset: a name plus eight integer values, seek1 to seek8. The
 * full constructor sets them together, or setters set them one at a time. The values carry no
 * range check, so any int is stored as given. toString turns a preset into a brace-delimited text
 * form.
 */
package com.cyleto.mega.linkbluetooth.modle;

public class CoustomEquilizerModle {

    /**
     * The capital-N field is what setName writes and what the full constructor assigns, without
     * "this.", because its parameter is lower-case.
     */
    private String Name;
    private int seek1;
    private int seek2;
    private int seek3;
    private int seek4;
    private int seek5;
    private int seek6;
    private int seek7;
    private int seek8;

    @Override
    public String toString() {
        // Only the name is quoted, and it is inserted as is. For example Name "Rock" with values
        // 3,2,1,0,0,1,2,3,0 prints {Name:"Rock", seek1:3, seek2:2, … seek8:0}. A null name prints
        // as "null" inside the quotes.
        return "{" +
                "Name:\"" + Name + '\"' +
                ", seek1:" + seek1 +
                ", seek2:" + seek2 +
                ", seek3:" + seek3 +
                ", seek4:" + seek4 +
                ", seek5:" + seek5 +
                ", seek6:" + seek6 +
                ", seek7:" + seek7 +
                ", seek8:" + seek8 +
                '}';
    }

    /**
     * Leaves the name null and all eight values 0.
     */
    public CoustomEquilizerModle() {

    }

    public CoustomEquilizerModle(String name, int seek1, int seek2, int seek3, int seek4, int seek5, int seek6, int seek7, int seek8) {
        Name = name;
        this.seek1 = seek1;
        this.seek2 = seek2;
        this.seek3 = seek3;
        this.seek4 = seek4;
        this.seek5 = seek5;
        this.seek6 = seek6;
        this.seek7 = seek7;
        this.seek8 = seek8;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSeek1() {
        return seek1;
    }

    public void setSeek1(int seek1) {
        this.seek1 = seek1;
    }

    public int getSeek2() {
        return seek2;
    }

    public void setSeek2(int seek2) {
        this.seek2 = seek2;
    }

    public int getSeek3() {
        return seek3;
    }

    public void setSeek3(int seek3) {
        this.seek3 = seek3;
    }

    public int getSeek4() {
        return seek4;
    }

    public void setSeek4(int seek4) {
        this.seek4 = seek4;
    }

    public int getSeek5() {
        return seek5;
    }

    public void setSeek5(int seek5) {
        this.seek5 = seek5;
    }

    public int getSeek6() {
        return seek6;
    }

    public void setSeek6(int seek6) {
        this.seek6 = seek6;
    }

    public int getSeek7() {
        return seek7;
    }

    public void setSeek7(int seek7) {
        this.seek7 = seek7;
    }

    public int getSeek8() {
        return seek8;
    }

    public void setSeek8(int seek8) {
        this.seek8 = seek8;
    }
}
