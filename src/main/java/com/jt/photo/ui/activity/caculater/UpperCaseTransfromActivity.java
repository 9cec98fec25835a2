/*
 * Converts a typed amount to Chinese capital-number text on every edit. MoneyTextWatcher is
 * registered on the field first, and a second watcher then passes the text to toUpper and shows
 * the result. toUpper cuts the amount to two decimals, spells the integer part in four-digit
 * sections, and then adds jiao and fen.
 */
package com.jt.photo.ui.activity.caculater;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.photo.util.MoneyTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转大写：输入金额，随输随显示中文大写（如 1234.56 为 壹仟贰佰叁拾肆元伍角陆分）
 */
public class UpperCaseTransfromActivity extends BaseActivity {
    private static final String[] NUM = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNIT = {"", "拾", "佰", "仟"};
    /**
     * Indexed by the section number pos / 4, so only integer parts of up to 16 digits have a
     * section name.
     */
    private static final String[] SECTION = {"", "万", "亿", "万亿"};

    private EditText et_money;
    private TextView tv_upper;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_upper_case_transfrom);
        et_money = findViewById(R.id.et_money);
        tv_upper = findViewById(R.id.tv_upper);
        et_money.addTextChangedListener(new MoneyTextWatcher(et_money));
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_upper.setText(s.length() == 0 ? "" : toUpper(s.toString()));
            }
        });
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.exchange_num));
    }

    private String toUpper(String money) {
        // Truncated, not rounded: 1.999 becomes 1.99. The fixed scale makes the last three
        // characters always a dot and two digits.
        String s = new BigDecimal(money).setScale(2, RoundingMode.DOWN).toPlainString();
        String integer = s.substring(0, s.length() - 3);
        int jiao = s.charAt(s.length() - 2) - '0';
        int fen = s.charAt(s.length() - 1) - '0';
        StringBuilder sb = new StringBuilder();
        // 整数部分从高位起每四位一节；连续的 0 只读一个“零”，节末的 0 不读
        boolean zero = false;
        boolean sectionHasNum = false;
        for (int i = 0; i < integer.length(); i++) {
            int d = integer.charAt(i) - '0';
            int pos = integer.length() - 1 - i;
            if (d == 0) {
                zero = true;
            } else {
                // Writes a single 零 for a run of zeros, and only when a higher digit has already
                // been written, so 10005 gives 壹万零伍.
                if (zero && sb.length() > 0) sb.append(NUM[0]);
                zero = false;
                sb.append(NUM[d]).append(UNIT[pos % 4]);
                sectionHasNum = true;
            }
            if (pos % 4 == 0) {
                if (sectionHasNum) sb.append(SECTION[pos / 4]);
                sectionHasNum = false;
            }
        }
        if (sb.length() > 0) sb.append("元");
        if (jiao == 0 && fen == 0) {
            // With no integer part and no decimals, e.g. 0, the text is 零元整.
            return sb.length() == 0 ? "零元整" : sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(NUM[jiao]).append("角");
        } else if (sb.length() > 0) {
            sb.append(NUM[0]);
        }
        if (fen > 0) sb.append(NUM[fen]).append("分");
        return sb.toString();
    }
}
