// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builder collects for the picker view. */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public ViewGroup decorView;
    /** Columns shown: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean isCenterLabel = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public boolean cancelable = true;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textColorCancel = Color.BLUE;
    public int textColorConfirm = Color.BLUE;
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = Color.LTGRAY;
    public int bgColorWheel = Color.WHITE;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
}
