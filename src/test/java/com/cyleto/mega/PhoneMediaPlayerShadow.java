package com.cyleto.mega;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The handset's MediaPlayer: like a device, it reports a duration of 0 before any song is loaded. */
@Implements(MediaPlayer.class)
public class PhoneMediaPlayerShadow extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected int getDuration() {
        return getMediaInfo() == null ? 0 : super.getDuration();
    }
}
