/*
 * Callbacks for a short click, the start of a long press and its release.
 */
package com.cyleto.mega.linkbluetooth.impl;

import android.view.View;

public interface ILongClickListener {

    void shortClick(View view);

    void longDown(View view);

    void longUp(View view);

}
