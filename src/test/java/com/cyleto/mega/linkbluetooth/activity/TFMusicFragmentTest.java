package com.cyleto.mega.linkbluetooth.activity;

import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.linkbluetooth.dialog.VolumePopupWindow;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.touch;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.until;
import static org.junit.Assert.assertTrue;

/** The older TF card page, hosted in the main screen: TF mode, skip, play/pause, repeat, volume popup, track names. */
@RunWith(RobolectricTestRunner.class)
public class TFMusicFragmentTest {
    @Test
    public void switchesToTheCardSkipsPausesRepeatsAndShowsTheVolume() throws Exception {
        StandinSpeaker speaker = StandinSpeaker.get();
        // Lullaby has no extension and is reached by the third skip.
        speaker.firmware().addTrack(false, "Lullaby", 60);
        LbMainActivity main = Phone.launch().get();
        TFMusicFragment tf = new TFMusicFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tf).commitNow();
        until(() -> speaker.firmware().mode() == 2);
        View page = tf.getView();
        // A 100 ms touch counts as a tap, moving one track forward.
        touch(page.findViewById(R.id.lb_music_next), 100);
        until(() -> "Blue Sky.wav".equals(((TextView) page.findViewById(R.id.lb_music_name)).getText().toString()));
        page.findViewById(R.id.lb_music_play).performClick();
        until(() -> !speaker.firmware().isPlaying() && Phone.shownImage(page, R.id.lb_music_play) == R.mipmap.lb_music_pause_daytime);
        page.findViewById(R.id.lb_music_play_mode).performClick();
        until(() -> speaker.firmware().repeatMode() == 1);
        page.findViewById(R.id.lb_title_right).performClick();
        // The popup is held in the private field volume and read by reflection; renaming that
        // field makes getDeclaredField throw NoSuchFieldException.
        Field volume = TFMusicFragment.class.getDeclaredField("volume");
        volume.setAccessible(true);
        assertTrue(((VolumePopupWindow) volume.get(tf)).getPopup().isShowing());
        // A name with no extension is shown whole.
        touch(page.findViewById(R.id.lb_music_next), 100);
        until(() -> speaker.firmware().track(2) == 3);
        touch(page.findViewById(R.id.lb_music_next), 100);
        until(() -> "Lullaby".equals(((TextView) page.findViewById(R.id.lb_music_name)).getText().toString()));
    }
}
