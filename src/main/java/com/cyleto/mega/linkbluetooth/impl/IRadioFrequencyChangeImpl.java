/*
 * Turns frequency callbacks into EventBus posts. Each call packs the page id under "name" and the
 * frequency under "frq" into a Bundle, and the three-argument form also adds "playState". It then
 * posts an EventMessage tagged CURRNET_FRQ_CHANGE_DATA or CURRNET_FRQ_CHANGE, and subscribers tell
 * the two forms apart by that tag.
 */
package com.cyleto.mega.linkbluetooth.impl;

import android.os.Bundle;

import com.cyleto.mega.linkbluetooth.message.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class IRadioFrequencyChangeImpl implements IRadioFrequencyChangeListener {

    @Override
    public void currentFrqListener(String pangeId,float frequency,boolean isplay) {
        Bundle bundle = new Bundle();
        bundle.putString("name",pangeId);
        bundle.putFloat("frq",frequency);
        bundle.putBoolean("playState",isplay);
        EventMessage eventMessage = new EventMessage("CURRNET_FRQ_CHANGE_DATA",bundle);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void currentFrqListener(String pangeId, float frequency) {
        Bundle bundle = new Bundle();
        bundle.putString("name",pangeId);
        bundle.putFloat("frq",frequency);
        // This tag carries no "playState" key, so its subscribers must not read one.
        EventMessage eventMessage = new EventMessage("CURRNET_FRQ_CHANGE",bundle);
        EventBus.getDefault().post(eventMessage);
    }
}
