/*
 * Callbacks that report a page's current frequency, with or without its play state.
 */
package com.cyleto.mega.linkbluetooth.impl;

public interface IRadioFrequencyChangeListener {
    void currentFrqListener(String pangeId,float frequency);
    void currentFrqListener(String pangeId,float frequency,boolean isplay);
}
