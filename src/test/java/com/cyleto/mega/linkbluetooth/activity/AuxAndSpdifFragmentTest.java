/*
 * Drives the line-in source page for AUX and SPDIF through the music grid. FmFragmentTest.openTile
 * opens tile 3 and returns the window's decor view, so every lookup searches the whole screen. The
 * first test uses the play, record and volume controls and checks them against the firmware's
 * mode, playing flag, recorder state and recording list. The second test moves the speaker from
 * AUX to SPDIF with its own key. It then reopens the page from the grid's now-playing icon and
 * checks the mode frame that the tap sends.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.SpeakerFirmware;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The line-in page: AUX from the grid, SPDIF from the now-playing icon; play, record, play back, volume. */
@RunWith(RobolectricTestRunner.class)
public class AuxAndSpdifFragmentTest {

    @Test
    public void auxPlaysRecordsPlaysBackAndShowsTheVolume() {
        // Tile 3 is AUX, and opening it puts the firmware in mode 4.
        View root = FmFragmentTest.openTile(Phone.launch(), 3);
        SpeakerFirmware speaker = StandinSpeaker.get().firmware();
        assertEquals(4, speaker.mode());
        assertEquals(root.getContext().getString(R.string.lb_audio_aux), ((TextView) root.findViewById(R.id.music_viewpage).findViewById(R.id.lb_title_center)).getText().toString());

        root.findViewById(R.id.rec_play_iv).performClick();
        // The wait ends when the speaker is not playing; the icon is checked after that.
        Phone.waitFor(() -> speaker.isPlaying() ? null : true, 2000);
        Phone.idle(200);
        assertEquals(R.mipmap.rec_pause, Phone.shownImage(root, R.id.rec_play_iv));

        // Only the second list of recordings counts, as read with these arguments; the same call
        // is made after playback.
        int before = speaker.recordings(false, 2).size();
        root.findViewById(R.id.rec_record_iv).performClick();
        Phone.waitFor(() -> speaker.recorderState() == 3 ? true : null, 2000);
        // The recorder runs for over a second so the recording is kept.
        Phone.idle(1200);
        root.findViewById(R.id.rec_play_iv).performClick();
        Phone.waitFor(() -> speaker.recorderState() == 4 ? true : null, 2000);
        // Play ends the recording and plays it back, and the list grows by exactly one.
        assertEquals(before + 1, speaker.recordings(false, 2).size());
        Phone.idle(200);
        assertEquals(View.VISIBLE, root.findViewById(R.id.recoding_time).getVisibility());
        assertEquals(R.mipmap.rec_play, Phone.shownImage(root, R.id.rec_play_iv));

        root.findViewById(R.id.rec_volume_iv).performClick();
        Phone.idle(200);
        PopupWindow popup = shadowOf(Phone.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's slider starts at the firmware's current volume.
        assertEquals(speaker.volume(), ((SeekBar) popup.getContentView().findViewById(R.id.volume_seekbar)).getProgress());
    }

    @Test
    public void spdifOpensFromTheNowPlayingIcon() {
        ActivityController<LbMainActivity> main = Phone.launch();
        FmFragmentTest.openTile(main, 3);
        SpeakerFirmware speaker = StandinSpeaker.get().firmware();
        // The speaker's mode key moves AUX on to SPDIF.
        StandinSpeaker.get().pressKey(0x08);
        // The wait is on the app's own mode, 5, so the main screen has taken in the speaker's
        // report.
        Phone.waitFor(() -> LbMainActivity.getInstance().gVariable.currentMode == 5 ? true : null, 2000);
        View root = main.get().getWindow().getDecorView();
        // This goes back to the grid, whose title carries the now-playing icon.
        root.findViewById(R.id.music_viewpage).findViewById(R.id.lb_title_left_ly).performClick();
        Phone.idle(200);
        // Clearing here means the mode frame checked below can only come from the icon tap.
        StandinSpeaker.get().clearReceived();
        root.findViewById(R.id.lb_audio_title).findViewById(R.id.lb_title_right).performClick();
        Phone.idle(500);
        assertEquals(root.getContext().getString(R.string.lb_audio_spdif), ((TextView) root.findViewById(R.id.music_viewpage).findViewById(R.id.lb_title_center)).getText().toString());
        boolean sent = false;
        // The check looks for the two-byte frame 0x16 followed by mode 5, among any others.
        for (byte[] frame : StandinSpeaker.get().received()) sent |= frame.length == 2 && frame[0] == 0x16 && frame[1] == 5;
        assertTrue(sent);
        // The firmware is in SPDIF mode as well as the app.
        assertEquals(5, speaker.mode());
    }
}
