package com.cyleto.mega.linkbluetooth.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: pages from the bottom menu, and the speaker's own mode change bringing up its page. */
@RunWith(RobolectricTestRunner.class)
public class LbMainActivityTest {

    @Test
    public void theBottomMenuShowsEachPageAndTheSpeakersModeKeyOpensItsSource() {
        ActivityController<LbMainActivity> controller = Phone.launch();
        LbMainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        int[] buttons = {R.id.menu_bottom_remote, R.id.menu_bottom_music, R.id.menu_bottom_more};
        for (int page : new int[]{2, 1, 0}) {
            RadioButton button = main.findViewById(buttons[page]);
            assertNotNull(button.getCompoundDrawables()[1]);
            button.performClick();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, main.gVariable.mainCurrentView);
        }
        // On the remote page, the speaker's MODE key moves it from Bluetooth to USB.
        Phone.settle();
        StandinSpeaker.get().pressKey(8);
        Phone.waitFor(() -> main.gVariable.currentMode == 1 ? true : null, 5000);
        Phone.idle(200);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.menu_bottom_music)).isChecked());
        assertTrue(AudioSelectFragmentTest.shown(main) instanceof UsbAndSdCardMusicFragment);

        // Created again, as on rotation: the new screen takes over with the speaker's state and
        // the old one lets go of the service.
        controller.recreate();
        assertSame(controller.get(), LbMainActivity.getInstance());
        assertTrue(controller.get().gVariable.isBluetoothConectState());
        assertTrue(shadowOf(Phone.app()).getUnboundServiceConnections().contains(main.mConnection));
    }
}
