// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its toast helper.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(GeetolSDK.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(GeetolSDK.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
