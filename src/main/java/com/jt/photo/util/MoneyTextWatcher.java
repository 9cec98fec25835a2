package com.jt.photo.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入：小数点后最多 digits 位（默认 2），以 "." 开头时补 "0"
 */
public class MoneyTextWatcher<T extends EditText> implements TextWatcher {
    private T editText;
    private int digits = 2;

    public MoneyTextWatcher(T editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher<T> setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot == 0) {
            s.insert(0, "0");
        } else if (dot > 0 && text.length() - dot - 1 > digits) {
            s.delete(dot + digits + 1, text.length());
        }
        editText.setSelection(s.length());
    }
}
