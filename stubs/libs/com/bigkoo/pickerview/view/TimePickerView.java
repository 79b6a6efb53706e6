/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only what this app calls. */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date picker (year, month, day: the only type this app asks for) in a dialog. Without a custom
 * layout a title bar (cancel / title / submit) sits above the DatePicker and submit reports the
 * date. With setLayoutRes the DatePicker goes into the custom layout's ViewGroup with id
 * "timepicker" (as the library's custom layouts have), or above the layout if it has none; the
 * layout's own buttons call returnData() and dismiss().
 */
public class TimePickerView extends BasePickerView {

    private final DatePicker mDatePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
        mDatePicker = new DatePicker(options.context);
        Calendar now = Calendar.getInstance();
        if (options.endDate != null) {
            mDatePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        if (options.startDate != null) {
            mDatePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        Calendar initial = now;
        if (options.endDate != null && initial.after(options.endDate)) {
            initial = options.endDate;
        }
        if (options.startDate != null && initial.before(options.startDate)) {
            initial = options.startDate;
        }
        mDatePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));

        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            int containerId = options.context.getResources().getIdentifier("timepicker", "id",
                    options.context.getPackageName());
            View container = containerId != 0 ? custom.findViewById(containerId) : null;
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).addView(mDatePicker);
            } else {
                content.addView(mDatePicker);
            }
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            content.addView(createTitleBar(v -> {
                returnData(v);
                dismiss();
            }));
            content.addView(mDatePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
    }

    /** Reports the date shown in the picker (at 00:00) to the OnTimeSelectListener. */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View clicked) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), clicked);
    }
}
