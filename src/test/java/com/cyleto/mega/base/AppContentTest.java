package com.cyleto.mega.base;

import android.content.Intent;

import com.cyleto.mega.Phone;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The preference defaults the app starts from when nothing has been saved yet. */
@RunWith(RobolectricTestRunner.class)
public class AppContentTest {

    @Test
    public void aFreshInstallHasNoSpeakerToReconnectAndNoLastSong() {
        Phone.prepare();
        LbMainActivity main = Phone.openMain(new Intent(Phone.app(), LbMainActivity.class)).get();
        Phone.idle(1000);
        // No saved address (""): the started Bluetooth service connects to nothing.
        assertFalse(main.gVariable.isBluetoothConectState());
        assertFalse(StandinSpeaker.get().isConnected());
        // No saved song (-1): next plays the first one.
        MusicServic music = AppContent.getInstance().getMusicServic();
        music.nextMusic(true);
        assertEquals(0, music.getCurrentListItem());
    }
}
