package com.cyleto.mega.base;

import android.support.v7.widget.RecyclerView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The back key goes to the page that opened the key listener while that page is on screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void backReachesTheShownPageThatAskedForItOtherwiseLeaves() {
        LbMainActivity activity = Phone.launch().get();
        // Connected in BT mode, the music page shows phone music.
        activity.findViewById(R.id.menu_bottom_music).performClick();
        Phone.waitFor(() -> activity.findViewById(R.id.lb_auido_type) == null ? true : null, 2000);
        Phone.settle();
        activity.onBackPressed();
        Phone.idle(300);
        // The phone music page took it and went back to the source grid.
        assertNotNull(activity.findViewById(R.id.lb_auido_type));
        assertFalse(activity.isFinishing());

        RecyclerView grid = activity.findViewById(R.id.lb_auido_type);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lb_audio_item_ly).performClick();
        Phone.settle();
        activity.findViewById(R.id.menu_bottom_remote).performClick();
        Phone.idle(100);
        activity.onBackPressed();
        // That page is off screen now: back does what Android does.
        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.lb_auido_type));
    }
}
