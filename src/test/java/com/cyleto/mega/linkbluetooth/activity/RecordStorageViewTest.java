package com.cyleto.mega.linkbluetooth.activity;

import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyleto.mega.Phone;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.standin.StandinSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cyleto.mega.linkbluetooth.activity.UsbAndSdCardMusicFragmentTest.until;
import static org.junit.Assert.assertEquals;

/** More → recording storage: each source's TF or USB choice is saved and sent as the storage mask. */
@RunWith(RobolectricTestRunner.class)
public class RecordStorageViewTest {
    @Test
    public void choicesAreSavedAndSentAsTheMask() {
        LbMainActivity main = Phone.launch().get();
        main.findViewById(R.id.menu_bottom_more).performClick();
        Phone.idle(200);
        main.findViewById(R.id.lb_more_storage).performClick();
        RecordStorageView storage = Robolectric.buildActivity(RecordStorageView.class, Phone.nextActivity()).setup().get();
        RecyclerView rows = storage.findViewById(R.id.rec_storage_list);
        // Row 2 to USB gives mask 4, row 0 to USB adds 1 for 5, and row 2 back to TF leaves 1, so
        // a USB choice on row 0 sets 1 and on row 2 sets 4.
        choose(storage, rows, 2, 1);
        until(() -> StandinSpeaker.get().firmware().storageMask() == 4);
        choose(storage, rows, 0, 1);
        until(() -> StandinSpeaker.get().firmware().storageMask() == 5);
        choose(storage, rows, 2, 0);
        until(() -> StandinSpeaker.get().firmware().storageMask() == 1);
        // Row 2 is the "fm" source and now TF, saved as [true, false]; row 0, "rec", is USB, saved
        // as [false, true].
        assertEquals("[true, false]", AppContent.getInstance().getString("fm_select", null));
        assertEquals("[false, true]", AppContent.getInstance().getString("rec_select", null));
        assertEquals("TF Card", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rec_storage_right_tv)).getText().toString());
    }

    /** Taps storage row {@code row} and picks item {@code item} (0 TF card, 1 USB drive) in its dialog. */
    private static void choose(RecordStorageView storage, RecyclerView rows, int row, int item) {
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Phone.idle(200);
        // The dialogs are platform DialogFragments, so they are found through getFragmentManager,
        // with tags in row order rec, aux, fm.
        DialogFragment dialog = (DialogFragment) storage.getFragmentManager().findFragmentByTag(new String[]{"rec", "aux", "fm"}[row]);
        RecyclerView items = dialog.getView().findViewById(R.id.storage_dialog_list);
        items.findViewHolderForAdapterPosition(item).itemView.performClick();
        Phone.idle(200);
    }
}
