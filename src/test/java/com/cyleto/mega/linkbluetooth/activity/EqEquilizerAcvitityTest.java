/*
 * Drives the EQ screen, which the main screen opens from its EQ title button, and checks each
 * change against the firmware. waitEq waits until the firmware holds a mode and, optionally, a
 * band set, then checks that the main screen's currentEqMode agrees. bars reads the eight sliders,
 * drag pulls a slider to its top, and highlighted tells the selected list row by its red text.
 * Mode 1 is the Pop preset and 255 is custom, as the test uses them.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.view.VerticalSeekBar;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** EQ: presets, a band drag, save, reset, the saved custom curve and the speaker's own EQ change. */
@RunWith(RobolectricTestRunner.class)
public class EqEquilizerAcvitityTest {
    /**
     * StandinSpeaker.get() gives the speaker whose firmware EQ the waits compare against.
     */
    private final StandinSpeaker speaker = StandinSpeaker.get();
    private EqEquilizerAcvitity eq;

    @Test
    public void presetsCustomBandsResetAndSaveReachTheSpeaker() {
        LbMainActivity main = Phone.launch().get();
        // The speaker plays from the phone, so the main screen has opened the phone-music page.
        Phone.waitFor(() -> main.<View>findViewById(R.id.lb_title_eq), 2000).performClick();
        // The EQ activity is built from the intent that the title button's click started.
        eq = Robolectric.buildActivity(EqEquilizerAcvitity.class, Phone.nextActivity()).setup().get();

        item(3).performClick();
        waitEq(1, null);
        // Row 3 selects Pop, and the sliders show Pop's values.
        assertArrayEquals(GlobalVariable.EQ_POP, bars());

        // Band 1 dragged to the top: custom, with Pop's other bands; the preset stays as it was.
        drag(R.id.eq_seekbar1);
        // Band 1 at the top reads 24, and the other bands keep Pop's values.
        int[] custom = GlobalVariable.EQ_POP.clone();
        custom[0] = 24;
        waitEq(255, custom);
        // Pop's preset array is compared with literal values, so the custom edit must not have
        // written into it.
        assertArrayEquals(new int[]{0x0B, 0x0B, 12, 13, 14, 14, 0x0B, 0x0B}, GlobalVariable.EQ_POP);
        assertArrayEquals(custom, bars());
        // Row 6 is the custom entry.
        assertTrue(highlighted(6));

        // Save stores the custom curve under "coustom1", and the 24 from band 1 shows up in it.
        eq.findViewById(R.id.lb_eq_save_btn).performClick();
        assertTrue(AppContent.getInstance().getString("coustom1").contains("24"));
        eq.findViewById(R.id.lb_eq_reset_btn).performClick();
        int[] flat = new int[8];
        Arrays.fill(flat, 12);
        // Reset sends all eight bands at 12 and stays in custom mode.
        waitEq(255, flat);
        assertArrayEquals(flat, bars());

        // Picking custom again recalls the saved curve, not the flat reset.
        item(6).performClick();
        waitEq(255, custom);
        assertArrayEquals(custom, bars());

        // The speaker's EQ key moves it to Normal; the screen follows its report.
        speaker.pressKey(0x0D);
        // After the key press, Normal (row 0) is highlighted and the sliders read flat 12s.
        Phone.waitFor(() -> highlighted(0) ? true : null, 2000);
        assertArrayEquals(flat, bars());
    }

    private View item(int position) {
        RecyclerView list = eq.findViewById(R.id.lb_equilizer_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean highlighted(int position) {
        TextView text = item(position).findViewById(R.id.lb_eq_item_tv);
        // A row is selected when its text colour is lb_more_connect_red.
        return text.getCurrentTextColor() == eq.getResources().getColor(R.color.lb_more_connect_red);
    }

    /**
     * The values are in band order, matching the firmware's eqBands.
     */
    private int[] bars() {
        int[] ids = {R.id.eq_seekbar1, R.id.eq_seekbar2, R.id.eq_seekbar3, R.id.eq_seekbar4,
                R.id.eq_seekbar5, R.id.eq_seekbar6, R.id.eq_seekbar7, R.id.eq_seekbar8};
        int[] values = new int[8];
        for (int i = 0; i < 8; i++) {
            values[i] = ((VerticalSeekBar) eq.findViewById(ids[i])).getProgress();
        }
        return values;
    }

    private void drag(int id) {
        View bar = eq.findViewById(id);
        // The touch starts at the slider's centre and moves to y = 0, its top edge, which gives
        // the maximum value.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 0, 0));
    }

    private void waitEq(int mode, int[] bands) {
        // A null band set skips the band check, as for a preset, whose bands are compared through
        // bars afterwards.
        Phone.waitFor(() -> speaker.firmware().eqMode() == mode
                && (bands == null || Arrays.equals(bands, speaker.firmware().eqBands())) ? true : null, 3000);
        Phone.idle(200);
        // The idle above gives the main screen time to take in the speaker's report before its
        // mode is read.
        assertEquals(mode, main().gVariable.currentEqMode);
    }

    private static LbMainActivity main() {
        return LbMainActivity.getInstance();
    }
}
