/*
 * Feeds VoiceHandler one MessageMode at a time, built by mode, and checks where each command
 * lands: StandinSpeaker's registers, volume, mode and alarm slots, the main activity's
 * cacheVoiceAction, or the phone music service's play mode. handlerMessage returns a cache value
 * that is passed into the next handler, which is how a playback command learns the device mode set
 * before it. The main activity is launched first so its gVariable can be read afterwards.
 */
package com.cyleto.mega.linkbluetooth.activity.modle;

import com.cyleto.mega.Phone;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.modle.MessageMode;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Voice commands, as the assistant hands them over: lamp, volume, sources, playback and an alarm. */
@RunWith(RobolectricTestRunner.class)
public class VoiceHandlerTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();

    @Test
    public void commandsReachTheSpeakerThePhonePlayerOrTheCache() {
        LbMainActivity main = Phone.launch().get();

        voice("LIGHT_STATUS_ON", -1);
        MessageMode colour = mode("LIGHT_COLOR");
        colour.setLightValue(new float[]{200f, 100f, 0f, 0f});
        // With brightness 127 of 255, 200 becomes 200*127/255 = 99.6 and 100 becomes 49.8, both
        // cut down to 99 and 49 as expected below.
        new VoiceHandler(colour, false, -1).handlerMessage();
        // Scaled by the brightness 127 of 255.
        awaitRegister(0x11, new byte[]{99, 49, 0, 0});
        // At full brightness the register carries the unscaled 200, 100, 0, 0; 200 does not fit a
        // signed byte, so it is written as (byte) 200.
        voice("LIGHT_BRIGHT_MAX", -1);
        awaitRegister(0x11, new byte[]{(byte) 200, 100, 0, 0});
        assertArrayEquals(new byte[]{1}, speaker.firmware().register(0x0F));

        voice("VOLUME_CHANGE_MAX", -1);
        voice("VOLUME_CHANGE_MINUS", -1);
        // waitFor treats null as not yet; after max and one minus step the volume must settle at
        // 80.
        Phone.waitFor(() -> speaker.firmware().volume() == 80 ? true : null, 2000);

        // In a device mode the playback command waits for the mode's page.
        MessageMode fm = mode("DEVICE_MODE_CHANAGE");
        fm.setDeviceMode("DEVICE_MODE_FM");
        // The returned cache is kept and handed on; with it, MUSIC_PLAY ends up stored as FM_PLAY
        // in cacheVoiceAction.
        int cache = new VoiceHandler(fm, false, -1).handlerMessage();
        Phone.waitFor(() -> speaker.firmware().mode() == 3 ? true : null, 2000);
        voice("MUSIC_PLAY", cache);
        assertEquals("FM_PLAY", main.gVariable.cacheVoiceAction);

        MessageMode phone = mode("DEVICE_MODE_CHANAGE");
        phone.setDeviceMode("DEVICE_MODE_BLUETOOTH");
        // The previous cache goes into the Bluetooth switch, and its result goes into
        // MUSIC_PLAY_SINGLE, which sets the phone player's single mode.
        cache = new VoiceHandler(phone, false, cache).handlerMessage();
        Phone.waitFor(() -> speaker.firmware().mode() == 0 ? true : null, 2000);
        voice("MUSIC_PLAY_SINGLE", cache);
        assertEquals(MusicServic.SINGLE_MODE, AppContent.getInstance().getMusicServic().getPlayMode());

        MessageMode alarm = mode("ALARM_SET");
        // Hour 06 and minute 45 show up as bytes 6 and 45 in the expected frame, and seven true
        // days as 0x7F.
        alarm.setAlarm(new Alarm("06", "45", true, true, false, new ArrayList<>(Arrays.asList(true, true, true, true, true, true, true))));
        new VoiceHandler(alarm, false, cache).handlerMessage();
        // Used as a waitFor condition, so it waits until alarm slot 3 returns a frame instead of
        // null.
        Phone.waitFor(() -> speaker.firmware().alarm(3), 2000);
        assertArrayEquals(new byte[]{3, 1, 6, 45, 0x7F, 0, 2, 0, 0}, speaker.firmware().alarm(3));
    }

    /**
     * Builds a MessageMode carrying only the event action; callers add device mode, light values
     * or alarm as they need.
     */
    private static MessageMode mode(String action) {
        MessageMode mode = new MessageMode();
        mode.setEventAction(action);
        return mode;
    }

    /**
     * Runs one command, then idles 100 so posted work can reach the speaker before the next one.
     */
    private static void voice(String action, int cacheMode) {
        new VoiceHandler(mode(action), false, cacheMode).handlerMessage();
        Phone.idle(100);
    }

    /**
     * Polls up to 2000 until the register holds exactly value, compared byte by byte with
     * Arrays.equals.
     */
    private void awaitRegister(int cmd, byte[] value) {
        Phone.waitFor(() -> Arrays.equals(value, speaker.firmware().register(cmd)) ? true : null, 2000);
    }
}
