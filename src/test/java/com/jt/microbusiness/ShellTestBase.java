/*
 * Before each test, the base grants storage permissions, stores privacy consent and loads the
 * start-up configuration, so screens open as after a normal start. start builds a screen through
 * setup and then drains the main looper. next takes one intent off the queue of started screens,
 * so each call uses one up and gives null when the queue is empty. await polls a condition and
 * drains the looper between tries.
 */
package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.utils.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/** Starts the shell's screens with the manifest's Application and reads what they do. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTestBase {
    /**
     * Set again before each test to the application Robolectric created.
     */
    protected Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Consent is stored so the home screen shows no privacy prompt unless a test clears it.
        SPUtils.setPrivacy("true");
        UniversalHttp.updata(null); // the configuration the start-up loads
        // Runs the work that loading the configuration posted.
        idle();
    }

    protected <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup runs the lifecycle up to resume, and idling then lets posted work run before the
        // screen is returned.
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(app, c));
    }

    protected static void idle() {
        // Runs only the tasks that are due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (work that finishes on another thread). */
    protected static void await(Supplier<Boolean> cond) throws InterruptedException {
        // 100 tries of 50 ms give work about five seconds before the assertion fails.
        for (int i = 0; i < 100 && !cond.get(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(cond.get());
    }

    protected Intent next() {
        // The intent is taken off the queue, so a second call sees the next screen started or
        // null.
        return shadowOf(app).getNextStartedActivity();
    }

    protected void assertOpens(Class<?> c) {
        Intent intent = next();
        // Compares the class name of the next started screen, so each call uses up one started
        // screen.
        assertEquals(c.getName(), intent.getComponent().getClassName());
    }

    protected static String toastText(int id) {
        // Tests pass android.R.id.message for plain toasts and R.id.toast_text for the app's own
        // toast layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }
}
