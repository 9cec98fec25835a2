package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jt.microbusiness.constant.Key;
import com.jt.microbusiness.dialog.PrivacyDialog;
import com.jt.microbusiness.dialog.Privacy2Dialog;
import com.jt.microbusiness.dialog.UpdateDialog;
import com.jt.microbusiness.entrance.ApplicationEntrance;
import com.jt.microbusiness.entrance.SplashActivity;
import com.jt.microbusiness.pay.VipUtils;
import com.jt.microbusiness.ui.AboutUsActivity;
import com.jt.microbusiness.ui.FeedBackAddActivity;
import com.jt.microbusiness.ui.FeedBackListActivity;
import com.jt.microbusiness.ui.MainActivity;
import com.jt.microbusiness.ui.MyActivity;
import com.jt.microbusiness.ui.PayResultActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivityJieTuXia;
import com.jt.microbusiness.ui.PhotoMainBaseActivityZuoTu;
import com.jt.microbusiness.ui.UserFeedback;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.microbusiness.ui.WebActivity;
import com.jt.microbusiness.ui.WebPageActivity;
import com.jt.microbusiness.utils.MyFileUtils;
import com.jt.microbusiness.utils.SPUtils;
import com.jt.photo.main.WxShotListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.Supplier;

/** S1–S10: the shell's jobs through its real screens, with the manifest's Application. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPUtils.setPrivacy("true");
    }

    private <T extends Activity> T start(Class<T> c, Intent intent) {
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return activity;
    }

    private <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(app, c));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (work that finishes on another thread). */
    private static void await(Supplier<Boolean> cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.get(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(cond.get());
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> c) {
        Intent intent = next();
        assertEquals(c.getName(), intent.getComponent().getClassName());
    }

    private static String toastText(int id) {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    @Test
    public void s1_startGoesFromSplashToMain() {
        assertTrue(app instanceof ApplicationEntrance);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(MainActivity.class);
    }

    @Test
    public void s2_privacyRefusedAsksAgainThenConsent() {
        SPUtils.setPrivacy("");
        MainActivity main = start(MainActivity.class);
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.tv_privacy_3)).getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(null);
        assertEquals("file:///android_asset/useragreement.html", next().getStringExtra("url"));

        privacy.findViewById(R.id.tv_privacy_no).performClick();
        assertEquals("false", SPUtils.getPrivacy());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof Privacy2Dialog && again.isShowing());
        again.findViewById(R.id.tv_privacy2_no).performClick();
        assertTrue(main.isFinishing());

        // the next start goes straight to the second prompt; consenting there ends the prompts
        start(MainActivity.class);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof Privacy2Dialog);
        second.findViewById(R.id.tv_privacy2_yes).performClick();
        assertEquals("true", SPUtils.getPrivacy());
    }

    @Test
    public void s3_upToDateShowsNoDialogAndDownloadInstalls() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[]{'P', 'K', 3, 4});
            exchange.close();
        });
        server.start();
        try {
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            UpdateDialog dialog = new UpdateDialog(main)
                    .setUrl("http://localhost:" + server.getAddress().getPort() + "/app.apk", "修复问题");
            dialog.myShow();
            dialog.findViewById(R.id.tv_update_ok).performClick();
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            server.stop(0);
        }
        Intent install = next();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(4, new File(MyFileUtils.path, "app.apk").length());
    }

    @Test
    public void s4_hubTilesOpenTheirTargets() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.iv_main_my).performClick();
        assertOpens(MyActivity.class);
        main.findViewById(R.id.iv_main_banner).performClick();
        assertOpens(VipActivity.class);
        // 截图版本 val2 is not "2" in the configuration, so the chat simulator opens
        main.findViewById(R.id.ll_main_zuoTu).performClick();
        assertOpens(com.dx.wechat.ui.MainActivity.class);
        main.findViewById(R.id.ll_main_pinTu).performClick();
        assertTrue(next() != null);
        // signed out: the team tile asks to sign in instead of opening a team
        main.findViewById(R.id.ll_main_tuanDui).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
    }

    @Test
    public void s5_screenshotHomeGridsAndButtons() {
        PhotoMainBaseActivity home = start(PhotoMainBaseActivity.class,
                new Intent(app, PhotoMainBaseActivity.class).putExtra("back", "1"));
        GridView tools = home.findViewById(R.id.rlv_photo_main);
        GridView more = home.findViewById(R.id.rlv_photo2_main);
        assertEquals(3, tools.getAdapter().getCount());
        assertEquals(6, more.getAdapter().getCount());
        tools.performItemClick(null, 0, 0);
        Intent wx = next();
        assertEquals(WxShotListActivity.class.getName(), wx.getComponent().getClassName());
        assertEquals(1L, wx.getLongExtra("fun_id", 0));
        more.performItemClick(null, 5, 5);
        assertOpens(VipActivity.class);
        home.findViewById(R.id.tv_right_hometwo).performClick();
        assertOpens(MyActivity.class);

        // the homes of app types 1 and 2 open as sub screens too
        PhotoMainBaseActivityZuoTu zuoTu = start(PhotoMainBaseActivityZuoTu.class,
                new Intent(app, PhotoMainBaseActivityZuoTu.class).putExtra("back", "2"));
        zuoTu.findViewById(R.id.rl_wangye_hometwo).performClick();
        assertOpens(WebPageActivity.class);
        PhotoMainBaseActivityJieTuXia jieTuXia = start(PhotoMainBaseActivityJieTuXia.class,
                new Intent(app, PhotoMainBaseActivityJieTuXia.class).putExtra("back", "2"));
        jieTuXia.findViewById(R.id.rl_vip_hometwo).performClick();
        assertOpens(VipActivity.class);
    }

    @Test
    public void s6_personalCentreRows() {
        MyActivity my = start(MyActivity.class);
        assertEquals(View.GONE, my.findViewById(R.id.ll_my_userInfo).getVisibility());
        assertEquals("10000", ((TextView) my.findViewById(R.id.tv_my_keFu)).getText().toString());
        my.findViewById(R.id.ll_my_keFu).performClick();
        assertTrue(next().getData().toString().endsWith("uin=10000"));
        my.findViewById(R.id.ll_my_fanKui).performClick();
        assertOpens(FeedBackListActivity.class);
        my.findViewById(R.id.ll_my_yinSi).performClick();
        assertEquals("file:///android_asset/conceal.html", next().getStringExtra("url"));
        my.findViewById(R.id.ll_my_aboutUs).performClick();
        assertOpens(AboutUsActivity.class);
        my.findViewById(R.id.ll_my_banBen).performClick();
        idle();
        assertEquals("已是最新版本", toastText(R.id.toast_text));
    }

    @Test
    public void s7_vipPurchaseStaysUnpaid() throws Exception {
        VipActivity vip = start(VipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.rlv_vip);
        assertEquals(3, plans.getAdapter().getItemCount());
        vip.findViewById(R.id.ll_vip_zfb).performClick();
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
        assertEquals("金额：¥68.00", ((TextView) result.findViewById(R.id.tv_pay_ok_money)).getText().toString());
    }

    @Test
    public void s8_feedbackAddListThreadReply() {
        FeedBackAddActivity add = start(FeedBackAddActivity.class);
        ((EditText) add.findViewById(R.id.et_feedback_add_title)).setText("保存失败");
        ((EditText) add.findViewById(R.id.et_feedback_add_value)).setText("网页截图保存不了");
        add.findViewById(R.id.tv_feedback_add_ok).performClick();
        idle();
        assertTrue(add.isFinishing());

        FeedBackListActivity list = start(FeedBackListActivity.class);
        RecyclerView rlv = list.findViewById(R.id.rlv_feedback_list);
        assertEquals(1, rlv.getAdapter().getItemCount());
        rlv.getChildAt(0).performClick();
        Intent open = next();
        assertEquals("保存失败", open.getStringExtra("title"));

        UserFeedback thread = start(UserFeedback.class, open);
        RecyclerView messages = thread.findViewById(R.id.rlv_feedback);
        assertEquals(1, messages.getAdapter().getItemCount());
        ((EditText) thread.findViewById(R.id.et_feedback_msg)).setText("补充：是长网页");
        thread.findViewById(R.id.et_feedback_send).performClick();
        idle();
        assertEquals(2, messages.getAdapter().getItemCount());
        // the reply was stored: the thread reads it back
        assertEquals(2, ((RecyclerView) start(UserFeedback.class, open).findViewById(R.id.rlv_feedback))
                .getAdapter().getItemCount());
    }

    @Test
    public void s9_aboutUsAndWebPageScreenshot() throws Exception {
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        WebPageActivity page = start(WebPageActivity.class);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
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
        await(() -> desc.getText().toString().startsWith("保存成功"));
        assertTrue(new File(Key.SAVE_PATH).list().length > 0);
    }

    @Test
    public void s10_backOnceWarnsOnHomeAndClosesSubScreen() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        idle();
        assertEquals("再按一次退出微商截图", toastText(android.R.id.message));
        assertFalse(main.isFinishing());

        PhotoMainBaseActivity sub = start(PhotoMainBaseActivity.class,
                new Intent(app, PhotoMainBaseActivity.class).putExtra("back", "2"));
        sub.onBackPressed();
        assertTrue(sub.isFinishing());
    }
}
