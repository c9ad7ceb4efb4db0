package com.cyleto.mega.linkbluetooth.activity;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Tone and mic: each dial reads the speaker's value when its page shows and sends what the user turns it to. */
@RunWith(RobolectricTestRunner.class)
public class EqFragmentTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();
    private LbMainActivity main;

    @Test
    public void toneAndMicDialsReadBackAndSendTheirValues() {
        main = Phone.launch().get();
        EqFragment page = new EqFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Phone.idle(200);
        page.setUserVisibleHint(true);
        awaitRead(0x2C);

        // A quarter turn adds 90 degrees: 5 steps of 16, or 33 of the device volume's 100.
        turn(R.id.lp_volume_vol);
        turn(R.id.lp_volume_low);
        turn(R.id.lp_volume_height);
        Phone.waitFor(() -> speaker.firmware().volume() == 73 ? true : null, 2000);
        assertRegisters(new int[]{0x2C, 0x2B}, new int[]{12, 12});

        main.findViewById(R.id.lb_eq_mic).performClick();
        awaitRead(0x32);
        int[] dials = {R.id.lb_mic_vol, R.id.lb_mic_rb, R.id.lb_mic_repeat, R.id.lb_mic_delay, R.id.lb_mic_height, R.id.lb_mic_low};
        for (int dial : dials) {
            turn(dial);
        }
        // The mic volume read 20, above the dial's 16, so the turn ends at the top.
        assertRegisters(new int[]{0x2D, 0x2E, 0x2F, 0x30, 0x31, 0x32}, new int[]{16, 15, 10, 15, 12, 12});

        // The title offers the pages the pager holds, each radio its own.
        RadioGroup tabs = main.findViewById(R.id.lb_eq_radiogroup);
        ViewPager pages = main.findViewById(R.id.eq_viewpage);
        assertEquals(pages.getAdapter().getCount(), tabs.getChildCount());
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pages.getCurrentItem());
        }
    }

    /** Waits until the page asked the speaker for this setting and its answer arrived. */
    private void awaitRead(int cmd) {
        Phone.waitFor(() -> speaker.received().stream().anyMatch(f -> f.length == 1 && f[0] == cmd) ? true : null, 2000);
        Phone.idle(300);
    }

    private void assertRegisters(int[] cmds, int[] values) {
        Phone.waitFor(() -> speaker.firmware().register(cmds[cmds.length - 1])[0] == values[values.length - 1] ? true : null, 2000);
        for (int i = 0; i < cmds.length; i++) {
            assertEquals("command " + Integer.toHexString(cmds[i]), values[i], speaker.firmware().register(cmds[i])[0]);
        }
    }

    /** Drags the dial a quarter turn clockwise, from its right side to its bottom. */
    private void turn(int id) {
        View dial = main.findViewById(id);
        float c = Math.min(dial.getWidth(), dial.getHeight()) / 2f;
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2 * c - 1, c, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, c, 2 * c - 1, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, c, 2 * c - 1, 0));
    }
}
