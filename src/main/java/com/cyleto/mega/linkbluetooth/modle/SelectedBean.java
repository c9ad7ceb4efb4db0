package com.cyleto.mega.linkbluetooth.modle;

/**
 * One choice in a list where one entry is selected (e.g. TF or USB storage).
 */
public class SelectedBean {
    private String name;
    private boolean selected;

    public SelectedBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
