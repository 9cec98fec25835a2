// Stand-in for the jzxiang picker's TimePickerDialog (com.jzxiang.pickerview).
package com.jzxiang.pickerview;

import android.support.v4.app.DialogFragment;

/** Only named as the OnDateSetListener callback's source; the project never opens one. */
public class TimePickerDialog extends DialogFragment {
}
