/*
 * Tests the phone-music page of LbMainActivity and the MusicServic it controls, using
 * Robolectric's media player, telephony and audio shadows. launchWith sets the device content. A
 * null array keeps what Phone.launch provides. Any other array, an empty one included, rebuilds
 * the handset with just those titles and waits for the speaker to connect. Checks go through the
 * page's views, the service held by AppContent, and StandinSpeaker's received frames and key
 * presses. The tests cover the transport buttons and seek bar, the last song and play mode kept
 * across a service restart, a song that cannot open, and the letter sidebar. They also cover
 * speaker keys, calls, audio focus and an empty media store.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.modle.MP3Info;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.mega.view.SideBar;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone music: the page on grid tile 0, its song list, the speaker's keys and calls. */
@RunWith(RobolectricTestRunner.class)
public class NativeMusicFragmentTest {
    /**
     * Set by launchWith and read by tests that check main.gVariable.
     */
    private LbMainActivity main;

    /** Opens the main screen on a handset whose media store holds these songs, or the harness's three. */
    private View launchWith(String... titles) {
        // Callers pass (String[]) null for this branch. A bare launchWith() passes an empty array,
        // which takes the other branch and gives a media store with no songs.
        if (titles == null) {
            main = Phone.launch().get();
        } else {
            // rememberSpeaker lets this launch connect on its own, which the wait below depends
            // on; the wait gives it 5 s.
            Phone.rememberSpeaker();
            Phone.prepare();
            Phone.addSongs(titles);
            main = Phone.openMain(new Intent(Phone.app(), LbMainActivity.class)).get();
            Phone.waitFor(() -> main.gVariable.isBluetoothConectState() ? true : null, 5000);
        }
        Phone.settle();
        // The speaker starts in BT mode, so the app has opened the phone music page.
        return main.findViewById(R.id.music_viewpage);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A short press in the middle of the view. */
    static void tap(View view) {
        Phone.touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f);
        Phone.touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f);
    }

    /**
     * Read from AppContent on each call rather than cached in a field.
     */
    private static MusicServic player() {
        return AppContent.getInstance().getMusicServic();
    }

    @Test
    public void gridTileZeroOpensThePhonePlayer() {
        View page = launchWith((String[]) null);
        // Nothing plays at the start, so the play button shows the image a tap on it plays with.
        assertEquals(R.mipmap.lb_music_pause_daytime, Phone.shownImage(page, R.id.lb_music_play));
        page.findViewById(R.id.lb_title_left_ly).performClick();
        Phone.idle(200);
        // Clears earlier frames, so received().get(0) below is the frame sent by the grid tap.
        StandinSpeaker.get().clearReceived();
        RecyclerView grid = page.findViewById(R.id.lb_auido_type);
        grid.getChildAt(0).performClick();
        // Waits until the speaker has received any frame, up to 2 s.
        Phone.waitFor(() -> StandinSpeaker.get().lastReceived(), 2000);
        assertArrayEquals(new byte[]{0x16, 0}, StandinSpeaker.get().received().get(0));

        page.findViewById(R.id.lb_music_play).performClick();
        Phone.idle(300);
        // The list is sorted by title: Blue River (0), Morning Light (1), Summer Road (2). Play
        // starts at Blue River and next goes to Morning Light. Then two previous steps go back to
        // Blue River and wrap to Summer Road.
        assertEquals("Blue River", text(page, R.id.lb_music_name));
        assertEquals("Artist 2", text(page, R.id.lb_music_singer));
        assertTrue(player().isPlay());
        tap(page.findViewById(R.id.lb_music_next));
        Phone.idle(300);
        assertEquals("Morning Light", text(page, R.id.lb_music_name));
        tap(page.findViewById(R.id.lb_music_pre));
        tap(page.findViewById(R.id.lb_music_pre));
        Phone.idle(300);
        assertEquals("Summer Road", text(page, R.id.lb_music_name));

        SeekBar seek = page.findViewById(R.id.lb_music_seekbar);
        // Summer Road lasts 03:00, so the tap at the bar's middle seeks to about 1:30 and the
        // elapsed label starts with "01:". The label is also the failure message.
        assertEquals("03:00", text(page, R.id.lb_musictime_end));
        tap(seek);
        Phone.idle(300);
        assertTrue(text(page, R.id.lb_musictime_start), text(page, R.id.lb_musictime_start).startsWith("01:"));

        page.findViewById(R.id.lb_music_play).performClick();
        Phone.idle(300);
        assertFalse(player().isPlay());

        page.findViewById(R.id.lb_music_play_mode).performClick();
        // One press of the mode button stores SINGLE_MODE under musicplaymode in mega_settings.
        // The -1 default only shows when nothing was stored.
        assertEquals(MusicServic.SINGLE_MODE, Phone.app().getSharedPreferences("mega_settings", 0).getInt("musicplaymode", -1));

        // The next start of the service restores the last song and the play mode.
        ServiceController<MusicServic> restart = Robolectric.buildService(MusicServic.class).create();
        MusicServic next = restart.get();
        // create() runs only onCreate. initMusicList then loads the list and the stored song and
        // mode, which the two asserts read back.
        next.initMusicList();
        assertEquals("Summer Road", next.getSongName());
        assertEquals(MusicServic.SINGLE_MODE, next.getPlayMode());
        // Its end releases its player.
        MediaPlayer released = ReflectionHelpers.getField(next, "mPlayer");
        restart.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(released).getState());
    }

    @Test
    public void aPlayedPathPausesAndASongThatCannotOpenShowsStopped() {
        launchWith((String[]) null);
        player().playMusic("/sdcard/Music/Summer Road.mp3");
        player().pausePlay();
        assertFalse(player().isPlay());
        // Index 0 in the sorted list is Blue River, which opens and sets musicModeState.
        player().playMusicIndex(0);
        Phone.idle(100);
        assertTrue(main.gVariable.musicModeState);
        // The shadow throws this IOException when Morning Light, index 1, is set as the data
        // source. The open fails and musicModeState turns false.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Music/Morning Light.mp3"), new IOException("unreadable"));
        player().playMusicIndex(1);
        Phone.idle(100);
        assertFalse(main.gVariable.musicModeState);
        // The next press loads a song again.
        player().pausePlay();
        assertTrue(player().isPlay());
    }

    @Test
    public void songListHighlightsScrollsByLetterAndPlaysATappedRow() {
        String[] titles = new String[28];
        for (int i = 0; i < 26; i++) {
            // 'Z' - i runs from Z song down to A song, so sorting must reverse the insertion
            // order. The two digit titles go at 26 and 27.
            titles[i] = (char) ('Z' - i) + " song";
        }
        titles[26] = "1 song";
        titles[27] = "2 song";
        View page = launchWith(titles);
        // Titles that start with no letter come last, in the media store's order.
        List<MP3Info> songs = player().getSongsInfos();
        assertEquals("1 song", songs.get(26).getName());
        assertEquals("2 song", songs.get(27).getName());
        page.findViewById(R.id.lb_music_play).performClick();
        page.findViewById(R.id.lb_music_playlist).performClick();
        NativeMusicList list = Robolectric.buildActivity(NativeMusicList.class, Phone.nextActivity()).setup().get();
        Phone.idle(300);
        RecyclerView rows = list.findViewById(R.id.lb_navite_list);
        LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
        TextView first = layout.findViewByPosition(0).findViewById(R.id.lb_music_item_tv);
        assertEquals("A song─Artist 26", first.getText().toString());
        // The play press above started A song, row 0, which is highlighted in #ff9600. Row 22 is
        // still off screen, so it has no view.
        assertEquals(Color.parseColor("#ff9600"), first.getCurrentTextColor());
        assertNull(layout.findViewByPosition(22));

        SideBar letters = list.findViewById(R.id.lb_music_sidebar);
        long now = SystemClock.uptimeMillis();
        // The touch lands at 22.5/27 of the bar's height. The list scrolls so that position 22, W
        // song ('W' - 'A' = 22), is laid out.
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 22.5f / 27, 0));
        Phone.idle(1000);
        View w = layout.findViewByPosition(22);
        w.findViewById(R.id.lb_music_item_ly).performClick();
        Phone.idle(300);
        assertEquals("W song", player().getSongName());
        assertTrue(player().isPlay());
        // Playing W song moves the highlight to its row, read again after the tap.
        assertEquals(Color.parseColor("#ff9600"), ((TextView) layout.findViewByPosition(22).findViewById(R.id.lb_music_item_tv)).getCurrentTextColor());
    }

    @Test
    public void speakerKeysDriveThePlayerAndCallsPauseIt() {
        View page = launchWith((String[]) null);
        StandinSpeaker.get().pressKey(0x01);
        Phone.waitFor(() -> player().isPlay() ? true : null, 3000);
        StandinSpeaker.get().pressKey(0x03);
        // The titles follow the sorted order: one key steps from Blue River to Morning Light, and
        // the next key steps back.
        Phone.waitFor(() -> "Morning Light".equals(text(page, R.id.lb_music_name)) ? true : null, 3000);
        StandinSpeaker.get().pressKey(0x02);
        Phone.waitFor(() -> "Blue River".equals(text(page, R.id.lb_music_name)) ? true : null, 3000);

        AudioManager audio = Phone.app().getSystemService(AudioManager.class);
        TelephonyManager telephony = Phone.app().getSystemService(TelephonyManager.class);
        // A silent ringer lets the music play on; an audible one pauses it until the call ends.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        // The same RINGING state is set twice, and only the ring volume differs. At volume 0
        // playback goes on; at volume 5 it pauses. So the choice is made on each state change.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(player().isPlay());
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player().isPlay());
        // Going through OFFHOOK to IDLE resumes the song that the ring paused.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player().isPlay());

        // The service's listener is taken from its last audio-focus request. A permanent focus
        // loss pauses playback.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player().isPlay());
    }

    @Test
    public void anEmptyMediaStoreLeavesNothingToPickOrSkip() {
        // No titles means an empty array, so the handset is rebuilt with no songs at all.
        View page = launchWith();
        tap(page.findViewById(R.id.lb_music_next));
        page.findViewById(R.id.lb_music_playlist).performClick();
        Phone.idle(300);
        // With an empty list the playlist button starts no activity, next does not play, and the
        // current item stays -1.
        assertNull(Phone.nextActivity());
        assertFalse(player().isPlay());
        assertEquals(-1, player().getCurrentListItem());
        // Switching to random mode also runs nextMusic's random path on the empty list, and
        // nothing starts.
        player().setPlayMode(MusicServic.RANDOM_MODE);
        player().nextMusic(false);
        assertFalse(player().isPlay());
    }
}
