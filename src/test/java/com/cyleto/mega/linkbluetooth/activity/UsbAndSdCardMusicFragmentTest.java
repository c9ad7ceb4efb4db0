package com.cyleto.mega.linkbluetooth.activity;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The USB/TF music page (grid tile 2) and its track list, against the stand-in speaker. */
@RunWith(RobolectricTestRunner.class)
public class UsbAndSdCardMusicFragmentTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();

    @Test
    public void mediumRadioSwitchesTheSpeakerAndAnAbsentMediumReverts() {
        LbMainActivity main = openTile(2);
        until(() -> speaker.firmware().mode() == 2);
        View page = page(main);
        // Each medium shows what the speaker plays on it.
        until(() -> shows(page, "Rainy Day.mp3", "02:56"));
        press(page.findViewById(R.id.lb_u_disk_center));
        until(() -> speaker.firmware().mode() == 1);
        until(() -> shows(page, "Morning Walk.mp3", "03:05"));
        speaker.firmware().setMedia(true, false);
        Phone.idle(300);
        press(page.findViewById(R.id.lb_tf_card_center));
        until(() -> main.getString(R.string.device_tips_no_exist).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((RadioButton) page.findViewById(R.id.lb_u_disk_center)).isChecked());
        assertEquals(1, speaker.firmware().mode());
    }

    @Test
    public void playSkipSeekAndRepeatDriveTheSpeaker() {
        LbMainActivity main = openTile(2);
        View page = page(main);
        touch(page.findViewById(R.id.lb_music_next), 100);
        TextView name = page.findViewById(R.id.lb_music_name);
        until(() -> "Blue Sky.wav".equals(name.getText().toString()));
        assertEquals(2, speaker.firmware().track(2));
        assertEquals("04:00", ((TextView) page.findViewById(R.id.lb_musictime_end)).getText().toString());
        speaker.clearReceived();
        touch(page.findViewById(R.id.lb_music_pre), 1000);
        until(() -> received(0x19, 0xA2) && received(0x19, 0xC2));
        page.findViewById(R.id.lb_music_play).performClick();
        until(() -> !speaker.firmware().isPlaying() && Phone.shownImage(page, R.id.lb_music_play) == R.mipmap.lb_music_pause_daytime);
        page.findViewById(R.id.lb_music_play_mode).performClick();
        until(() -> speaker.firmware().repeatMode() == 1);
        assertEquals("Repeat one", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.lb_music_single_daytime, Phone.shownImage(page, R.id.lb_music_play_mode));
    }

    @Test
    public void trackListAsksNamesAsRowsComeIntoViewPlaysATapAndClosesWhenTheCardGoes() {
        for (int i = 4; i <= 15; i++) speaker.firmware().addTrack(false, "Track " + i + ".mp3", 100 + i);
        LbMainActivity main = openTile(2);
        View page = page(main);
        touch(page.findViewById(R.id.lb_music_next), 100);
        until(() -> LbMainActivity.getInstance().gVariable.sdCardList != null);
        page.findViewById(R.id.lb_music_playlist).performClick();
        UsbAndSdCardMusicList list = Robolectric.buildActivity(UsbAndSdCardMusicList.class, Phone.nextActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.lb_navite_list);
        until(() -> rows.getAdapter().getItemCount() == 15 && "Blue Sky.wav".equals(rowText(rows, 1).getText().toString()));
        assertTrue(received(0x1A, 0, 1, 0, 11));
        assertEquals(0xFFFF9600, rowText(rows, 1).getCurrentTextColor());
        // The speaker jumps to the last track: the list scrolls there and asks for the rows it shows.
        speaker.pressKey(0x02);
        speaker.pressKey(0x02);
        until(() -> rows.findViewHolderForAdapterPosition(14) != null && "Track 15.mp3".equals(rowText(rows, 14).getText().toString()));
        assertTrue(received(0x1A, 0, 12, 0, 15));
        // A picked track shows its name and length.
        rows.findViewHolderForAdapterPosition(13).itemView.performClick();
        until(() -> speaker.firmware().track(2) == 14 && shows(page, "Track 14.mp3", "01:54"));
        speaker.firmware().setMedia(true, false);
        until(list::isFinishing);
    }

    /** Opens the music tab's source grid and taps the grid tile at {@code position}. */
    static LbMainActivity openTile(int position) {
        LbMainActivity main = Phone.launch().get();
        main.findViewById(R.id.menu_bottom_music).performClick();
        Phone.idle(300);
        // The tab follows the speaker's mode (phone music): back to the source grid.
        page(main).findViewById(R.id.lb_title_left_ly).performClick();
        Phone.idle(300);
        RecyclerView grid = main.findViewById(R.id.lb_auido_type);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Phone.idle(800);
        return main;
    }

    /** The view of the page the music tab shows. */
    static View page(LbMainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AudioSelectFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child.isAdded() && child.getView() != null) return child.getView();
                }
            }
        }
        throw new AssertionError("no music page");
    }

    /** True when the page shows this track name and length. */
    static boolean shows(View page, String name, String length) {
        return name.equals(((TextView) page.findViewById(R.id.lb_music_name)).getText().toString())
                && length.equals(((TextView) page.findViewById(R.id.lb_musictime_end)).getText().toString());
    }

    /** A real press on a radio button (the pages act only on pressed ones). */
    static void press(View radio) {
        radio.setPressed(true);
        radio.performClick();
        radio.setPressed(false);
    }

    /** Puts a finger on the middle of {@code view} for {@code ms}. */
    static void touch(View view, long ms) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Phone.idle(ms);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Idles until {@code check} holds, or fails after 3 s. */
    static void until(Callable<Boolean> check) {
        Phone.waitFor(() -> check.call() ? true : null, 3000);
    }

    static TextView rowText(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lb_music_item_tv);
    }

    /** True when the app wrote this frame to the speaker. */
    static boolean received(int... frame) {
        byte[] want = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) want[i] = (byte) frame[i];
        for (byte[] f : StandinSpeaker.get().received()) if (Arrays.equals(f, want)) return true;
        return false;
    }
}
