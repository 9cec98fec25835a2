package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import com.jt.microbusiness.utils.Toaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToasterTest {

    @Test
    public void toastShowsTextInTheAppLayout() {
        Toaster.init(RuntimeEnvironment.getApplication(), R.layout.toaster, android.R.id.message);
        Toaster.toast("");
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        Toaster.showHttp(2);
        ShadowLooper.idleMainLooper();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请求未连接，请检查网络", text.getText().toString());
    }
}
