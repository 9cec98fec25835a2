/*
 * Shared set-up and view helpers for the pay screen tests: startUp prepares the application and
 * data store, and the rest wrap Robolectric calls to start activities, read the next started
 * intent, click, type, read texts and build list rows. Helpers cast found views without checks, so
 * a wrong id gives a NullPointerException and a wrong view kind a ClassCastException.
 */
package com.jt.photo.ui.pay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.photo.app.BaseApplication;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxChangeListModel;
import com.jt.photo.model.WxPayModel;
import com.jt.photo.model.WxTransactionRecordModel;
import com.jt.photo.model.ZfbShopUserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The photo start-up that the splash screen runs (BaseApplication.initData), and small screen helpers.
 */
class PayTestSupport {

    static Application startUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Models cached during initData are cleared right after it, so none is carried into the
        // test.
        BaseApplication.initData(app);
        // the models are singletons that keep the rows of the database they first saw
        for (Class<?> c : new Class<?>[]{ShopUserModel.class, ZfbShopUserModel.class, BankCardModel.class,
                WxChangeListModel.class, WxPayModel.class, WxTransactionRecordModel.class}) {
            // Each field typed as the class itself is nulled, whatever its name; set with a null
            // target works only for static fields.
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // Stores true under is_confirm_disclaimer before any screen is started.
        SpUtils.getInstance().putBoolean("is_confirm_disclaimer", true);
        return app;
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Intent funId(long id) {
        return new Intent().putExtra("fun_id", id);
    }

    /**
     * Pops the oldest started intent not yet read, or null if none is queued; each call consumes
     * one.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Builds a fresh row view from the adapter rather than an on-screen child, so it works before
     * the list is laid out.
     */
    static View row(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /** Picks a row of the list dialog shown last. */
    static void pickInDialog(int listId, int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        // The built row view is passed as the clicked view and the position doubles as the item
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
