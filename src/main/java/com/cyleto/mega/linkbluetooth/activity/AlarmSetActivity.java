/*
 * Edits one alarm from the main activity's shared alarm list, chosen by the "ALARM_INDEX" intent
 * extra. The hour and minute pickers get two-digit labels and start on the alarm's stored time.
 * The weekday summary text opens a selection dialog that changes the weeks list in place. The
 * confirm toggle follows whether light or ring is switched on. Clicking confirm while it is
 * unchecked writes the pickers, switches and weeks back into the alarm, sends the encoded alarm
 * through the time controller and closes the screen.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCTimeCtrl;
import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbAlarmSetActivityBinding;
import com.cyleto.mega.linkbluetooth.activity.modle.Alarm;
import com.cyleto.mega.linkbluetooth.activity.presenter.AlarmSetPresenter;
import com.cyleto.mega.view.WeeksSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class AlarmSetActivity extends BaseActivity<AlarmSetPresenter> {

    private LbAlarmSetActivityBinding binding;
    private SCCTimeCtrl timeController;
    private CommonAdapter weeksAdapter;
    /**
     * Per-day flags in the order of lb_weeks_array; they are taken from the alarm, changed entry
     * by entry by the dialog and written back on confirm.
     */
    List<Boolean> weeks = new ArrayList<>();
    private Alarm alarm;

    @Override
    protected AlarmSetPresenter createPresenter() {
        return new AlarmSetPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lb_alarm_set_activity);
        initView();
    }

    private void initView() {
        timeController = SCCControler.getInstance().setDeviceCtrl(new SCCTimeCtrl());
        // The index comes from the "ALARM_INDEX" extra and is 0 when absent; the same extra is
        // read again when the alarm is sent, so both reads pick the same slot.
        alarm = LbMainActivity.getInstance().getgVariable().alarmsList.get(getIntent().getIntExtra("ALARM_INDEX", 0));
        weeks = alarm.getWeeks();
        final String[] weeksText = getResources().getStringArray(R.array.lb_weeks_array);
        // 小时
        final String[] hours = new String[24];
        // Picker index i shows a zero-padded label, e.g. 7 becomes "07" and 15 stays "15", so the
        // selected index equals the hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours[i] = "0" + i;
            } else {
                hours[i] = "" + i;
            }
        }
        binding.pickerHour.setDisplayedValues(hours);
        binding.pickerHour.setMaxValue(hours.length - 1);// 设置真实显示的个数
        binding.pickerHour.setMinValue(0);
        // Starts on the alarm's stored hour, which has to lie in 0–23 to match a picker index.
        binding.pickerHour.setValue(Integer.valueOf(alarm.getHour()));
        // 分钟
        final String[] minutes = new String[60];
        // Same padding as the hours, for indices 0–59.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes[i] = "0" + i;
            } else {
                minutes[i] = "" + i;
            }
        }
        binding.pickerMinute.setDisplayedValues(minutes);
        binding.pickerMinute.setMaxValue(minutes.length - 1);
        binding.pickerMinute.setMinValue(0);
        binding.pickerMinute.setValue(Integer.valueOf(alarm.getMinute()));

        binding.setWeeksInfo.setText(filterWeeks(weeks, weeksText));
        binding.setWeeksInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog sets single entries of the shared weeks list, but the summary text is
                // refreshed only when the dialog is dismissed.
                new WeeksSelectDialog(AlarmSetActivity.this, weeks, new WeeksSelectDialog.OnSelectorCallback() {
                    @Override
                    public void selectWeek(int position, boolean state) {
                        weeks.set(position, state);
                    }

                    @Override
                    public void dismiss() {
                        binding.setWeeksInfo.setText(filterWeeks(weeks, weeksText));
                    }
                }).show();
            }
        });

        binding.setLightsw.setChecked(alarm.isSwlight());
        binding.setRingsw.setChecked(alarm.isSwRing());
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkConfirmState();
            }
        };
        binding.setLightsw.setOnClickListener(clickListener);
        binding.setRingsw.setOnClickListener(clickListener);
        // Sets the confirm toggle once from the loaded switches; after that it is recomputed on
        // every light or ring click.
        checkConfirmState();

        binding.pickerHour.setDividerColor(getmColor(R.color.lb_alarm_picker_divier_daytime));
        binding.pickerMinute.setDividerColor(getmColor(R.color.lb_alarm_picker_divier_daytime));

        binding.setConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked confirm toggle is only unchecked here. Saving happens only when it was
                // unchecked: the alarm is enabled and filled from the pickers, switches and weeks,
                // then encoded with its index and sent to the time controller before the screen
                // closes.
                if (binding.setConfirm.isChecked()) {
                    binding.setConfirm.setChecked(false);
                } else {
                    binding.setConfirm.setChecked(true);
                    alarm.setSwState(true);
                    alarm.setSwlight(binding.setLightsw.isChecked());
                    alarm.setSwRing(binding.setRingsw.isChecked());
                    alarm.setHour(binding.pickerHour.getContentByCurrValue());
                    alarm.setMinute(binding.pickerMinute.getContentByCurrValue());
                    alarm.setWeeks(weeks);
                    timeController.setAlarmTime(Alarm.alarm2data(alarm, getIntent().getIntExtra("ALARM_INDEX", 0)), 0);
                    finish();
                }
            }
        });

        binding.setAlarmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * weebDay adds one for each selected entry among the first five and subtracts one for each
     * later one, so it reaches 5 only when all of the first five and none after are set. E.g.
     * entries 0–4 set give weebDay 5 and the workday text; all seven set give weebDay 3, count 7
     * and the everyday text; none set gives the never text; any other mix gives the selected
     * names, each followed by a space.
     */
    private String filterWeeks(List<Boolean> weeks, String[] weeksText) {
        int count = 0;
        int weebDay = 0;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < weeks.size(); i++) {
            if (weeks.get(i)) {
                count++;
                sb.append(weeksText[i] + " ");
                if (i < 5) {
                    weebDay++;
                } else {
                    weebDay--;
                }
            }
        }
        if (weebDay == 5) {
            return getString(R.string.lb_alarm_workday);
        } else if (count == 0) {
            return getString(R.string.lb_alarm_never);
        } else if (count == 7) {
            return getString(R.string.lb_alarm_everyday);
        }
        return sb.toString();
    }

    /**
     * Confirm shows checked when light or ring is on, and unchecked when both are off.
     */
    private void checkConfirmState() {
        boolean state = binding.setLightsw.isChecked() || binding.setRingsw.isChecked();
        binding.setConfirm.setChecked(state);
    }
}
