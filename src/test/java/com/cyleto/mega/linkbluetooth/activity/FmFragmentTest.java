package com.cyleto.mega.linkbluetooth.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.standin.SpeakerFirmware;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The FM page: open from the grid, frequency from the speaker, step, seek, ruler, play, auto-search, favourites. */
@RunWith(RobolectricTestRunner.class)
public class FmFragmentTest {

    /** Opens grid tile {@code tile} of the music page and returns the screen. */
    static View openTile(ActivityController<LbMainActivity> main, int tile) {
        LbMainActivity activity = main.get();
        activity.findViewById(R.id.menu_bottom_music).performClick();
        View item = Phone.waitFor(() -> {
            Phone.idle(300);
            RecyclerView grid = activity.findViewById(R.id.lb_auido_type);
            if (grid != null) {
                RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(tile);
                return holder == null ? null : holder.itemView.findViewById(R.id.lb_audio_item_ly);
            }
            // The speaker's mode opened its own page: back to the grid.
            activity.findViewById(R.id.music_viewpage).findViewById(R.id.lb_title_left_ly).performClick();
            return null;
        }, 5000);
        item.performClick();
        Phone.idle(500);
        return activity.getWindow().getDecorView();
    }

    /** Waits until the view shows {@code text}. */
    static void waitText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        Phone.waitFor(() -> text.equals(view.getText().toString()) ? true : null, 3000);
    }

    private static void touch(View view, int action, float x, long downAt, long at) {
        MotionEvent event = MotionEvent.obtain(downAt, at, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses the view for {@code ms}. */
    private static void press(View view, long ms) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 10, down, down);
        Phone.idle(ms);
        touch(view, MotionEvent.ACTION_UP, 10, down, down + ms);
        Phone.idle(200);
    }

    /** Drags the ruler by {@code dx} pixels, slowly enough not to fling, and lets it settle. */
    private static void drag(View ruler, int dx) {
        long down = SystemClock.uptimeMillis();
        touch(ruler, MotionEvent.ACTION_DOWN, 4000, down, down);
        touch(ruler, MotionEvent.ACTION_MOVE, 4000 + dx, down, down + 500);
        touch(ruler, MotionEvent.ACTION_UP, 4000 + dx, down, down + 1500);
        Phone.idle(300);
    }

    @Test
    public void tuneStepSeekRulerPlayAndSearch() {
        View root = openTile(Phone.launch(), 4);
        SpeakerFirmware speaker = StandinSpeaker.get().firmware();
        assertEquals(3, speaker.mode());
        // The speaker's 934 tenths of MHz.
        waitText(root, R.id.lb_fm_frq, "93.4");

        press(root.findViewById(R.id.lb_fm_right), 50);
        waitText(root, R.id.lb_fm_frq, "93.5");
        // A hold seeks to the next station on air.
        press(root.findViewById(R.id.lb_fm_right), 800);
        waitText(root, R.id.lb_fm_frq, "97.6");

        // Three ticks to the right of the ruler's pointer; the speaker is tuned when it stops.
        drag(root.findViewById(R.id.fm_ruler), -60);
        waitText(root, R.id.lb_fm_frq, "97.9");
        Phone.waitFor(() -> speaker.fmFrequency() == 979 ? true : null, 2000);
        // Beyond the band the ruler stops at 108.0.
        drag(root.findViewById(R.id.fm_ruler), -4000);
        waitText(root, R.id.lb_fm_frq, "108.0");
        Phone.waitFor(() -> speaker.fmFrequency() == 1080 ? true : null, 2000);

        root.findViewById(R.id.lb_fm_play).performClick();
        Phone.waitFor(() -> speaker.isPlaying() ? null : true, 2000);
        Phone.idle(200);
        assertEquals(R.mipmap.rec_pause, Phone.shownImage(root, R.id.rec_play_iv));

        root.findViewById(R.id.lb_fm_seach).performClick();
        ProgressDialog scanning = Phone.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof ProgressDialog && d.isShowing() ? (ProgressDialog) d : null;
        }, 2000);
        assertTrue(speaker.isSearching());
        scanning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.idle(300);
        assertFalse(scanning.isShowing());
        assertFalse(speaker.isSearching());

        // A step that a parent takes over (cancel) sends nothing; a hold it takes over ends the
        // long press as a release does.
        StandinSpeaker.get().clearReceived();
        View right = root.findViewById(R.id.lb_fm_right);
        long down = SystemClock.uptimeMillis();
        touch(right, MotionEvent.ACTION_DOWN, 10, down, down);
        Phone.idle(200);
        touch(right, MotionEvent.ACTION_CANCEL, 10, down, down + 200);
        Phone.idle(600);
        down = SystemClock.uptimeMillis();
        touch(right, MotionEvent.ACTION_DOWN, 10, down, down);
        Phone.idle(700);
        touch(right, MotionEvent.ACTION_CANCEL, 10, down, down + 700);
        Phone.idle(300);
        StringBuilder keys = new StringBuilder();
        for (byte[] frame : StandinSpeaker.get().received()) {
            if (frame[0] == 0x19) keys.append(Integer.toHexString(frame[1] & 0xE0)).append(' ');
        }
        assertEquals("a0 c0 ", keys.toString());
    }

    @Test
    public void starAddsThroughTheDialogFollowsTheFrequencyAndRemoves() {
        View root = openTile(Phone.launch(), 4);
        waitText(root, R.id.lb_fm_frq, "93.4");
        AppContent app = AppContent.getInstance();
        // Not a favourite: the star offers to add it; cancel adds nothing.
        root.findViewById(R.id.lb_fm_favorite).performClick();
        Phone.idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.lb_fm_fav_cancel).performClick();
        Phone.idle(200);
        assertTrue(app.appData.getFmFavList().isEmpty());
        assertEquals(R.mipmap.lb_fm_unfavorite_daytime, Phone.shownImage(root, R.id.lb_fm_favorite));

        // Confirmed without a name, the station is kept under its own.
        root.findViewById(R.id.lb_fm_favorite).performClick();
        Phone.idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.lb_fm_fav_confirm).performClick();
        Phone.idle(200);
        assertEquals(R.mipmap.lb_fm_favorite, Phone.shownImage(root, R.id.lb_fm_favorite));
        String saved = app.getString("lb_fm_favorite_channl", "");
        assertTrue(saved, saved.contains("\"name\":\"FM93.4\"") && saved.contains("93.4"));

        press(root.findViewById(R.id.lb_fm_right), 50);
        waitText(root, R.id.lb_fm_frq, "93.5");
        assertEquals(R.mipmap.lb_fm_unfavorite_daytime, Phone.shownImage(root, R.id.lb_fm_favorite));
        press(root.findViewById(R.id.lb_fm_left), 50);
        waitText(root, R.id.lb_fm_frq, "93.4");
        assertEquals(R.mipmap.lb_fm_favorite, Phone.shownImage(root, R.id.lb_fm_favorite));

        root.findViewById(R.id.lb_fm_favorite).performClick();
        Phone.idle(200);
        assertEquals(R.mipmap.lb_fm_unfavorite_daytime, Phone.shownImage(root, R.id.lb_fm_favorite));
        assertEquals("[]", app.getString("lb_fm_favorite_channl", ""));
    }

    @Test
    public void recordTheRadioAndPlayItBack() {
        View root = openTile(Phone.launch(), 4);
        SpeakerFirmware speaker = StandinSpeaker.get().firmware();
        int before = speaker.recordings(false, 1).size();
        root.findViewById(R.id.rec_record_iv).performClick();
        Phone.waitFor(() -> speaker.recorderState() == 3 ? true : null, 2000);
        Phone.idle(200);
        assertEquals(R.mipmap.rec_recording, Phone.shownImage(root, R.id.rec_record_iv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.recoding_time).getVisibility());
        Phone.idle(2000);

        // While recording, play stops the recorder and plays the new recording; the time counts down.
        root.findViewById(R.id.rec_play_iv).performClick();
        Phone.waitFor(() -> speaker.recorderState() == 4 ? true : null, 2000);
        assertEquals(before + 1, speaker.recordings(false, 1).size());
        waitText(root, R.id.recoding_time, "00:00:01");
        assertEquals(View.VISIBLE, root.findViewById(R.id.recoding_time).getVisibility());
        Phone.waitFor(() -> root.findViewById(R.id.recoding_time).getVisibility() == View.INVISIBLE ? true : null, 4000);
        assertEquals(R.mipmap.rec_stop, Phone.shownImage(root, R.id.rec_record_iv));
    }
}
