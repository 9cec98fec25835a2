/*
 * Lets greenDAO keep a List<String> in one text column by writing it as a JSON array with Gson and
 * parsing it back on read. One shared Gson instance serves both directions.
 */
package com.jt.photo.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 字符串列表以 JSON 存入一列（朋友圈的图片和评论）
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps List<String> as the target type at runtime; for example, the column
        // text ["a","b"] comes back as a two-item list.
        return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
