/*
 * Runs the account flows of the camera app's screens under Robolectric: registering, signing in
 * with a password and a text code, renaming in the profile, changing the password and logging out.
 * Each step types into the real fields and clicks the real buttons, then idles through
 * TeamTestSupport so that the request and its callback have finished. Only then are the login
 * state, the stored user info and the toasts checked. setUp calls TeamTestSupport.start before
 * every test, and each test uses its own phone number.
 */
package com.jt.teamcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.dialog.OutLogionDialog;
import com.jt.microbusiness.ui.MyActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.ui.LoginActivity;
import com.jt.teamcamera.ui.ModifyPwdActivity;
import com.jt.teamcamera.ui.RegisterActivity;
import com.jt.teamcamera.ui.UserInfoActivity;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.VipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in jobs T1/T2 through the real screens: register, login, profile, password change, logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        TeamTestSupport.start();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills in the phone and password, asks for a code, then types the code TeamTestSupport
     * reports as last sent before pressing login. Tests read isFinishing on the returned screen to
     * tell success from refusal.
     */
    private static Activity login(String tel, String pwd) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_tel, tel);
        type(login, R.id.et_pwd, pwd);
        login.findViewById(R.id.tv_code).performClick();
        // The code request must complete before lastSmsCode is read, hence the idle.
        TeamTestSupport.idle();
        type(login, R.id.et_code, TeamTestSupport.lastSmsCode());
        login.findViewById(R.id.tv_login).performClick();
        TeamTestSupport.idle();
        return login;
    }

    @Test
    public void registerLoginEditProfileAndLogOut() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_tel, "13700000001");
        register.findViewById(R.id.tv_code).performClick();
        TeamTestSupport.idle();
        // As in login, the code can only be read once the request has been handled.
        type(register, R.id.et_code, TeamTestSupport.lastSmsCode());
        type(register, R.id.et_pwd, "secret1");
        register.findViewById(R.id.tv_register).performClick();
        TeamTestSupport.idle();
        // registration signs the new user in and closes the screen
        assertTrue(register.isFinishing());
        assertTrue(VipUtils.isLogion());

        // Clears the stored login so that the next step signs in from scratch instead of staying
        // signed in from registration.
        Utils.setLoginInfo(null, null, null);
        Activity login = login("13700000001", "secret1");
        assertTrue(login.isFinishing());
        assertEquals("13700000001", DataSaveUtils.getUserInfo().getTel());

        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Lets the profile finish loading before its nickname row is used.
        TeamTestSupport.idle();
        profile.findViewById(R.id.tv_user_nickname).performClick();
        // The nickname row opens an input dialog, whose text field reuses the et_code id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText("小明");
        dialog.findViewById(R.id.tv_create).performClick();
        TeamTestSupport.idle();
        profile.findViewById(R.id.tv_done).performClick();
        TeamTestSupport.idle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", DataSaveUtils.getUserInfo().getNick());
        // Reads the user back through the HTTP layer to confirm that the nickname was stored
        // there, not only locally.
        TeamTestSupport.Got<DataResultBean<UserInfo>> stored = new TeamTestSupport.Got<DataResultBean<UserInfo>>() { };
        HttpsUtils.getUserInfo(stored);
        TeamTestSupport.idle();
        assertEquals("小明", stored.result.getData().getNick());

        // The logout dialog is shown directly. Confirming it clears the login and the user info
        // and starts the login screen.
        OutLogionDialog logout = new OutLogionDialog(profile);
        logout.myShow();
        logout.findViewById(com.jt.microbusiness.R.id.tv_dialog_ok).performClick();
        assertFalse(VipUtils.isLogion());
        assertNull(DataSaveUtils.getUserInfo());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedPasswordSignsInAndTheOldIsRefused() {
        // Registers and signs in through the helper, so only the change flow is walked here.
        TeamTestSupport.registerAndLogin("13700000002", "secret1");
        // signed in, the personal centre's account row opens the password change
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        View row = my.findViewById(R.id.ll_my_updatePaw);
        // isShown requires the row and all of its parents to be visible.
        assertTrue(row.isShown());
        row.performClick();
        Intent open = shadowOf(my).getNextStartedActivity();
        assertEquals(ModifyPwdActivity.class.getName(), open.getComponent().getClassName());
        Activity modify = Robolectric.buildActivity(ModifyPwdActivity.class, open).setup().get();
        type(modify, R.id.et_old_pwd, "secret1");
        type(modify, R.id.et_new_pwd, "secret2");
        type(modify, R.id.et_confirm_pwd, "secret2");
        modify.findViewById(R.id.tv_confirm).performClick();
        TeamTestSupport.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change also signs the user out.
        assertFalse(VipUtils.isLogion());

        Activity login = login("13700000002", "secret1");
        // The old password is refused with a toast, and the login screen stays open.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(VipUtils.isLogion());
        assertTrue(login("13700000002", "secret2").isFinishing());
        assertTrue(VipUtils.isLogion());
    }
}
