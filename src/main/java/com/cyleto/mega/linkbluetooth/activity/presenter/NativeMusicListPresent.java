/*
 * Declares an IBasePresenter subclass with no members of its own beyond what it inherits.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.mega.base.IBasePresenter;

public class NativeMusicListPresent extends IBasePresenter {

}
