package com.cyleto.mega.base;

/**
 * Common parent of every presenter. It needs no view and holds no state, so presenters can also
 * be created outside any screen (for example from BluetoothService).
 */
public class IBasePresenter {

    public IBasePresenter() {
    }
}
