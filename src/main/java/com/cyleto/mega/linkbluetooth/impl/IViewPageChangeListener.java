/*
 * Callback asking the page with the given id to show the given item.
 */
package com.cyleto.mega.linkbluetooth.impl;

public interface IViewPageChangeListener {
    void setPageCurrentItem(String pageId,int item);
}
