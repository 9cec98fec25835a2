package com.dx.wechat;

import com.dx.wechat.db.UserDB;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.ui.chat.ChatMsgUtils;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Points the chat simulator's statics at the database the app's start-up opened, and seeds the default users.
 */
class DxTestSupport {

    /**
     * Call at the start of every test; it also clears statics that an earlier test in the same
     * process may have left set.
     */
    static void openDatabase() throws Exception {
        // the app's start-up opened this test's database; UserDB keeps the DAO of the first one it saw
        Field dao = UserDB.class.getDeclaredField("userDao");
        // userDao is private, so it is swapped by reflection.
        dao.setAccessible(true);
        dao.set(null, WeChatApplication.getDaoSession().getUserDao());
        UserDB.mUser = null;
        ChatMsgUtils.conversationId = null;
        ChatActivity.type = 1;
    }

    /** insertDefault seeds on a thread of its own. */
    static void seedUsers() throws Exception {
        UserDB.insertDefault();
        // Waits at most 200 × 20 ms = 4 s and does not fail on timeout, so callers check the count
        // themselves.
        for (int i = 0; i < 200 && UserDB.queryAll().size() < 50; i++) {
            Thread.sleep(20);
        }
    }

    /** Runs what is posted and lets frames (layout) happen. */
    static void idle() {
        // Advances 500 ms of main-looper time on each call.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
    }

    /** Idles, with short sleeps for background threads (photo loading), until done; fails if it never is. */
    static void idleUntil(BooleanSupplier done) throws Exception {
        // At most 200 rounds, each of 10 ms of real sleep plus 500 ms of looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first TextView under root whose text contains text, or null. */
    static TextView findText(View root, String text) {
        // Searches depth first in child order, so the first match in layout order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
