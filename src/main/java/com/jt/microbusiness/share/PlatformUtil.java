/*
 * Opens a QQ chat with a given account through a view intent, and shows a toast when no app can
 * handle it.
 */
package com.jt.microbusiness.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jt.microbusiness.utils.Toaster;

/**
 * 第三方应用跳转
 */
public class PlatformUtil {

    /**
     * 打开 QQ 和客服号 qq 聊天，没装 QQ 时提示
     */
    public static void startQQChat(String qq, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // startActivity throws ActivityNotFoundException when no installed app handles the URI
        // scheme, which covers the case where QQ is missing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.toast("请先安装QQ");
        }
    }
}
