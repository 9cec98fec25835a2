/*
 * Walks the shell's inner screens. The personal centre's rows each open their own page or show a
 * toast. A VIP purchase through PayTask fails unless the test lets the next payment through.
 * Feedback goes from add, to list, to thread, to reply, and the reply is still there when the
 * thread is started again. About us shows its version, and a web page is captured with the WebView
 * shadowed. Every screen is started through ShellTestBase.start, and work on other threads is
 * waited for with await.
 */
package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Picture;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jt.microbusiness.constant.Key;
import com.jt.microbusiness.pay.VipUtils;
import com.jt.microbusiness.ui.AboutUsActivity;
import com.jt.microbusiness.ui.FeedBackAddActivity;
import com.jt.microbusiness.ui.FeedBackListActivity;
import com.jt.microbusiness.ui.MyActivity;
import com.jt.microbusiness.ui.PayResultActivity;
import com.jt.microbusiness.ui.UserFeedback;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.microbusiness.ui.VipDescActivity;
import com.jt.microbusiness.ui.WebActivity;
import com.jt.microbusiness.ui.WebPageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

/** S6–S9: personal centre, VIP, feedback, about us and web pages. */
public class ShellScreensTest extends ShellTestBase {

    @Test
    public void s6_personalCentreRows() {
        MyActivity my = start(MyActivity.class);
        // Signed out, the user-info row is hidden.
        assertEquals(View.GONE, my.findViewById(R.id.ll_my_userInfo).getVisibility());
        assertEquals("10000", ((TextView) my.findViewById(R.id.tv_my_keFu)).getText().toString());
        my.findViewById(R.id.ll_my_keFu).performClick();
        // The customer-service row opens a URI that carries the same number it shows.
        assertTrue(next().getData().toString().endsWith("uin=10000"));
        my.findViewById(R.id.ll_my_fanKui).performClick();
        assertOpens(FeedBackListActivity.class);
        my.findViewById(R.id.ll_my_yinSi).performClick();
        assertEquals("file:///android_asset/conceal.html", next().getStringExtra("url"));
        my.findViewById(R.id.ll_my_aboutUs).performClick();
        assertOpens(AboutUsActivity.class);
        my.findViewById(R.id.ll_my_banBen).performClick();
        idle();
        // The version toast uses the app's own layout, so its text is read by R.id.toast_text.
        assertEquals("已是最新版本", toastText(R.id.toast_text));
    }

    @Test
    public void s7_vipPurchaseStaysUnpaid() throws Exception {
        VipActivity vip = start(VipActivity.class);
        View benefits = vip.findViewById(R.id.tv_vip_qy);
        assertTrue(benefits.isShown());
        benefits.performClick();
        assertOpens(VipDescActivity.class);
        RecyclerView plans = vip.findViewById(R.id.rlv_vip);
        // The plan list has 3 entries.
        assertEquals(3, plans.getAdapter().getItemCount());
        vip.findViewById(R.id.ll_vip_zfb).performClick();
        // The payment result arrives off the main thread. Without the test hook it fails, so the
        // failure toast shows, nothing starts and the user is not VIP.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("充值失败", toastText(android.R.id.message));
        assertNull(next());
        assertFalse(VipUtils.isVip());

        // only the test's own call lets a payment through: the result screen shows the top plan
        PayTask.payNextForTest();
        vip.findViewById(R.id.ll_vip_zfb).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent paid = next();
        assertEquals("68.00", paid.getStringExtra("money"));
        PayResultActivity result = start(PayResultActivity.class, paid);
        // The result screen puts "金额：¥" in front of the amount it received.
        assertEquals("金额：¥68.00", ((TextView) result.findViewById(R.id.tv_pay_ok_money)).getText().toString());
    }

    @Test
    public void s8_feedbackAddListThreadReply() {
        FeedBackAddActivity add = start(FeedBackAddActivity.class);
        ((EditText) add.findViewById(R.id.et_feedback_add_title)).setText("保存失败");
        ((EditText) add.findViewById(R.id.et_feedback_add_value)).setText("网页截图保存不了");
        add.findViewById(R.id.tv_feedback_add_ok).performClick();
        // Idling lets the save finish, and the add screen then closes.
        idle();
        assertTrue(add.isFinishing());

        FeedBackListActivity list = start(FeedBackListActivity.class);
        RecyclerView rlv = list.findViewById(R.id.rlv_feedback_list);
        assertEquals(1, rlv.getAdapter().getItemCount());
        // getChildAt needs the list laid out, which start's idle has done.
        rlv.getChildAt(0).performClick();
        Intent open = next();
        assertEquals("保存失败", open.getStringExtra("title"));

        UserFeedback thread = start(UserFeedback.class, open);
        RecyclerView messages = thread.findViewById(R.id.rlv_feedback);
        // A thread starts with its original message as its only item.
        assertEquals(1, messages.getAdapter().getItemCount());
        ((EditText) thread.findViewById(R.id.et_feedback_msg)).setText("补充：是长网页");
        thread.findViewById(R.id.et_feedback_send).performClick();
        idle();
        // Sending appends the reply, which makes two items.
        assertEquals(2, messages.getAdapter().getItemCount());
        // the reply was stored: the thread reads it back
        assertEquals(2, ((RecyclerView) start(UserFeedback.class, open).findViewById(R.id.rlv_feedback))
                .getAdapter().getItemCount());
    }

    /** Robolectric's WebView draws no page: the whole-page capture gets a white page of 360 x 1200. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            // beginRecording returns the canvas, and filling it white gives the capture a page to
            // save.
            picture.beginRecording(360, 1200).drawColor(Color.WHITE);
            picture.endRecording();
            return picture;
        }
    }

    /**
     * The Config swaps in PageWebView, so the page capture below gets a picture.
     */
    @Test
    @Config(shadows = PageWebView.class)
    public void s9_aboutUsAndWebPageScreenshot() throws Exception {
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        WebPageActivity page = start(WebPageActivity.class);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a link inside other words, and pasting into the field keeps only the
        // URL.
        clip.setPrimaryClip(ClipData.newPlainText("", "【淘宝】https://m.tb.cn/h.x1 点击链接"));
        EditText url = page.findViewById(R.id.et_web_page);
        url.onTextContextMenuItem(android.R.id.paste);
        assertEquals("https://m.tb.cn/h.x1", url.getText().toString());
        url.setText("example.com/a");
        page.findViewById(R.id.tv_web_page).performClick();
        Intent web = next();
        assertEquals("http://example.com/a", web.getStringExtra("url"));

        WebActivity shot = start(WebActivity.class, web);
        assertEquals(View.VISIBLE, shot.findViewById(R.id.ll_web_layout).getVisibility());
        shot.findViewById(R.id.ll_web_layout).performClick();
        TextView desc = shot.findViewById(R.id.tv_web_desc);
        // Saving runs off the main thread, so the test waits for the status text to report
        // success.
        await(() -> desc.getText().toString().startsWith("保存成功"));
        // At least one file must now exist in Key.SAVE_PATH.
        assertTrue(new File(Key.SAVE_PATH).list().length > 0);
    }
}
