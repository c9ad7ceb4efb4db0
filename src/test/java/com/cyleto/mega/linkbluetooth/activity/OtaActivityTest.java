package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.linkbluetooth.dialog.UpDataDialog;
import com.cyleto.mega.view.ProgressBar;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** OTA: the offer for an older speaker, packets with CRCs as the speaker asks, the end, refusal, retry and cancel. */
@RunWith(RobolectricTestRunner.class)
public class OtaActivityTest {
    private final StandinSpeaker speaker = StandinSpeaker.get();
    private OtaActivity ota;

    @Test
    public void theOfferUpgradesTheSpeakerResendingARejectedPacket() throws Exception {
        // Set before launch, so the main screen already sees the older version and shows the
        // offer.
        speaker.firmware().setVersion(1, 0, 1);
        LbMainActivity main = Phone.launch().get();
        UpDataDialog offer = dialog(main);
        assertEquals(main.getString(R.string.lb_more_ota_tv), ((TextView) offer.getView().findViewById(R.id.lb_updg_title)).getText().toString());
        speaker.firmware().failOta(false, 1, 1);
        offer.getView().findViewById(R.id.lb_fm_fav_confirm).performClick();
        // The confirm starts the upgrade page; Phone.nextActivity gives the intent it was started
        // with, which is built here under Robolectric.
        ota = Robolectric.buildActivity(OtaActivity.class, Phone.nextActivity()).setup().get();

        ProgressBar progress = ota.findViewById(R.id.lb_upload_pro);
        // waitFor polls until the callback returns non-null, so a false check is mapped to null;
        // progress above zero shows packets flowed before the end view appears.
        Phone.waitFor(() -> progress.getCurrentCount() > 0 ? true : null, 5000);
        Phone.waitFor(() -> ota.<View>findViewById(R.id.lb_ota_end_tv), 10000);
        // The image the speaker ends with must equal the bundled asset byte for byte, so the
        // rejected packet was sent again rather than skipped.
        InputStream bundled = ota.getAssets().open("firmware.bin");
        byte[] image = new byte[bundled.available()];
        bundled.read(image);
        assertArrayEquals(image, speaker.firmware().firmware());
    }

    @Test
    public void theOfferComesAgainWhenTheSpeakerReconnects() {
        speaker.firmware().setVersion(1, 0, 1);
        LbMainActivity main = Phone.launch().get();
        dialog(main).getView().findViewById(R.id.lb_fm_fav_cancel).performClick();
        Phone.idle(300);
        // Cancel removes the "up" fragment; dropping the link must bring it back within the dialog
        // helper's 8 s wait.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("up"));
        speaker.dropLink();
        dialog(main);
    }

    @Test
    public void aRefusedEnterShowsNotUpgraded() {
        Phone.launch();
        speaker.firmware().failOta(true, -1, 0);
        open();
        Phone.waitFor(() -> shows("The speaker did not accept the upgrade.") ? true : null, 3000);
    }

    @Test
    public void repeatedRejectsOfferARetryAndBackCancels() {
        Phone.launch();
        speaker.firmware().failOta(false, 1, 5);
        open();
        // Repeated rejections make the page offer a retry in the same "up" dialog; confirming it
        // keeps the progress bar on screen.
        UpDataDialog retry = dialog(ota);
        retry.getView().findViewById(R.id.lb_fm_fav_confirm).performClick();
        Phone.idle(100);
        assertTrue(ota.findViewById(R.id.lb_upload_pro) != null);

        ota.findViewById(R.id.lb_title_left_ly).performClick();
        dialog(ota).getView().findViewById(R.id.lb_fm_fav_confirm).performClick();
        assertTrue(ota.isFinishing());
        Phone.idle(3000);
        assertNull(speaker.firmware().firmware());
    }

    private void open() {
        // Opens the upgrade page directly with the "from" extra set to "sys", skipping the main
        // screen's offer.
        Intent intent = new Intent(Phone.app(), OtaActivity.class).putExtra("from", "sys");
        ota = Robolectric.buildActivity(OtaActivity.class, intent).setup().get();
    }

    private static UpDataDialog dialog(FragmentActivity host) {
        return Phone.waitFor(() -> {
            UpDataDialog d = (UpDataDialog) host.getSupportFragmentManager().findFragmentByTag("up");
            // A fragment found before its view exists is not returned, so callers can look up
            // buttons at once; the wait fails after 8 s.
            return d != null && d.getView() != null ? d : null;
        }, 8000);
    }

    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the page body is searched, and FIND_VIEWS_WITH_TEXT matches text views whose text
        // contains the string, ignoring case.
        ota.findViewById(R.id.lb_ota_body_ly).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
