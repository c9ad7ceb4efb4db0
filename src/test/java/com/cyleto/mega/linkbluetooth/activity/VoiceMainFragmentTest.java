/*
 * Drives VoiceMainFragment, added to the main activity under Robolectric, against StandinSpeaker's
 * firmware, and checks its recordings tabs and its storage switch. Each test calls open() first,
 * which sets the recordings field that list() and the button lookups read. list() finds a tab's
 * RecyclerView among the child fragments, waitForRow polls until a row shows a name, and tap sends
 * a touch gesture to a row. The checks poll with until, press and received from
 * UsbAndSdCardMusicFragmentTest, so each step waits for the speaker's reply instead of assuming it
 * came at once.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.press;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.received;
import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recordings by source (REC / AUX / FM tabs on TF or USB), hosted in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMainFragmentTest {
    /**
     * The speaker the app talks to in these tests; assertions read its firmware state and the
     * commands it received.
     */
    private final StandinSpeaker speaker = StandinSpeaker.get();
    private VoiceMainFragment recordings;

    @Test
    public void tabsListTheSpeakersRecordingsATapPlaysAndASwipeDeletes() {
        open();
        // Polls until the firmware reports mode 15 before the list is read.
        until(() -> speaker.firmware().mode() == 15);
        RecyclerView rec = list(RecodRecFragment.class, R.id.voice_list_sd);
        waitForRow(rec, 0, "REC001.MP3");
        // Empties the received log, so the received(...) check below matches only what this tap
        // sends.
        speaker.clearReceived();
        // Down and up at the same x (300 to 300) is a plain tap, because tap sends no move when
        // toX equals x.
        tap(rec.getChildAt(0), 300, 300);
        until(() -> received(0x1D, 0, 1, 1));
        // From x 300 to 20 is a 280-pixel move to the left, the swipe that uncovers the row's
        // delete button; the idle lets it settle before the click.
        tap(rec.getChildAt(0), 300, 20);
        Phone.idle(300);
        rec.getChildAt(0).findViewById(R.id.item_delete_tv).performClick();
        // Waits until the firmware's recordings(false, 0) list is empty, then the adapter must be
        // empty too.
        until(() -> speaker.firmware().recordings(false, 0).isEmpty());
        assertEquals(0, rec.getAdapter().getItemCount());
        TabLayout tabs = recordings.getView().findViewById(R.id.tab_layout2);
        // Tab index 2 holds RecodFmFragment, whose list is looked up after the select.
        tabs.getTabAt(2).select();
        RecyclerView fm = list(RecodFmFragment.class, R.id.voice_list_sd);
        waitForRow(fm, 1, "FM002.MP3");
        // Every tab can be visited again, in any order.
        for (int tab : new int[]{0, 1, 2}) {
            // The idle after each select lets that tab's fragment attach; list() is then called
            // again below, so it reads the view attached now rather than the one held in fm.
            tabs.getTabAt(tab).select();
            Phone.idle(300);
        }
        waitForRow(list(RecodFmFragment.class, R.id.voice_list_sd), 1, "FM002.MP3");
    }

    @Test
    public void aStorageSwitchListsThatStorageAndAPulledCardCannotBeChosen() {
        open();
        waitForRow(list(RecodRecFragment.class, R.id.voice_list_sd), 0, "REC001.MP3");
        // The speaker counts the recordings on the new storage; the list follows and the wait closes.
        press(recordings.getView().findViewById(R.id.lb_u_disk_center));
        // Mode 14 follows the USB press; the latest dialog is captured at once so the test watches
        // that same dialog close.
        until(() -> speaker.firmware().mode() == 14);
        Dialog wait = ShadowDialog.getLatestDialog();
        waitForRow(list(RecodRecFragment.class, R.id.voice_list_usb), 1, "REC002.MP3");
        // waitFor keeps polling while the lambda gives null, so null here means the dialog is
        // still showing.
        Phone.waitFor(() -> wait.isShowing() ? null : true, 3000);
        assertEquals(View.VISIBLE, list(RecodRecFragment.class, R.id.voice_list_usb).getVisibility());
        // Changes the firmware's media flags so the TF card counts as pulled; the TF press must
        // then be refused with the no-exist toast, the USB button still checked and the mode still
        // 14.
        speaker.firmware().setMedia(true, false);
        Phone.idle(300);
        press(recordings.getView().findViewById(R.id.lb_tf_card_center));
        until(() -> recordings.getString(R.string.device_tips_no_exist).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((RadioButton) recordings.getView().findViewById(R.id.lb_u_disk_center)).isChecked());
        assertEquals(14, speaker.firmware().mode());
    }

    /**
     * Launches the main activity and adds a new VoiceMainFragment over its content view; commitNow
     * attaches it at once, so its view and child fragment manager exist when idle returns.
     */
    private void open() {
        LbMainActivity main = Phone.launch().get();
        recordings = new VoiceMainFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recordings).commitNow();
        Phone.idle(500);
    }

    /**
     * Returns the view with this id inside the first child fragment of class tab that has a view;
     * several tabs use the same id, so the class picks which one. Throws AssertionError, failing
     * the test, when no such tab is attached.
     */
    private RecyclerView list(Class<?> tab, int id) {
        for (Fragment f : recordings.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(id);
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Polls until the holder at position is bound and its name text equals name; a null holder,
     * while the row is not laid out or not bound, counts as not yet.
     */
    private static void waitForRow(RecyclerView rows, int position, String name) {
        until(() -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            return row != null && name.equals(((TextView) row.itemView.findViewById(R.id.rec_item_name)).getText().toString());
        });
    }

    /** A finger down at x, moved to {@code toX} (a swipe, when far enough), and lifted. */
    private static void tap(View row, float x, float toX) {
        // All three events share the down time t and step 50 ms apart, so move and up come in
        // order; y stays at 20, so only the horizontal distance makes a swipe.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        if (toX != x) row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 20, 0));
    }
}
