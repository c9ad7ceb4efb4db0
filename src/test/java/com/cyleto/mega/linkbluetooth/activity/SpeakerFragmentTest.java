package com.cyleto.mega.linkbluetooth.activity;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Speaker pad: tile 6 puts the speaker in speaker mode; the pad sends key codes on click, hold and release. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerFragmentTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();

    @Test
    public void padKeysReachTheSpeaker() {
        LbMainActivity main = Phone.launch().get();
        View music = main.findViewById(R.id.music_viewpage);
        // Back from the phone-music page the main screen opened, to the source grid.
        Phone.waitFor(() -> music.<View>findViewById(R.id.lb_title_eq), 2000);
        // The back button is clicked on each poll until the grid appears, since the page may still
        // be the phone-music one.
        RecyclerView grid = Phone.waitFor(() -> {
            if (music.findViewById(R.id.lb_auido_type) == null) music.findViewById(R.id.lb_title_left_ly).performClick();
            return music.<RecyclerView>findViewById(R.id.lb_auido_type);
        }, 3000);
        Phone.idle(300);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Phone.waitFor(() -> speaker.firmware().mode() == 12 ? true : null, 2000);

        View top = main.findViewById(R.id.speaker_top_btn_img);
        Phone.touch(top, MotionEvent.ACTION_DOWN, top.getWidth() / 2f);
        Phone.touch(top, MotionEvent.ACTION_UP, top.getWidth() / 2f);
        View left = main.findViewById(R.id.speaker_left_btn_img);
        Phone.touch(left, MotionEvent.ACTION_DOWN, left.getWidth() / 2f);
        Phone.idle(1200);
        Phone.touch(left, MotionEvent.ACTION_UP, left.getWidth() / 2f);
        Phone.waitFor(() -> keys().contains(0xC2) ? true : null, 2000);
        List<Integer> keys = keys();
        // 0x87 comes from the top tap; the left hold gives 0xA2, then 0xE2 at once, and ends with
        // 0xC2.
        assertEquals(0x87, (int) keys.get(0));
        assertEquals(0xA2, (int) keys.get(1));
        assertTrue(keys.toString(), keys.indexOf(0xE2) == 2 && keys.lastIndexOf(0xC2) == keys.size() - 1);
        Phone.waitFor(() -> speaker.firmware().volume() == 45 ? true : null, 2000);

        // A hold that a parent takes over (cancel) ends with the release, and no repeats are left over.
        int from = keys().size();
        Phone.touch(left, MotionEvent.ACTION_DOWN, left.getWidth() / 2f);
        Phone.idle(1000);
        Phone.touch(left, MotionEvent.ACTION_CANCEL, left.getWidth() / 2f);
        Phone.idle(1000);
        List<Integer> held = keys().subList(from, keys().size());
        assertEquals(held.toString(), Arrays.asList(0xC2), held.subList(held.indexOf(0xC2), held.size()));

        music.findViewById(R.id.lb_title_right).performClick();
        assertTrue(shadowOf(Phone.app()).getLatestPopupWindow().isShowing());
    }

    /** The key codes the app sent to the speaker since speaker mode began. */
    private List<Integer> keys() {
        List<Integer> keys = new ArrayList<>();
        boolean inMode = false;
        for (byte[] f : speaker.received()) {
            // The flag latches: once a two-byte frame 0x16, 12 is seen, every later two-byte 0x19
            // frame counts, and it is never cleared.
            inMode |= f.length == 2 && f[0] == 0x16 && f[1] == 12;
            // & 0xFF turns the signed byte back into 0 to 255, so 0xC2, read as -62, is stored as
            // 194.
            if (inMode && f.length == 2 && f[0] == 0x19) keys.add(f[1] & 0xFF);
        }
        return keys;
    }
}
