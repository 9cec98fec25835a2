package com.jt.photo.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡尾号：只保留前 4 位数字
 */
public class CardLast4TextWatcher implements TextWatcher {
    private EditText editText;

    public CardLast4TextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        if (!digits.equals(s.toString())) {
            s.replace(0, s.length(), digits);
            editText.setSelection(s.length());
        }
    }
}
