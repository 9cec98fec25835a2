/*
 * Checks that Toaster shows nothing for an empty message and that showHttp(2) shows a toast whose
 * message view carries the fixed network text.
 */
package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.jt.microbusiness.utils.Toaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

    @Test
    public void toastShowsTextInTheAppLayout() {
        // ApplicationEntrance inits the Toaster with the app layout at start-up
        Toaster.toast("");
        // Toasts are posted to the main looper, so it is idled before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        Toaster.showHttp(2);
        ShadowLooper.idleMainLooper();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请求未连接，请检查网络", text.getText().toString());
    }
}
