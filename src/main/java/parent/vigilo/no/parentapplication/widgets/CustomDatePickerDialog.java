/*
 * Date picker dialog that keeps a minimum date, by default the moment of construction, and moves
 * the picker back to it when the picker reports a day that is not after it. setMinDate and
 * setMaxDate update both the stored bound and the underlying DatePicker's own limit.
 */
package parent.vigilo.no.parentapplication.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

public class CustomDatePickerDialog extends DatePickerDialog {

    private Date minDate;
    private Date maxDate;

    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
        initDates(year, month, dayOfMonth);
    }

    public CustomDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
        initDates(year, month, dayOfMonth);
    }

    /**
     * Both constructors call this after super; minDate captures the current time of day, not
     * midnight.
     */
    private void initDates(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        Date today = new Date();
        minDate = today;

        calendar.set(3000, Calendar.JANUARY, 1);
        maxDate = calendar.getTime();

        calendar.set(year, month, dayOfMonth);
    }

    @Override
    public void onDateChanged(@NonNull DatePicker view, int year, int month, int day) {

        // Calendar.set leaves the hour, minute and second at the current time, so picking today
        // later than construction gives a date after the default minDate and stays, while picking
        // yesterday gives an earlier one and snaps back.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        final Date date1 = calendar.getTime();
        // Snap the picker back to the minimum date when it is not before the picked date
        if (!minDate.before(date1)) {
            calendar.setTime(minDate);
            view.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void setMaxDate(Date date) {
        this.maxDate = date;
        getDatePicker().setMaxDate(this.maxDate.getTime());
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        getDatePicker().setMinDate(this.minDate.getTime());
    }
}
