/*
 * Brings the app to the state its start-up screen leaves it in, and wraps the Robolectric calls
 * that the screen tests repeat. Helpers that click or start a screen idle the main looper
 * afterwards, so posted work has run before assertions. type does not idle, and await polls for
 * work that finishes on other threads.
 */
package com.jt.photo.ui.tools;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.photo.app.BaseApplication;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.ZfbBillModel;
import com.jt.photo.model.ZfbShopUserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.Supplier;

/**
 * Start-up as the splash does it (database and seed data), and small screen helpers.
 */
class ToolsTestSupport {

    static Application startUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Builds the database and seed data, as the start-up screen does.
        BaseApplication.initData(app);
        // the models are singletons that keep the rows of the database they first saw
        for (Class<?> c : new Class<?>[]{ShopUserModel.class, ZfbShopUserModel.class, BankCardModel.class, ZfbBillModel.class}) {
            for (Field f : c.getDeclaredFields()) {
                // A field typed as its own class is taken to be the cached instance and set to
                // null, so the next getInstance builds one over the new database. set(null, …)
                // works only on static fields.
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // Marks the disclaimer as accepted so that screens open without it.
        SpUtils.getInstance().putBoolean("is_confirm_disclaimer", true);
        return app;
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /** Started with startActivityForResult by the given screen. */
    static <T extends Activity> ActivityController<T> startForResult(Class<T> c, Intent intent, Class<?> caller) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent);
        // Set before setup so that the screen already sees a caller in onCreate.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), caller));
        controller.setup();
        idle();
        return controller;
    }

    static Intent funId(long id) {
        return new Intent().putExtra("fun_id", id);
    }

    static Intent next(Activity a) {
        // Takes the most recently started intent and removes it from the queue, so read it once
        // per start.
        return shadowOf(a).getNextStartedActivity();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Does not idle the looper; only listeners that act synchronously inside setText run.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void clickRow(AbsListView list, int position) {
        // Gets a fresh row view from the adapter, since a list that has not been laid out has no
        // child views, and passes the adapter's id for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Picks a row of the list dialog shown last. */
    static void pickInDialog(int listId, int position) {
        clickRow((ListView) ShadowDialog.getLatestDialog().findViewById(listId), position);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (work that finishes on another thread). */
    static void await(Supplier<Boolean> cond) throws InterruptedException {
        // Tries up to 100 times, 50 ms apart (about five seconds), idling after each sleep. The
        // final assert fails the test if cond still does not hold.
        for (int i = 0; i < 100 && !cond.get(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(cond.get());
    }
}
