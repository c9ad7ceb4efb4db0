/*
 * Opens grid tile 5 through helpers from UsbAndSdCardMusicFragmentTest and checks the recordings
 * player and its list against StandinSpeaker's firmware. The first test presses the player page's
 * buttons and waits for title, time, play icon and firmware state to follow. The second opens the
 * playlist activity from the intent the page starts, taps a row, then switches storage and checks
 * that the USB list fills as well. Every check polls with until, so each step waits for the
 * speaker's reply.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.openTile;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.page;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.received;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.rowText;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.touch;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.until;

/** The recordings player (grid tile 5) and its list, against the stand-in speaker. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMusicFragmentTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();

    @Test
    public void playerSwitchesToTfRecordingsSkipsHoldsPausesAndRepeats() {
        View page = page(openTile(5));
        until(() -> speaker.firmware().mode() == 15);
        // shows matches the page's title and time text; at the start the play button must show the
        // play image.
        until(() -> UsbAndSdCardMusicFragmentTest.shows(page, "REC001.MP3", "00:25")
                && Phone.shownImage(page, R.id.lb_music_play) == R.mipmap.lb_music_play_daytime);
        // The 100 press skips to the next recording; the 800 press below is the hold, checked by
        // the two 0x19 commands the speaker receives.
        touch(page.findViewById(R.id.lb_music_next), 100);
        until(() -> UsbAndSdCardMusicFragmentTest.shows(page, "FM001.MP3", "00:40"));
        touch(page.findViewById(R.id.lb_music_next), 800);
        until(() -> received(0x19, 0xA3) && received(0x19, 0xC3));
        // Play toggles: the firmware stops playing and the button then shows the pause image.
        page.findViewById(R.id.lb_music_play).performClick();
        until(() -> !speaker.firmware().isPlaying() && Phone.shownImage(page, R.id.lb_music_play) == R.mipmap.lb_music_pause_daytime);
        // One play-mode click steps the firmware's repeat mode to 1.
        page.findViewById(R.id.lb_music_play_mode).performClick();
        until(() -> speaker.firmware().repeatMode() == 1);
    }

    @Test
    public void listShowsTheRecordingsTheSpeakerCountedOnEachSwitchAndATapPlays() {
        LbMainActivity main = openTile(5);
        until(() -> speaker.firmware().mode() == 15);
        Phone.idle(300);
        // The playlist button starts VoiceMusicListActivity; Phone.nextActivity gives that intent,
        // and buildActivity runs it with setup.
        page(main).findViewById(R.id.lb_music_playlist).performClick();
        VoiceMusicListActivity list = Robolectric.buildActivity(VoiceMusicListActivity.class, Phone.nextActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rec_tf_list);
        // Row 3 must be bound before its name is read or it is clicked;
        // findViewHolderForAdapterPosition is null until then.
        until(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 4
                && rows.findViewHolderForAdapterPosition(3) != null && "AUX001.MP3".equals(rowText(rows, 3).getText().toString()));
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Tapping position 3, the fourth row, makes the firmware's track for mode 15 equal 4, so
        // tracks count from 1 there.
        until(() -> speaker.firmware().track(15) == 4);
        // Switching to USB must set mode 14 and fill the separate USB list with four rows, the
        // fourth again AUX001.MP3.
        UsbAndSdCardMusicFragmentTest.press(list.findViewById(R.id.lb_u_disk_center));
        RecyclerView usbRows = list.findViewById(R.id.rec_usb_list);
        until(() -> speaker.firmware().mode() == 14 && usbRows.getVisibility() == View.VISIBLE && usbRows.getAdapter().getItemCount() == 4
                && usbRows.findViewHolderForAdapterPosition(3) != null && "AUX001.MP3".equals(rowText(usbRows, 3).getText().toString()));
    }
}
