package com.cyleto.mega.linkbluetooth.activity;

import android.view.MotionEvent;
import android.view.View;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The remote page: key presses reach the speaker as key codes; the speaker's remote type hides REC and STOP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteFragmentTest {

    /** A finger on the middle of the key (the key takes touches only on its drawn pixels). */
    @Test
    public void pressesSendKeyCodesAndRemoteTypeTwoHidesRecAndStop() {
        StandinSpeaker speaker = StandinSpeaker.get();
        speaker.firmware().setRegister(0x43, 2);
        LbMainActivity main = Phone.launch().get();
        main.findViewById(R.id.menu_bottom_remote).performClick();
        View page = AudioSelectFragmentTest.page(main, RemoteFragment.class).getView();
        assertEquals(View.INVISIBLE, page.findViewById(R.id.remote_rec).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.remote_stop).getVisibility());

        Phone.settle();
        speaker.clearReceived();
        View eq = page.findViewById(R.id.remote_eq);
        Phone.touch(eq, MotionEvent.ACTION_DOWN, eq.getWidth() / 2f);
        Phone.touch(eq, MotionEvent.ACTION_UP, eq.getWidth() / 2f);
        View five = page.findViewById(R.id.remote_5);
        Phone.touch(five, MotionEvent.ACTION_DOWN, five.getWidth() / 2f);
        Phone.touch(five, MotionEvent.ACTION_UP, five.getWidth() / 2f);
        View left = page.findViewById(R.id.remote_left);
        Phone.touch(left, MotionEvent.ACTION_DOWN, left.getWidth() / 2f);
        Phone.idle(2000);
        Phone.touch(left, MotionEvent.ACTION_UP, left.getWidth() / 2f);
        Phone.idle(300);

        List<Integer> keys = new ArrayList<>();
        for (byte[] frame : speaker.received()) {
            if (frame[0] == 0x19) keys.add(frame[1] & 0xFF);
        }
        // Click, digit, long press start, repeats while held, release.
        assertEquals(Arrays.asList(0x8D, 0x25, 0xA2, 0xE2), keys.subList(0, 4));
        assertEquals(0xC2, (int) keys.get(keys.size() - 1));
        assertTrue(keys.toString(), keys.subList(3, keys.size() - 1).stream().allMatch(k -> k == 0xE2));

        // A hold that a parent takes over (cancel) ends with the release, and no repeats are left over.
        speaker.clearReceived();
        Phone.touch(left, MotionEvent.ACTION_DOWN, left.getWidth() / 2f);
        Phone.idle(1000);
        Phone.touch(left, MotionEvent.ACTION_CANCEL, left.getWidth() / 2f);
        Phone.idle(1000);
        keys.clear();
        for (byte[] frame : speaker.received()) {
            if (frame[0] == 0x19) keys.add(frame[1] & 0xFF);
        }
        assertEquals(keys.toString(), Arrays.asList(0xC2), keys.subList(keys.indexOf(0xC2), keys.size()));
    }
}
