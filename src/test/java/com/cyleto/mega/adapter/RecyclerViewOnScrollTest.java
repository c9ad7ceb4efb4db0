/*
 * Checks which rows a speaker song list asks the speaker for once scrolling stops. The test builds
 * a twelve-row list in which two rows are already marked as requested, and lays it out so every
 * row is bound. It then fires scroll-idle events and reads back the 0x1A frames the speaker
 * received. Only the rows that were not yet requested should be asked for, and each such run
 * should be asked for once.
 */
package com.cyleto.mega.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.databinding.LbSdcardMusicItemBinding;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A speaker list at rest asks for the names of the rows in view that were not asked for yet. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewOnScrollTest {

    @Test
    public void aListAtRestAsksOnlyForRowsNotYetRequested() {
        LbMainActivity activity = Phone.launch().get();
        StandinSpeaker speaker = StandinSpeaker.get();
        List<SDCardMusicInfo> rows = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            SDCardMusicInfo row = new SDCardMusicInfo();
            // Rows 3 and 4 are 0-based. Marking them as requested splits the wanted rows into 0..2
            // and 5..11, which are sent 1-based as tracks 1..3 and 6..12.
            row.setRequestState(i == 3 || i == 4 ? GlobalVariable.LIST_IS_REQUESTED : GlobalVariable.LIST_IS_REQUEST_NO);
            rows.add(row);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // convert leaves each row empty because only the rows' request states decide what is
        // asked.
        list.setAdapter(new CommonAdapter<SDCardMusicInfo, LbSdcardMusicItemBinding>(activity, R.layout.lb_sdcard_music_item, rows) {
            @Override
            public void convert(LbSdcardMusicItemBinding binding, SDCardMusicInfo item, int position) {
            }
        });
        // Tall enough to show every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Frames sent while the app launched are dropped, so only frames from the scroll events
        // below are counted.
        speaker.clearReceived();

        // A USB list asks nothing while the speaker is in another mode.
        new RecyclerViewOnScroll(1).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        RecyclerViewOnScroll scroll = new RecyclerViewOnScroll();
        scroll.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // The second idle event comes after the first has marked its rows, so it must add no
        // frame; the exact two-item assertion checks this.
        scroll.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // A null result means "not yet", so polling goes on for up to 3 s. The short idle
        // afterwards gives any extra frame time to arrive before the exact comparison.
        Phone.waitFor(() -> asked(speaker).size() >= 2 ? true : null, 3000);
        Phone.idle(300);
        // Tracks 1..3, then 6..12 (1-based, inclusive); rows 3 and 4 were asked for before.
        assertEquals(Arrays.asList("[26, 0, 1, 0, 3]", "[26, 0, 6, 0, 12]"), asked(speaker));
        // Row 11 ends in the requesting state, the state that keeps the repeated idle event from
        // asking for it again.
        assertEquals(GlobalVariable.LIST_IS_REQUESTING, rows.get(11).getRequestState());
    }

    /** The list requests (0x1A) the speaker received. */
    private static List<String> asked(StandinSpeaker speaker) {
        List<String> frames = new ArrayList<>();
        for (byte[] f : speaker.received()) {
            // 0x1A is 26, the first value in the expected strings.
            if (f[0] == 0x1A) frames.add(Arrays.toString(f));
        }
        return frames;
    }
}
