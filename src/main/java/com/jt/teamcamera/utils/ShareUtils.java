/*
 * Builds one intent that sends several images with text, then starts it. The target is either a
 * fixed activity named by package and class, or any matching activity within one package. If no
 * such activity exists, ActivityNotFoundException is caught and nothing happens.
 */
package com.jt.teamcamera.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图加文字分享到微信、QQ、微博
 */
public class ShareUtils {

    public static void shareImagesToWxFriend(Context context, String content, List<Uri> uris) {
        share(context, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), content, uris);
    }

    public static void shareImagesToWxPYQ(Context context, String content, List<Uri> uris) {
        share(context, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"), content, uris);
    }

    public static void shareImagesToQQ(Context context, String content, List<Uri> uris) {
        share(context, new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), content, uris);
    }

    /**
     * Only the package is set, so the system picks which activity in it accepts
     * ACTION_SEND_MULTIPLE. The argument order differs from the other three methods.
     */
    public static void shareToSinaFriends(Context context, List<Uri> uris, String content) {
        Intent intent = intent(content, uris);
        intent.setPackage("com.sina.weibo");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 微博未安装或不支持多图分享
        }
    }

    private static void share(Context context, ComponentName component, String content, List<Uri> uris) {
        Intent intent = intent(content, uris);
        intent.setComponent(component);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 目标应用未安装或不支持该分享页面
        }
    }

    static Intent intent(String content, List<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // The list is copied into the ArrayList that putParcelableArrayListExtra takes; a null
        // list throws here.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.putExtra("Kdescription", content);
        // NEW_TASK allows starting from a context that is not an activity. The read flag asks for
        // read access to be granted to the receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
