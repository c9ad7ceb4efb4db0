/*
 * Exercises the music page's grid of source tiles and the pages the tiles open. page and shown
 * locate fragments: shown returns the child of AudioSelectFragment held in music_viewpage, which
 * is either the grid (AudioSelectViewpage) or a source page. backToGrid leaves whatever source
 * page the start opened, and tile returns the grid row at a given position. FmFragmentTest and
 * AuxAndSpdifFragmentTest also use these helpers. The tests set up firmware state before or after
 * launch, then check tile icons, navigation, a toast and the volume popup.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The music page: the source grid and its pages, the now-playing icon and the volume popup. */
@RunWith(RobolectricTestRunner.class)
public class AudioSelectFragmentTest {

    /** The main screen's page of this type. */
    static <T extends Fragment> T page(LbMainActivity main, Class<T> type) {
        // The first fragment of the requested class wins. If none matches, the AssertionError
        // carries the class so the failure names it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    /** What the music page shows now: the grid or a source page. */
    static Fragment shown(LbMainActivity main) {
        // Source pages replace one another in music_viewpage, so whatever that container holds is
        // what is shown.
        return page(main, AudioSelectFragment.class).getChildFragmentManager().findFragmentById(R.id.music_viewpage);
    }

    /** Goes back from the source page on show (the start shows the phone's music) to the grid. */
    static View backToGrid(LbMainActivity main) {
        Phone.settle();
        // The title's left button on a source page returns to the grid.
        shown(main).getView().findViewById(R.id.lb_title_left_ly).performClick();
        Phone.idle(300);
        assertTrue(shown(main) instanceof AudioSelectViewpage);
        return shown(main).getView();
    }

    static View tile(View grid, int position) {
        RecyclerView list = grid.findViewById(R.id.lb_auido_type);
        // The position must be laid out, because findViewHolderForAdapterPosition has no holder
        // for rows that are not bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tilesGreyFromTheConfigurationOpenTheirPagesAndTheTitleIconFollowsTheMode() {
        // A speaker without FM (c5 = 0).
        StandinSpeaker speaker = StandinSpeaker.get();
        speaker.firmware().setRegister(0x03, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1);
        LbMainActivity main = Phone.launch().get();
        View grid = backToGrid(main);
        ImageView fm = tile(grid, 4).findViewById(R.id.lb_audio_item_img);
        ImageView pad = tile(grid, 6).findViewById(R.id.lb_audio_item_img);
        // Tile 4 (FM) draws the disabled icon because the configuration register leaves FM out;
        // tile 6 keeps its own icon.
        assertEquals(R.mipmap.lb_audio_unuse, shadowOf(fm.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.lb_audio_speaker, shadowOf(pad.getDrawable()).getCreatedFromResId());
        tile(grid, 4).performClick();
        Phone.idle(300);
        // Tapping the disabled tile opens nothing, so the grid stays.
        assertTrue(shown(main) instanceof AudioSelectViewpage);

        tile(grid, 6).performClick();
        // The pad tile switches the firmware to mode 12 before its page is checked.
        Phone.waitFor(() -> speaker.firmware().mode() == 12 ? true : null, 2000);
        assertTrue(shown(main) instanceof SpeakerFragment);
        backToGrid(main);
        // The speaker stays in its pad mode: the title's now-playing icon opens that page.
        grid.findViewById(R.id.lb_title_right).performClick();
        Phone.idle(300);
        assertTrue(shown(main) instanceof SpeakerFragment);
    }

    @Test
    public void theUsbTileWithNoMediumShowsTheNoDeviceToast() {
        LbMainActivity main = Phone.launch().get();
        StandinSpeaker.get().firmware().setMedia(false, false);
        Phone.idle(300);
        View grid = backToGrid(main);
        tile(grid, 2).performClick();
        Phone.idle(100);
        // No USB medium means the tap shows the no-device toast and does not open a page.
        assertEquals(main.getString(R.string.no_device_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof AudioSelectViewpage);
    }

    @Test
    public void theVolumePopupShowsAndSetsTheSpeakersVolume() {
        LbMainActivity main = Phone.launch().get();
        StandinSpeaker speaker = StandinSpeaker.get();
        // On the grid the same left title button opens the volume popup instead of going back.
        backToGrid(main).findViewById(R.id.lb_title_left_ly).performClick();
        PopupWindow popup = shadowOf(Phone.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        SeekBar bar = popup.getContentView().findViewById(R.id.volume_seekbar);
        assertEquals(speaker.firmware().volume(), bar.getProgress());
        // The starting volume must differ from 70, so reaching 70 proves the popup sent it.
        assertNotEquals(70, speaker.firmware().volume());
        bar.setProgress(70);
        // setProgress alone sends nothing; the value is sent when the touch ends, so that callback
        // is invoked by hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        Phone.waitFor(() -> speaker.firmware().volume() == 70 ? true : null, 2000);
        // The speaker's own volume key moves the thumb.
        speaker.pressKey(7);
        // One key press raises the volume from 70 to 75, a step of 5, and the thumb follows the
        // speaker's report.
        Phone.waitFor(() -> bar.getProgress() == 75 ? true : null, 2000);
    }
}
