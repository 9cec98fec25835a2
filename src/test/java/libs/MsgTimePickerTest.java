/*
 * Drives the chat message time picker under Robolectric. It builds the picker into a bare activity
 * and finds its confirm button and five number wheels by walking the view tree. It then sets the
 * wheels, clicks confirm and checks the date passed to the listener. The day wheel is pushed to
 * its maximum before April is chosen, so the test also checks that a day past April's end comes
 * back as 30.
 */
package libs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dx.wechat.ui.chat.MsgTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The chat time picker: year to minute wheels; the chosen day is kept within the month. */
@RunWith(RobolectricTestRunner.class)
public class MsgTimePickerTest {

    /**
     * Searches depth-first in layout order, so the confirm button is at index 0 only because it
     * comes before the wheels in the tree. A matched view is not searched further, which keeps a
     * NumberPicker's own inner child views out of the list.
     */
    private static void collect(View view, List<View> out) {
        if (view instanceof NumberPicker || (view instanceof TextView && "确认".contentEquals(((TextView) view).getText()))) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void confirmGivesTheChosenTimeWithTheDayKeptInTheMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda store the date. The slot stays null if confirm never
        // calls the listener, and then setTime below fails.
        Date[] chosen = new Date[1];
        MsgTimeUtils.setLayout(activity, (date, v) -> chosen[0] = date);

        List<View> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        assertEquals(6, views.size()); // confirm + year, month, day, hour, minute
        NumberPicker year = (NumberPicker) views.get(1);
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        year.setValue(nextYear);
        NumberPicker day = (NumberPicker) views.get(3);
        // The day is set before the month, so if the current month's wheel reaches 31, the later
        // switch to April (wheel value 4, which matches Calendar.APRIL) has to bring it down.
        day.setValue(day.getMaxValue());
        ((NumberPicker) views.get(2)).setValue(4);
        ((NumberPicker) views.get(4)).setValue(9);
        ((NumberPicker) views.get(5)).setValue(5);
        views.get(0).performClick();

        Calendar c = Calendar.getInstance();
        c.setTime(chosen[0]);
        assertEquals(nextYear, c.get(Calendar.YEAR));
        assertEquals(Calendar.APRIL, c.get(Calendar.MONTH));
        // If the day wheel's maximum was 31, the expected day is min(31, 30) = 30. A smaller
        // maximum is expected back unchanged.
        assertEquals(Math.min(day.getMaxValue(), 30), c.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, c.get(Calendar.MINUTE));
    }
}
