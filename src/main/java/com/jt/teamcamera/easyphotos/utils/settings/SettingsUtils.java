/*
 * Opens the system app-details settings page for the given package with request code 14, which the
 * calling activity gets back in onActivityResult.
 */
package com.jt.teamcamera.easyphotos.utils.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtils {


  public static void startMyApplicationDetailsForResult(Activity activity, String packageName) {
    Uri packageUri = Uri.parse("package:" + packageName);
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    activity.startActivityForResult(intent, 14);
  }
}
