/*
 * Covers the speaker search screen reached from the More page: scanning, connecting, the state
 * sync that follows, and the failure paths. Each test opens LbMainActivity first through openMain
 * and keeps it in the main field. That lets the shared GlobalVariable be checked after the search
 * screen has acted. Scans go through scan, which presses the search button and returns the result
 * list. One test swaps RxJava's computation scheduler for a TestScheduler to jump past the connect
 * timeout, and resets the plugins in finally so later tests get the real schedulers.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding and connecting a speaker from the More page, the sync that follows, and a scan or connect that fails. */
@RunWith(RobolectricTestRunner.class)
public class LbSeachActivityTest {
    /**
     * Set by openMain; the tests read main.gVariable after the search screen has connected or
     * failed.
     */
    private LbMainActivity main;

    /** The main screen of a phone with no speaker saved, so nothing connects on its own. */
    private void openMain() {
        Phone.prepare();
        main = Phone.openMain(new Intent(Phone.app(), LbMainActivity.class)).get();
        Phone.idle(300);
    }

    /**
     * Presses the search button, then lets 500 ms of looper time pass so the scan results reach
     * the adapter before the list is returned.
     */
    private static RecyclerView scan(LbSeachActivity search) {
        search.findViewById(R.id.lb_seachbtn_btn).performClick();
        Phone.idle(500);
        return search.findViewById(R.id.lb_seach_list);
    }

    @Test
    public void moreOpensTheSearchThatFindsConnectsAndSyncsTheSpeaker() {
        StandinSpeaker speaker = StandinSpeaker.get();
        // No speaker pad (c9 = 0), remote type 2.
        speaker.firmware().setRegister(0x03, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1);
        speaker.firmware().setRegister(0x43, 2);
        openMain();
        main.findViewById(R.id.menu_bottom_more).performClick();
        View more = AudioSelectFragmentTest.page(main, MoreFragment.class).getView();
        more.findViewById(R.id.lb_more_connected_tv).performClick();
        Intent next = Phone.nextActivity();
        assertEquals(LbSeachActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent that the More row started, so the screen sees the same extras it
        // would get in use.
        LbSeachActivity search = Robolectric.buildActivity(LbSeachActivity.class, next).setup().get();

        RecyclerView list = scan(search);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(StandinSpeaker.NAME, ((TextView) row.findViewById(R.id.lb_seach_item_tv)).getText().toString());
        row.findViewById(R.id.lb_seach_item_ly).performClick();
        // Flushes the pending fragment commit, so the "connect" dialog can be found by its tag
        // right after the click.
        search.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("connect"));
        Phone.waitFor(() -> search.isFinishing() ? true : null, 3000);
        // A successful connect finishes the search screen, and the last screen it starts is the
        // system Bluetooth settings.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(search).getNextStartedActivity().getAction());

        // This gives 1.5 s for the sync after the connect to fill GlobalVariable. The values below
        // are compared with the firmware or with the registers set above.
        Phone.idle(1500);
        GlobalVariable gV = main.gVariable;
        assertEquals(speaker.firmware().volume(), gV.getVolume());
        assertEquals(speaker.firmware().mode(), gV.currentMode);
        assertFalse(gV.isDeviceExist[4]);
        assertEquals(2, gV.remoteType);
        assertEquals(37, gV.motherboardVoltage);
        assertEquals(true, gV.USBOnline && gV.sdCardOnline);
        // The connected address is saved under RECONNECT_ADDRESS in AppContent.
        assertEquals(StandinSpeaker.ADDRESS, AppContent.getInstance().getString("RECONNECT_ADDRESS"));
        assertEquals(StandinSpeaker.NAME, ((TextView) more.findViewById(R.id.lb_more_connected_tv)).getText().toString());
    }

    @Test
    public void aScanWithTheSpeakerAwayListsNothing() {
        openMain();
        LbSeachActivity search = Robolectric.buildActivity(LbSeachActivity.class).setup().get();
        // The speaker becomes unreachable only after the screen is built, so it is the scan itself
        // that finds nothing.
        StandinSpeaker.get().setReachable(false);
        assertEquals(0, scan(search).getAdapter().getItemCount());
    }

    @Test
    public void aConnectThatTimesOutShowsTheFailureToast() {
        openMain();
        LbSeachActivity search = Robolectric.buildActivity(LbSeachActivity.class).setup().get();
        RecyclerView list = scan(search);
        // This time the scan still finds the speaker, which becomes unreachable just before its
        // row is tapped, so only the connect fails.
        StandinSpeaker.get().setReachable(false);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lb_seach_item_ly).performClick();
        // The search gives up after 20 s.
        Phone.idle(19000);
        // At 19 s there is still no toast, so the failure is not reported before the 20 s limit.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Phone.waitFor returns once the latest toast text is non-null, waiting up to 3 s more.
        Phone.waitFor(ShadowToast::getTextOfLatestToast, 3000);
        assertEquals(main.getString(R.string.lb_search_connect_failed), ShadowToast.getTextOfLatestToast());
        Phone.idle(100);
        // After the failure the connect dialog is gone, the link is down and the search screen
        // stays open.
        assertNull(search.getSupportFragmentManager().findFragmentByTag("connect"));
        assertFalse(main.gVariable.isBluetoothConectState());
        assertFalse(search.isFinishing());
    }

    @Test
    public void leavingTheSearchWhileItConnectsKeepsTheConnection() {
        openMain();
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler timers now run only when clock is advanced. Errors that RxJava
        // cannot deliver land in crash instead of being thrown.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            ActivityController<LbSeachActivity> search = Robolectric.buildActivity(LbSeachActivity.class).setup();
            scan(search.get()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lb_seach_item_ly).performClick();
            // The screen is torn down while its connect is still under way, before the timeout has
            // fired.
            search.pause().stop().destroy();
            Phone.waitFor(() -> main.gVariable.isBluetoothConectState() ? true : null, 2000);
            // 21 s passes the 20 s limit, so the timeout's callback runs after the screen was
            // destroyed.
            clock.advanceTimeBy(21, TimeUnit.SECONDS);
            Phone.idle(300);
            // The search's timeout neither touches its closed dialog nor drops the speaker.
            assertNull(crash[0]);
            assertTrue(StandinSpeaker.get().isConnected());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the default schedulers and error handler so the swap does not leak into
            // other tests.
            RxJavaPlugins.reset();
        }
    }
}
