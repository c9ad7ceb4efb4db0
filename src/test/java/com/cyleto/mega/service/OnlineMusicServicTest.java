/*
 * Drives the app's OnlineMusicServic through Robolectric's ShadowMediaPlayer. launchWith records
 * every MediaPlayer created, launches the main activity, sets how each address opens and buffers,
 * and hands the service a song list of those addresses. playerOn then polls the recorded players
 * for one on a given address and state, which is how each step waits for the service's
 * asynchronous player work. One test swaps RxJava's computation scheduler for a TestScheduler to
 * move the buffering watchdog's clock by hand, and @After resets the plugins so that swap cannot
 * reach later tests. The sort test uses the service only as a Comparator.
 */
package com.cyleto.mega.service;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.cyleto.mega.Phone;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.modle.MP3Info;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online streaming: a list of URLs played in turn, and the watchdog for a stream that never buffers. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMusicServicTest {
    /**
     * Its media info has preparation delay -1, so its player never leaves PREPARING by itself.
     */
    private static final String STUCK = "https://radio.example/stuck.mp3";
    /**
     * The media info provider parks 300 ms before answering for this address, so it opens slowly.
     */
    private static final String SLOW = "https://radio.example/slow.mp3";
    /**
     * Every MediaPlayer created once launchWith has set the listener, in creation order; playerOn
     * searches it.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private LbMainActivity main;
    private OnlineMusicServic online;

    @After
    public void resetRx() {
        // Undoes the TestScheduler installed by the stuck-stream test, restoring RxJava's default
        // schedulers.
        RxJavaPlugins.reset();
    }

    private void launchWith(String... urls) {
        // Set before the launch, so players created during launch are recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        main = Phone.launch().get();
        // Every stream buffers for half a second and plays three minutes, but the stuck one never gets ready
        // and the slow one takes a moment to open.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            if (source.equals(DataSource.toDataSource(SLOW))) LockSupport.parkNanos(300_000_000L);
            // MediaInfo takes duration then preparation delay: 180000 ms is three minutes, 500 ms
            // to prepare, and -1 leaves the stuck stream preparing.
            return new ShadowMediaPlayer.MediaInfo(180000, source.equals(DataSource.toDataSource(STUCK)) ? -1 : 500);
        });
        List<MP3Info> songs = new ArrayList<>();
        for (String url : urls) {
            MP3Info song = new MP3Info();
            song.setUrl(url);
            songs.add(song);
        }
        // Read from AppContent after the launch, so launchWith must run before any use of online.
        online = AppContent.getInstance().onlineServic;
        online.setSongsInfos(songs);
    }

    /** Waits until the online player has loaded {@code url} and reached {@code state}. */
    private MediaPlayer playerOn(String url, ShadowMediaPlayer.State state) {
        // waitFor polls until non-null: the first recorded player whose data source matches url's
        // DataSource and whose state matches, or gives up after 3000.
        return Phone.waitFor(() -> {
            for (MediaPlayer player : players) {
                ShadowMediaPlayer shadow = shadowOf(player);
                if (DataSource.toDataSource(url).equals(shadow.getDataSource()) && shadow.getState() == state) return player;
            }
            return null;
        }, 3000);
    }

    @Test
    public void playsTheListInTurnAndInEachMode() {
        launchWith("https://radio.example/one.mp3", SLOW, "https://radio.example/two.mp3", "https://radio.example/three.mp3");
        online.playMusicIndex(0);
        playerOn("https://radio.example/one.mp3", ShadowMediaPlayer.State.STARTED);
        Phone.idle(100);
        assertTrue(main.gVariable.musicModeState);
        // Two quick presses on next play the song after next, though the one between is slow to open.
        online.nextMusic(true);
        online.nextMusic(true);
        playerOn("https://radio.example/two.mp3", ShadowMediaPlayer.State.STARTED);
        // Two fronts from index 2 go back to index 0; the next front from 0 wraps to the last
        // entry, three.mp3 at index 3.
        online.frontMusic();
        online.frontMusic();
        playerOn("https://radio.example/one.mp3", ShadowMediaPlayer.State.STARTED);
        online.frontMusic();
        MediaPlayer player = playerOn("https://radio.example/three.mp3", ShadowMediaPlayer.State.STARTED);
        // At the end a track moves on, except in single mode where it plays again.
        online.setPlayMode(OnlineMusicServic.SINGLE_MODE);
        // In single mode the completion replays the same address, and getCurrentListItem stays 3.
        shadowOf(player).invokeCompletionListener();
        playerOn("https://radio.example/three.mp3", ShadowMediaPlayer.State.STARTED);
        assertEquals(3, online.getCurrentListItem());
        online.pausePlay();
        Phone.idle(100);
        assertFalse(online.isPlay());
        assertFalse(main.gVariable.musicModeState);
        // Focus lost while paused is asked for again on resume.
        AudioManager audio = Phone.app().getSystemService(AudioManager.class);
        // The request held before the loss is kept, so assertNotSame can prove that resuming made
        // a new request.
        ShadowAudioManager.AudioFocusRequest held = shadowOf(audio).getLastAudioFocusRequest();
        held.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        online.pausePlay();
        assertNotSame(held, shadowOf(audio).getLastAudioFocusRequest());
    }

    @Test
    public void aStreamStuckAtZeroPercentIsStoppedAfterFiftySeconds() {
        launchWith(STUCK, "https://radio.example/one.mp3");
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler request now returns clock, so timers the service starts
        // afterwards move only when advanceTimeBy is called; it must be set before playMusicIndex.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        online.playMusicIndex(0);
        MediaPlayer player = playerOn(STUCK, ShadowMediaPlayer.State.PREPARING);
        Phone.idle(100);
        assertTrue(main.gVariable.musicModeState);
        // Read by reflection from the player's field, so the test can report buffering percentages
        // itself.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(player, 0);
        // After 49 s the player is still preparing; the fiftieth second sets it back to IDLE, and
        // musicModeState then turns false.
        clock.advanceTimeBy(49, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        Phone.idle(100);
        assertFalse(main.gVariable.musicModeState);
        // A stream that starts at zero percent and then buffers plays on.
        online.playMusicIndex(1);
        playerOn("https://radio.example/one.mp3", ShadowMediaPlayer.State.STARTED);
        // Reported through the same listener object taken above; the rise from 0 to 30 percent
        // keeps the stream playing past 50 s.
        buffering.onBufferingUpdate(player, 0);
        buffering.onBufferingUpdate(player, 30);
        clock.advanceTimeBy(50, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void aStreamThatFailsShowsStoppedAndClosingReleasesThePlayer() {
        String bad = "https://radio.example/gone.mp3";
        launchWith(bad, STUCK);
        // addException makes setDataSource throw IOException for this address, so playing index 0
        // fails and musicModeState stays false.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad), new IOException("unreachable"));
        online.playMusicIndex(0);
        Phone.idle(300);
        assertFalse(main.gVariable.musicModeState);
        // A network error while the stream loads.
        online.playMusicIndex(1);
        MediaPlayer player = playerOn(STUCK, ShadowMediaPlayer.State.PREPARING);
        Phone.idle(100);
        assertTrue(main.gVariable.musicModeState);
        // MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO arrives while the player is still
        // preparing, since STUCK never prepares.
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        Phone.idle(100);
        assertFalse(main.gVariable.musicModeState);

        // mediaClose must release the player, which the shadow shows as END; onDestroy comes last.
        online.mediaClose();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        online.onDestroy();
    }

    @Test
    public void sortsUnletteredSongsLastInAnyOrder() {
        // setupService creates the service on its own, without launching the activity, which its
        // compare needs no more than.
        OnlineMusicServic service = Robolectric.setupService(OnlineMusicServic.class);
        List<MP3Info> songs = new ArrayList<>();
        // '#' sorts after B though in character order '#' (0x23) comes before '@' (0x40) and 'A'
        // (0x41), so the comparator puts it among the unlettered songs, ahead of the nulls.
        for (String letter : new String[]{null, "B", "#", "A", null, "@"}) {
            MP3Info song = new MP3Info();
            song.setSortLetters(letter);
            songs.add(song);
        }
        Collections.sort(songs, service);
        List<String> letters = new ArrayList<>();
        for (MP3Info song : songs) letters.add(song.getSortLetters());
        assertEquals(Arrays.asList("@", "A", "B", "#", null, null), letters);
    }
}
