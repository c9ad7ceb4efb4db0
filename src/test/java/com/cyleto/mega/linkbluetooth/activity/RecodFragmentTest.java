package com.cyleto.mega.linkbluetooth.activity;

import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.until;

/** The microphone recording page, hosted in the main screen: record, stop, play back, elapsed time. */
@RunWith(RobolectricTestRunner.class)
public class RecodFragmentTest {
    @Test
    public void recordsStopsWithItsLengthAndPlaysItBack() {
        StandinSpeaker speaker = StandinSpeaker.get();
        LbMainActivity main = Phone.launch().get();
        RecodFragment recorder = new RecodFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recorder).commitNow();
        until(() -> speaker.firmware().mode() == 13);
        View page = recorder.getView();
        page.findViewById(R.id.rec_recod_btn).performClick();
        until(() -> speaker.firmware().recorderState() == 3 && Phone.shownImage(page, R.id.rec_recod_btn) == R.mipmap.rec_recording);
        // One second of recording must show as 00:00:01 once stopped.
        Phone.idle(1000);
        page.findViewById(R.id.rec_recod_btn).performClick();
        TextView time = page.findViewById(R.id.recoding_time);
        until(() -> speaker.firmware().recorderState() == 0 && "00:00:01".equals(time.getText().toString()));
        page.findViewById(R.id.rec_play_btn).performClick();
        until(() -> speaker.firmware().recorderState() == 4 && Phone.shownImage(page, R.id.rec_play_btn) == R.mipmap.rec_play);
        // The playback ends on its own, which stops the page's timer.
        until(() -> speaker.firmware().recorderState() == 0 && Phone.shownImage(page, R.id.rec_play_btn) == R.mipmap.rec_pause);
    }
}
