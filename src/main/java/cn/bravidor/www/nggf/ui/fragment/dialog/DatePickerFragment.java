/*
 * Builds the starting Calendar from the argument chosen by the tag, reading year, month and day
 * from as many dash-separated parts as are present, and opens a DatePickerDialog on it. The picked
 * date comes back through onDateSet. That method sends it, with the tag, to the set listener or,
 * if none is set, to the host activity when it implements the interface.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Picks a date. The tag it is shown with tells which field it is for ("1" the end date, any other
 * the start date); it opens on that field's date ("starTDate" or "endDate", Y-M-D, Y-M or Y) and
 * hands the picked date to the listener with that tag.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnDateChangeListenser {
        void onDateChanger(String type, Calendar c);
    }

    private OnDateChangeListenser listenser;

    public void setOnDateChangeListenser(OnDateChangeListenser listenser) {
        this.listenser = listenser;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        Bundle args = getArguments();
        if (args != null) {
            // No arguments, or no string under the key, leaves the picker on today.
            String date = args.getString("1".equals(getTag()) ? "endDate" : "starTDate");
            String[] parts = date == null ? new String[0] : date.split("-");
            try {
                if (parts.length > 0) {
                    calendar.set(Calendar.YEAR, Integer.parseInt(parts[0].trim()));
                }
                if (parts.length > 1) {
                    // With a month but no day, today's day of month is kept, capped at that
                    // month's length. For example, on the 31st a value with month 02 opens on the
                    // 28th, or the 29th in a leap year. Setting day 1 before the month stops the
                    // 31st from rolling into the next month before the cap is worked out.
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.MONTH, Integer.parseInt(parts[1].trim()) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                if (parts.length > 2) {
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2].trim()));
                }
            } catch (NumberFormatException e) {
                calendar = Calendar.getInstance();
            }
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Hour, minute and second stay those of the moment the date is picked.
        calendar.set(year, month, dayOfMonth);
        OnDateChangeListenser target = listenser;
        if (target == null && getActivity() instanceof OnDateChangeListenser) {
            target = (OnDateChangeListenser) getActivity();
        }
        if (target != null) {
            // The listener gets the fragment's tag, so "1" marks the end date.
            target.onDateChanger(getTag(), calendar);
        }
    }
}
