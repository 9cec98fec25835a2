package com.dx.wechat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dx.wechat.entrance.WeChatApplication;

/**
 * Settings of the simulator: the wallet balance and the moments cover picture.
 */
public class SPUtils {
    /**
     * All settings live in one private preferences file under this name.
     */
    private static final String NAME = "we_chat";

    private static SharedPreferences sp() {
        return WeChatApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getNumber() {
        // The balance is kept as text; with none stored it reads "0.00".
        return sp().getString("number", "0.00");
    }

    public static void setNumber(String number) {
        // apply writes to disk in the background, but a read straight after it already sees the
        // new value.
        sp().edit().putString("number", number).apply();
    }

    public static void setFriendsBg(String path) {
        sp().edit().putString("friends_bg", path).apply();
    }

    /**
     * Shows the chosen cover; without one the view keeps the picture of its layout.
     */
    public static void showFriendsBg(ImageView imageView) {
        String path = sp().getString("friends_bg", null);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(imageView.getContext()).load(path).into(imageView);
        }
    }
}
