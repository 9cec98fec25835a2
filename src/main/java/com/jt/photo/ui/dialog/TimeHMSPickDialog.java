/*
 * A centred dialog, sized to 5/6 of the screen width, with three scroll pickers for hour, minute
 * and second. Pressing OK sends the chosen time to a listener as "HH:mm:ss". initData fills the
 * pickers with zero-padded labels, preselects the current clock time, and keeps st_h, st_m and
 * st_s in step with each picker's selection through addListener. Those three strings are the only
 * source of the OK result, and setCurentTime overwrites them along with the picker selections.
 */
package com.jt.photo.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.jt.microbusiness.R;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeHMSPickDialog extends AlertDialog {

    private Context context;
    private DatePickerView pv_h,pv_m,pv_s;
    private Button bt_dis,bt_ok;
    private List<String> ls_h,ls_m,ls_s;
    private String st_h,st_m,st_s;
    private OnOkClickListener listener;

    /**
     * The listener is called without a null check when OK is pressed, so it must be non-null.
     */
    public TimeHMSPickDialog(@NonNull Context context, OnOkClickListener listener) {
        super(context);
        this.context = context;
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_time_hms_layout);
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 5 / 6; // 宽度设置为屏幕的5/6
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
    }

    private void initView(){
        pv_h=(DatePickerView)findViewById(R.id.pv_hms_h);
        pv_m=(DatePickerView)findViewById(R.id.pv_hms_m);
        pv_s=(DatePickerView)findViewById(R.id.pv_hms_s);
        bt_dis=(Button)findViewById(R.id.bt_hms_dis);
        bt_ok=(Button)findViewById(R.id.bt_hms_ok);
        bt_dis.setOnClickListener(v -> TimeHMSPickDialog.this.dismiss());
        bt_ok.setOnClickListener(v -> {
            // The result joins the three two-digit strings. For example, 9 h 5 min 30 s gives
            // "09:05:30".
            listener.OnClick(st_h+":"+st_m+":"+st_s);
            dismiss();
        });
    }

    private void initData(){
        int start=0;
        int end=0;

        // initList empties the lists first, so running initData again does not append a second set
        // of labels.
        initList();
        end=24;
        // Each list holds the padded form of its own index. Hours are "00".."23" (24 entries);
        // minutes and seconds are "00".."59" (60 entries each).
        for(int i = start; i < end; i++){
            ls_h.add(formatTimeUnit(i));
        }
        end=60;
        for(int i = start; i < end; i++){
            ls_m.add(formatTimeUnit(i));
        }
        end=60;
        for(int i = start; i < end; i++){
            ls_s.add(formatTimeUnit(i));
        }

        // The select listeners are attached before data and selections are set, so the pickers'
        // later updates reach the st_ fields.
        addListener();
        pv_h.setData(ls_h);
        pv_m.setData(ls_m);
        pv_s.setData(ls_s);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        pv_h.setSelected(hour);
        pv_m.setSelected(minute);
        pv_s.setSelected(second);
        // The st_ fields are set straight from the clock as well. This means OK returns the
        // current time even if no picker is moved.
        st_h=formatTimeUnit(hour);
        st_m=formatTimeUnit(minute);
        st_s=formatTimeUnit(second);
    }

    /**
     * The picker fields are assigned in onCreate, so this must be called after the dialog has been
     * created. The three parts are padded the same way as the picker labels, so they can be
     * matched to entries by text.
     */
    public void setCurentTime(String time){
        int h=TimeToStringUtils.getTimeInt(time, 3);
        int m=TimeToStringUtils.getTimeInt(time, 2);
        int s=TimeToStringUtils.getTimeInt(time, 1);
        st_h=formatTimeUnit(h);
        st_m=formatTimeUnit(m);
        st_s=formatTimeUnit(s);
        pv_h.setSelected(st_h);
        pv_m.setSelected(st_m);
        pv_s.setSelected(st_s);
    }

    public interface OnOkClickListener{
        void OnClick(String time);
    }

    private void addListener() {
        pv_h.setOnSelectListener(text -> st_h=text);
        pv_m.setOnSelectListener(text -> st_m=text);
        pv_s.setOnSelectListener(text -> st_s=text);
    }

    private void initList(){
        if(ls_h==null)
            ls_h=new ArrayList<>();
        if(ls_m==null)
            ls_m=new ArrayList<>();
        if(ls_s==null)
            ls_s=new ArrayList<>();
        ls_h.clear();
        ls_m.clear();
        ls_s.clear();
    }
    /**
     * Pads values below 10 with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private String formatTimeUnit(int unit) {
        return unit<10 ? "0"+String.valueOf(unit) : String.valueOf(unit);
    }

}
