// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A panel at the bottom of the decor view: a title bar with cancel and confirm, and one wheel per
 * shown column. Confirm hands the chosen time (kept within the range) to the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mOptions;
    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;
    /** The wheel of each column, null for hidden ones. */
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mSelected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mDecorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        if (options.date != null) {
            mSelected.setTimeInMillis(options.date.getTimeInMillis());
        }

        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(0x60000000);
        mRootView.setOnClickListener(v -> {
            if (mOptions.cancelable) {
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColorWheel);
        content.setClickable(true);
        mRootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel, 17);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm, 17);
        submit.setOnClickListener(v -> {
            dismiss();
            mOptions.timeSelectListener.onTimeSelect(getTime().getTime(), v);
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        content.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            mWheels[i] = wheel;
            String label = options.labels[i] == null ? "" : options.labels[i];
            if (!options.isCenterLabel) {
                wheel.setFormatter(value -> value + label);
            }
            // The content text size reaches the wheels only on Android 10 (API 29) and later,
            // because NumberPicker.setTextSize exists only from that level. Below it,
            // textSizeContent has no effect on the wheels here, whereas the library's own wheels
            // always apply it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            wheels.addView(wheel);
            if (options.isCenterLabel && label.length() > 0) {
                wheels.addView(text(context, label, options.textColorTitle, options.textSizeContent));
            }
        }
        content.addView(wheels);
        setRange(0, options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900,
                options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
        // Only the year wheel follows the start and end dates. Month, day, hour, minute and second
        // wheels always span their full ranges, so a value outside the range can be picked and is
        // pulled back to the nearer bound in getTime. The library's wheels instead narrow month
        // and the later columns in the boundary years.
        setRange(1, 1, 12);
        updateDays();
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /** Sets a column's bounds and puts it on the selected value (months count from 1 on screen). */
    private void setRange(int column, int min, int max) {
        NumberPicker wheel = mWheels[column];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        int value = mSelected.get(FIELDS[column]) + (column == 1 ? 1 : 0);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(mOptions.cyclic);
    }

    /** The day wheel ends on the last day of the chosen month. */
    private void updateDays() {
        Calendar month = getTime();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (mWheels[2] != null) {
            int day = mWheels[2].getValue();
            setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
            if (day > 0) {
                mWheels[2].setValue(Math.min(day, mWheels[2].getMaxValue()));
            }
        }
    }

    /** The wheels' values over the start date for hidden columns, kept within the range. */
    private Calendar getTime() {
        Calendar time = (Calendar) mSelected.clone();
        time.set(Calendar.MILLISECOND, 0);
        time.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && mWheels[i] != null) {
                time.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = mWheels[2] != null && mWheels[2].getValue() > 0 ? mWheels[2].getValue() : mSelected.get(Calendar.DAY_OF_MONTH);
        time.set(Calendar.DAY_OF_MONTH, Math.min(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mOptions.startDate != null && time.before(mOptions.startDate)) {
            time.setTimeInMillis(mOptions.startDate.getTimeInMillis());
        } else if (mOptions.endDate != null && time.after(mOptions.endDate)) {
            time.setTimeInMillis(mOptions.endDate.getTimeInMillis());
        }
        return time;
    }

    public void show() {
        if (!isShowing()) {
            mDecorView.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mRootView.getParent() != null;
    }

    public void dismiss() {
        mDecorView.removeView(mRootView);
    }
}
