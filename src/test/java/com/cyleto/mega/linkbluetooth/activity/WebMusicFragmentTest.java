/*
 * Checks the web music page of the main activity. Choosing item 1 of the source list puts the
 * firmware in mode 7, and each site button starts an activity whose intent carries an address. The
 * web activity's back key first walks its WebView history and finishes only when none is left. url
 * reads the address from the data bundle of the intent that Phone.nextActivity gives; it is called
 * right after each click, so each intent is matched to its button.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web music: grid tile 1, its site buttons, the web page's history, and the vendor tile. */
@RunWith(RobolectricTestRunner.class)
public class WebMusicFragmentTest {

    /**
     * Throws NullPointerException, failing the test, when the intent has no data bundle.
     */
    private static String url(Intent intent) {
        return intent.getBundleExtra("data").getString("url");
    }

    @Test
    public void webTileSwitchesToWebModeAndOpensTheSites() {
        LbMainActivity main = Phone.launch().get();
        Phone.settle();
        View page = main.findViewById(R.id.music_viewpage);
        // The title's left area opens the source list; the short idle lets it lay out before its
        // second child is clicked.
        page.findViewById(R.id.lb_title_left_ly).performClick();
        Phone.idle(200);
        ((RecyclerView) page.findViewById(R.id.lb_auido_type)).getChildAt(1).performClick();
        // waitFor keeps polling while the lambda gives null, so a wrong mode maps to null; it
        // gives up after 3000.
        Phone.waitFor(() -> StandinSpeaker.get().firmware().mode() == 7 ? true : null, 3000);

        page.findViewById(R.id.web_music_radio).performClick();
        assertEquals("https://radio.garden/live", url(Phone.nextActivity()));
        page.findViewById(R.id.web_music_ga).performClick();
        assertEquals("https://gaana.com", url(Phone.nextActivity()));
        page.findViewById(R.id.web_music_youtube).performClick();
        // The third site is opened for real: WebMusicActivity is built from the captured intent,
        // so its title and first loaded address can be checked.
        WebMusicActivity web = Robolectric.buildActivity(WebMusicActivity.class, Phone.nextActivity()).setup().get();
        assertEquals("YouTube", ((TextView) web.findViewById(R.id.lb_title_center)).getText().toString());
        WebView view = web.findViewById(R.id.lb_tagreweb);
        assertEquals("https://www.youtube.com", shadowOf(view).getLastLoadedUrl());

        // A link followed inside the page, then hardware back walks back before it leaves.
        shadowOf(view).pushEntryToHistory("https://www.youtube.com");
        // Two entries give one step back: the first back key calls goBack once and keeps the
        // activity, the second, with nothing left, finishes it.
        shadowOf(view).pushEntryToHistory("https://www.youtube.com/music");
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());

        page.findViewById(R.id.lb_title_left_ly).performClick();
        Phone.idle(200);
        ((RecyclerView) page.findViewById(R.id.lb_auido_type)).getChildAt(7).performClick();
        assertEquals("https://www.vendor-site.example/", url(Phone.nextActivity()));
    }
}
