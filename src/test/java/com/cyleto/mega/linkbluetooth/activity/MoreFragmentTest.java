/*
 * Exercises the More page of LbMainActivity: the connection label, the storage and About rows, the
 * swipe row's disconnect, and what follows a lost link. openMore launches the main screen,
 * switches to the More tab and keeps both the activity and the page's root view for the label
 * helper. The link tests watch main.gVariable. A reconnect shows up as a new GlobalVariable object
 * that reports connected. In the give-up test the object stays the same once a TestScheduler has
 * passed the 30 s limit.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.view.SwipeLayout;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The More page: connection label, disconnect from the swiped row, reconnect after a link loss, storage and About. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    /**
     * Both fields are set by openMore before any test reads them.
     */
    private LbMainActivity main;
    private View more;

    private void openMore() {
        main = Phone.launch().get();
        main.findViewById(R.id.menu_bottom_more).performClick();
        // 100 ms lets the tab switch attach the More fragment before its view is looked up.
        Phone.idle(100);
        more = AudioSelectFragmentTest.page(main, MoreFragment.class).getView();
    }

    private String label() {
        return ((TextView) more.findViewById(R.id.lb_more_connected_tv)).getText().toString();
    }

    @Test
    public void theRowsShowTheSpeakerAndOpenStorageAndAbout() {
        openMore();
        assertEquals(StandinSpeaker.NAME, label());
        more.findViewById(R.id.lb_more_storage).performClick();
        assertEquals(RecordStorageView.class.getName(), Phone.nextActivity().getComponent().getClassName());
        more.findViewById(R.id.lb_more_about).performClick();
        Intent about = Phone.nextActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        page.findViewById(R.id.lb_title_left_ly).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSwipedRowDisconnectsAndNothingReconnects() {
        openMore();
        SwipeLayout row = more.findViewById(R.id.lb_more_bt_swipe_ly);
        // Drags from 5 px inside the right edge to 5 px from the left, with a 40 px first move, so
        // the row gets a full right-to-left drag.
        float right = row.getWidth() - 5;
        Phone.touch(row, MotionEvent.ACTION_DOWN, right);
        Phone.touch(row, MotionEvent.ACTION_MOVE, right - 40);
        Phone.touch(row, MotionEvent.ACTION_MOVE, 5);
        Phone.touch(row, MotionEvent.ACTION_UP, 5);
        // The row slid aside and shows its disconnect button.
        assertTrue(row.getScrollX() > 0);
        more.findViewById(R.id.lb_more_bt_disconn).performClick();
        Phone.waitFor(() -> main.gVariable.isBluetoothConectState() ? null : true, 2000);
        Phone.idle(1000);
        assertFalse(StandinSpeaker.get().isConnected());
        assertEquals(main.getString(R.string.lb_more_a2dp_notconnect_tv), label());
        // The disconnect also clears the saved RECONNECT_ADDRESS to an empty string, and the
        // speaker stays unlinked.
        assertEquals("", AppContent.getInstance().getString("RECONNECT_ADDRESS"));
    }

    @Test
    public void aLostLinkReconnects() {
        openMore();
        GlobalVariable before = main.gVariable;
        StandinSpeaker.get().dropLink();
        // The loss gives a fresh shared state; the reconnect fills it again.
        Phone.waitFor(() -> main.gVariable != before && main.gVariable.isBluetoothConectState() ? true : null, 5000);
        assertTrue(StandinSpeaker.get().isConnected());
        // The label shows the speaker's name again, read from the page kept by openMore.
        assertEquals(StandinSpeaker.NAME, label());
    }

    @Test
    public void aReconnectToASpeakerOutOfRangeIsGivenUpAfterThirtySeconds() {
        openMore();
        TestScheduler clock = new TestScheduler();
        // The reconnect's 30 s limit runs on the computation scheduler, so swapping in clock lets
        // the test jump past it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            StandinSpeaker.get().setReachable(false);
            Phone.waitFor(() -> main.gVariable.isBluetoothConectState() ? null : true, 2000);
            Phone.idle(300);
            // Kept to compare after the timeout. Had the timeout reported a second loss, a new
            // GlobalVariable would have replaced this one.
            GlobalVariable lost = main.gVariable;
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            Phone.idle(300);
            // The attempt is closed without reporting another loss, so no new attempt starts.
            assertSame(lost, main.gVariable);
        } finally {
            // Restores the real schedulers even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
