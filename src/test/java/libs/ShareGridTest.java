/*
 * Opens the share screen with a text and two image paths and lays its grid out by hand. It then
 * unchecks both cells and checks that pressing share only shows the toast asking for an image.
 * Clicking the second cell must start the preview screen with index 2.
 */
package libs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jt.teamcamera.R;
import com.jt.teamcamera.ui.widget.ScanViewActivity;
import com.jt.teamcamera.ui.widget.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The share grid's rows come from the quick adapter: child clicks toggle, row clicks preview. */
@RunWith(RobolectricTestRunner.class)
public class ShareGridTest {

    @Test
    public void uncheckingEveryCellBlocksShareAndACellOpensThePreview() {
        Intent intent = new Intent().putExtra("content", "hi")
                .putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("a.png", "b.png")));
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Measuring and laying out by hand gives the RecyclerView its two child views before
        // getChildAt is called on it.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());

        grid.getChildAt(0).findViewById(R.id.iv_check).performClick();
        grid.getChildAt(1).findViewById(R.id.iv_check).performClick();
        activity.findViewById(R.id.tv_share).performClick();
        // Runs the main looper's pending tasks so that a toast posted by the share click is shown
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanViewActivity.class.getName(), preview.getComponent().getClassName());
        // With a default of 0, a missing extra fails this check. The cell at position 1 is
        // expected to send index 2.
        assertEquals(2, preview.getIntExtra("index", 0));
    }
}
