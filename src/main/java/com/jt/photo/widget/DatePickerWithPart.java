/*
 * Extends the date picker with an extra wheel of day labels placed first in the row, and passes
 * its choice to the result handler as a sign string. In mode -1, the wheel at index 3 gets 24
 * labels written in twelve-hour form.
 */
package com.jt.photo.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 带“时段”列的日期时间选择：时段为 日期、昨天、星期一…星期日，选“日期”时 sign 为空。
 * mode 为 -1 时“时”列按十二小时制（上午/下午）显示。
 */
public class DatePickerWithPart extends CustomDatePicker {
    private static final List<String> PARTS = Arrays.asList("日期", "昨天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日");
    private ResultHandler handler;
    private DatePickerView part;

    public interface ResultHandler {
        void handle(String time, Calendar calendar, String sign);
    }

    public DatePickerWithPart(android.content.Context context, ResultHandler handler, String startDate, String endDate, int mode) {
        super(context, null, startDate, endDate);
        this.handler = handler;
        // addPicker creates the wheel. Removing it and adding it back at index 0 moves it to the
        // front of the picker row while keeping its layout params.
        part = addPicker(PARTS);
        pickers.removeView(part);
        pickers.addView(part, 0, part.getLayoutParams());
        if (mode == -1) {
            List<String> hours = new ArrayList<>();
            // Hour 0 becomes 上午12, hour 11 becomes 上午11, hour 12 becomes 下午12 and hour 13 becomes
            // 下午1, so list positions still match hours 0 to 23.
            for (int h = 0; h < 24; h++) hours.add((h < 12 ? "上午" : "下午") + (h % 12 == 0 ? 12 : h % 12));
            views[3].setData(hours);
        }
    }

    @Override
    public void setIsLoop(boolean loop) {
        super.setIsLoop(loop);
        part.setIsLoop(loop);
    }

    @Override
    protected void onResult(String time, Calendar calendar) {
        // Index 0, the first label, maps to an empty sign; any other index passes its own label
        // text.
        handler.handle(time, calendar, part.getSelected() == 0 ? "" : PARTS.get(part.getSelected()));
    }
}
