// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its Gson helper.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;

public class GsonUtils {

    public static <T> T getFromClass(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
