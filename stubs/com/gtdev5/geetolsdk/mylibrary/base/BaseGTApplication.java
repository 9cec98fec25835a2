// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its base Application.
package com.gtdev5.geetolsdk.mylibrary.base;

import android.app.Application;

public class BaseGTApplication extends Application {
}
