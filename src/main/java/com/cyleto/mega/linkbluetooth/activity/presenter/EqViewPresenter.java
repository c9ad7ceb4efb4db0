/*
 * Turns the checked equalizer-screen control id into a page index.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.mega.R;
import com.cyleto.mega.base.IBasePresenter;

public class EqViewPresenter extends IBasePresenter {


    /**
     * The equalizer id gives 1, the mic id gives 2, and any other id gives 0.
     */
    public int setCurrentItem(int checkeId) {
        int currentItem = 0;
        switch (checkeId) {
            case R.id.lb_eq_equalizer:
                currentItem = 1;
                break;
            case R.id.lb_eq_mic:
                currentItem = 2;
                break;

        }
        return currentItem;

    }

}
