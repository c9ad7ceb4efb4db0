/*
 * Drives the FM station list screen end to end under Robolectric. A favourite is seeded into the
 * "mega_settings" preferences before launch, and the FM page is opened from grid tile 4. The
 * intent from that page's title button then builds a real FmListActivity. The helpers find a page
 * by fragment class, force the list's layout so view holders exist, and pick out a row and its
 * name label. The one test checks several things: tapping a row tunes both the StandinSpeaker
 * firmware and the FM page, and the favourites and search pages stay in step. It also checks that
 * a swipe-delete empties the stored favourites and that a key-started search ends with seven rows.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.standin.SpeakerFirmware;
import com.cyleto.standin.StandinSpeaker;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The station lists: the speaker's stations and the favourites, tune from a row, swipe-delete a favourite. */
@RunWith(RobolectricTestRunner.class)
public class FmListActivityTest {

    /**
     * Returns the clickable item layout of the row at the given adapter position. Without the
     * measure and layout below, findViewHolderForAdapterPosition finds no holder, because no frame
     * has run yet. A position outside the laid-out 1080x1600 area also has no holder, so the call
     * throws there.
     */
    private static View row(View page, int position) {
        android.support.v7.widget.RecyclerView list = page.findViewById(R.id.lb_fm_list);
        // Lays the list out at once, as the next frame would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lb_fm_fav_item_ly);
    }

    private static TextView name(View row) {
        return row.findViewById(R.id.lb_fm_list_item_tv);
    }

    /**
     * Returns the root view of the first attached fragment of the given class, or null when none
     * is attached. The two pages are fragments, so they are found through the support fragment
     * manager rather than by view id.
     */
    private static View page(FmListActivity lists, Class<?> type) {
        for (android.support.v4.app.Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    @Test
    public void stationListsTuneTheSpeakerAndDeleteAFavourite() {
        // A favourite kept by an earlier session.
        Phone.app().getSharedPreferences("mega_settings", 0).edit()
                .putString("lb_fm_favorite_channl", "[{\"favorite\":true,\"name\":\"Jazz\",\"point\":93.4}]").commit();
        // The FM page must reach 93.4, the seeded entry's point, so its star shows the favourite
        // image.
        ActivityController<LbMainActivity> main = Phone.launch();
        View fm = FmFragmentTest.openTile(main, 4);
        FmFragmentTest.waitText(fm, R.id.lb_fm_frq, "93.4");
        assertEquals(R.mipmap.lb_fm_favorite, Phone.shownImage(fm, R.id.lb_fm_favorite));

        // The title's right button starts the list screen, and Phone.nextActivity hands over its
        // intent so setup() can build the activity from it.
        fm.findViewById(R.id.lb_title_right_rec).performClick();
        Intent open = Phone.nextActivity();
        FmListActivity lists = Robolectric.buildActivity(FmListActivity.class, open).setup().get();
        View searchPage = page(lists, FmSearchListView.class);
        // The search page fills from the main screen's shared fmSearchList, so the wait runs until
        // that list has a station; the lambda returns null to keep waiting.
        Phone.waitFor(() -> LbMainActivity.getInstance().gVariable.fmSearchList.size() > 0 ? true : null, 3000);
        Phone.idle(300);
        // The title keeps its bar height and the pages fill the rest of the screen.
        assertTrue(lists.findViewById(R.id.lb_fm_list_viewpage).getHeight() > lists.findViewById(R.id.lb_fm_list_title).getHeight());
        assertEquals(View.GONE, searchPage.findViewById(R.id.no_list_tips).getVisibility());
        // Row 2 is FM101.5, and tapping it makes the firmware report 1015, the frequency in tenths
        // (101.5 x 10); likewise 93.4 is 934 below.
        assertEquals("FM101.5", name(row(searchPage, 2)).getText().toString());

        row(searchPage, 2).performClick();
        Phone.idle(300);
        SpeakerFirmware speaker = StandinSpeaker.get().firmware();
        Phone.waitFor(() -> speaker.fmFrequency() == 1015 ? true : null, 2000);
        FmFragmentTest.waitText(fm, R.id.lb_fm_frq, "101.5");
        // 101.5 is not among the favourites, so the star falls back to the unfavourite daytime
        // image.
        assertEquals(R.mipmap.lb_fm_unfavorite_daytime, Phone.shownImage(fm, R.id.lb_fm_favorite));

        // The favourites page: its row tunes back, and a swipe-delete clears the star.
        lists.findViewById(R.id.lb_title_favbtn).performClick();
        Phone.idle(300);
        View favPage = page(lists, FmFavoriteListView.class);
        assertEquals("Jazz", name(row(favPage, 0)).getText().toString());
        row(favPage, 0).performClick();
        Phone.waitFor(() -> speaker.fmFrequency() == 934 ? true : null, 2000);
        FmFragmentTest.waitText(fm, R.id.lb_fm_frq, "93.4");
        // Tuning back to 93.4 from the favourites page restores the filled star on the FM page.
        assertEquals(R.mipmap.lb_fm_favorite, Phone.shownImage(fm, R.id.lb_fm_favorite));
        // The search page moved its highlight to the same station.
        int red = lists.getResources().getColor(R.color.lb_more_connect_red);
        // The highlight now sits on row 1 and has left row 2, the station tapped last on this
        // page. It follows the tuned frequency rather than the last row touched here.
        assertEquals(red, name(row(searchPage, 1)).getCurrentTextColor());
        assertTrue(red != name(row(searchPage, 2)).getCurrentTextColor());

        SwipeMenuRecyclerView favList = favPage.findViewById(R.id.lb_fm_list);
        // Called only for its layout step, so the favourite row's view holder exists before its
        // menu is opened.
        row(favPage, 0);
        favList.smoothOpenRightMenu(0);
        View swiped = favList.findViewHolderForAdapterPosition(0).itemView;
        // Thirty rounds of 20 ms give the smooth open about 600 ms of looper time, and
        // computeScroll advances the row's scroller on each round.
        for (int i = 0; i < 30; i++) {
            // The frames that would draw the opening row.
            Phone.idle(20);
            swiped.computeScroll();
        }
        // The first child of the menu is the delete button. Removing the only favourite leaves the
        // stored JSON list as "[]" and shows the empty-list tip.
        SwipeMenuView menu = findMenu(favList);
        menu.getChildAt(0).performClick();
        Phone.idle(300);
        assertEquals("[]", AppContent.getInstance().getString("lb_fm_favorite_channl", ""));
        assertEquals(View.VISIBLE, favPage.findViewById(R.id.no_list_tips).getVisibility());
        assertEquals(R.mipmap.lb_fm_unfavorite_daytime, Phone.shownImage(fm, R.id.lb_fm_favorite));

        // A search from the speaker's key ends with each station on air listed once.
        lists.findViewById(R.id.lb_title_searchbtn).performClick();
        StandinSpeaker.get().pressKey(0x10);
        // The lambda returns null while the firmware still reports searching, so the wait ends
        // when the search stops.
        Phone.waitFor(() -> speaker.isSearching() ? null : true, 4000);
        Phone.idle(500);
        // The count comes from the adapter, not from laid-out rows, so stations below the visible
        // area are counted too.
        assertEquals(7, ((android.support.v7.widget.RecyclerView) searchPage.findViewById(R.id.lb_fm_list)).getAdapter().getItemCount());
    }

    /**
     * Depth-first search of the view tree for the first SwipeMenuView that has children. Empty
     * ones are skipped, so the view returned holds a button. Returns null when the tree has none.
     */
    private static SwipeMenuView findMenu(View view) {
        if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() > 0) return (SwipeMenuView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuView found = findMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
