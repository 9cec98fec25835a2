/*
 * greenDAO converter between a string list and one comma-joined text column; an element that
 * itself contains a comma comes back split in two.
 */
package com.dx.wechat.entity;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a string list as one comma-joined column.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // A null or empty column gives an empty mutable list, so an empty list round-trips through
        // "".
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        // Wrapped in ArrayList because Arrays.asList is fixed-size; e.g. "3,7" gives ["3", "7"].
        return new ArrayList<>(Arrays.asList(databaseValue.split(",")));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return TextUtils.join(",", entityProperty);
    }
}
