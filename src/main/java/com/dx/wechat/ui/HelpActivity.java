/*
 * Help screen that inflates activity_help and finds its text view. It prepares a colour span from
 * color_282828 and a 1.3x size span, next to a table of help sections.
 */
package com.dx.wechat.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.jt.microbusiness.utils.SpannableUtils;

public class HelpActivity extends WeChatBaseActivity {

    TextView value;
    /**
     * Scales any text it covers to 1.3 times its normal size.
     */
    RelativeSizeSpan size =new RelativeSizeSpan(1.3f);
    ForegroundColorSpan color_2;
    /**
     * Each inner array pairs a section heading, at index 0, with its numbered body lines, at index
     * 1.
     */
    String[][] strings ={{"一.微信\n","1.点击会话记录进入聊天界面；\n" +
            "2.长按会话可对它进行编辑；\n"},
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_help);
        value =findViewById(R.id.tv_help_value);
        color_2 =SpannableUtils.setTextColor(getResources().getColor(R.color.color_282828));

    }

    @Override
    protected void initData() {
        SpannableString string =new SpannableString("");
        string.setSpan(color_2,0,0,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(size,0,0,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    };

}
