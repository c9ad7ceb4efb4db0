/*
 * Supplies the main screen with the data for its bottom menu.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.mega.base.IBasePresenter;
import com.cyleto.mega.linkbluetooth.activity.modle.MenuBottomModle;

public class MainViewPresenter extends IBasePresenter {


    /**
     * Returns a new MenuBottomModle on every call, never a shared one.
     */
    public MenuBottomModle upBottomMenuUI() {
        return new MenuBottomModle();
    }
}
