/*
 * Drives the shell app's start-up and home screen on top of ShellTestBase. The splash hands over
 * to MainActivity. The privacy prompts store refusal or consent through SPUtils. An update
 * download is served by a local HTTP server and ends in an install intent. The hub tiles open
 * their targets, and back behaves one way on home and another on a sub screen. Started screens are
 * read one at a time from the shadow application's queue through next and assertOpens.
 */
package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jt.microbusiness.dialog.PrivacyDialog;
import com.jt.microbusiness.dialog.Privacy2Dialog;
import com.jt.microbusiness.dialog.UpdateDialog;
import com.jt.microbusiness.entrance.ApplicationEntrance;
import com.jt.microbusiness.entrance.SplashActivity;
import com.jt.microbusiness.ui.MainActivity;
import com.jt.microbusiness.ui.MyActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivity;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.microbusiness.utils.MyFileUtils;
import com.jt.microbusiness.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;

/** S1–S4 and S10: start-up, privacy, update check, hub tiles, double-back exit. */
public class HomeTest extends ShellTestBase {

    @Test
    public void s1_startGoesFromSplashToMain() {
        // The manifest's Application is the one Robolectric created for the test.
        assertTrue(app instanceof ApplicationEntrance);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Three seconds of main-looper time let the splash's delayed hand-over to the home screen
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(MainActivity.class);
    }

    @Test
    public void s2_privacyRefusedAsksAgainThenConsent() {
        // setUp stored "true"; an empty value makes the home screen show the first privacy prompt.
        SPUtils.setPrivacy("");
        MainActivity main = start(MainActivity.class);
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.tv_privacy_3)).getText();
        // The first clickable span in the prompt text is the user-agreement link, and it opens a
        // page with the asset URL as its extra.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(null);
        assertEquals("file:///android_asset/useragreement.html", next().getStringExtra("url"));

        // Refusing stores "false" and shows the second prompt.
        privacy.findViewById(R.id.tv_privacy_no).performClick();
        assertEquals("false", SPUtils.getPrivacy());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof Privacy2Dialog && again.isShowing());
        // Refusing the second prompt as well finishes the home screen.
        again.findViewById(R.id.tv_privacy2_no).performClick();
        assertTrue(main.isFinishing());

        // the next start goes straight to the second prompt; consenting there ends the prompts
        start(MainActivity.class);
        // With "false" stored, a new start skips the first prompt and shows the second one.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof Privacy2Dialog);
        second.findViewById(R.id.tv_privacy2_yes).performClick();
        assertEquals("true", SPUtils.getPrivacy());
    }

    @Test
    public void s3_upToDateShowsNoDialogAndDownloadInstalls() throws Exception {
        MainActivity main = start(MainActivity.class);
        // With the configuration loaded in setUp, the home screen shows no update dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Port 0 lets the system pick a free port. The handler always answers with the same four
        // bytes, which are too few to be a real package.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[]{'P', 'K', 3, 4});
            exchange.close();
        });
        server.start();
        try {
            // Allowing install requests lets the finished download go on to an install intent.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // the folder is fixed once per process; each test has its own external storage
            MyFileUtils.path = Environment.getExternalStorageDirectory() + "/JTW_APK";
            UpdateDialog dialog = new UpdateDialog(main)
                    .setUrl("http://localhost:" + server.getAddress().getPort() + "/app.apk", "修复问题");
            dialog.myShow();
            dialog.findViewById(R.id.tv_update_ok).performClick();
            // The download runs off the main thread, so the test polls until an activity has been
            // started.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            // The server is stopped in finally, so it closes even when await fails.
            server.stop(0);
        }
        Intent install = next();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(MyFileUtils.path, "app.apk");
        // The saved file holds exactly the four bytes that were served.
        assertEquals(4, apk.length());
        // not a real package (a broken download): the next home start deletes it
        start(MainActivity.class);
        assertFalse(apk.exists());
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
        // Only checks that the tile starts some screen.
        assertTrue(next() != null);
        // signed out: the team tile asks to sign in instead of opening a team
        main.findViewById(R.id.ll_main_tuanDui).performClick();
        // The sign-in dialog shows, and no screen is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
    }

    @Test
    public void s10_backOnceWarnsOnHomeAndClosesSubScreen() {
        MainActivity main = start(MainActivity.class);
        // A first back press on home shows a toast and does not finish.
        main.onBackPressed();
        idle();
        assertEquals("再按一次退出微商截图", toastText(android.R.id.message));
        assertFalse(main.isFinishing());

        // With back set to "2" the screen is a sub screen, and one back press closes it.
        PhotoMainBaseActivity sub = start(PhotoMainBaseActivity.class,
                new Intent(app, PhotoMainBaseActivity.class).putExtra("back", "2"));
        sub.onBackPressed();
        assertTrue(sub.isFinishing());
    }
}
