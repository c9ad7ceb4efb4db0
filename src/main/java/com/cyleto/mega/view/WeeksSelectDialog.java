package com.cyleto.mega.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cyleto.mega.R;

import java.util.List;

/**
 * Weekday choice of an alarm: one check box per day (texts from lb_weeks_array, Monday first).
 * Each tick is reported at once through selectWeek; dismiss() follows when the dialog closes.
 */
public class WeeksSelectDialog {

    private final AlertDialog dialog;

    public WeeksSelectDialog(Context context, List<Boolean> weeks, final OnSelectorCallback callback) {
        String[] days = context.getResources().getStringArray(R.array.lb_weeks_array);
        boolean[] checked = new boolean[days.length];
        for (int i = 0; i < checked.length && i < weeks.size(); i++) {
            checked[i] = weeks.get(i);
        }
        dialog = new AlertDialog.Builder(context)
                .setMultiChoiceItems(days, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        callback.selectWeek(which, isChecked);
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                callback.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public interface OnSelectorCallback {
        /**
         * The day at position (0 Monday .. 6 Sunday) was ticked (true) or unticked.
         */
        void selectWeek(int position, boolean state);

        /**
         * The dialog closed.
         */
        void dismiss();
    }
}
