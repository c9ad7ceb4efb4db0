/*
 * Callback that sets the play indicator for the item at a given position.
 */
package com.cyleto.mega.linkbluetooth.impl;

public interface IMusicIndicator {
    void setIndicatorState(int position,boolean isPlay);
}
