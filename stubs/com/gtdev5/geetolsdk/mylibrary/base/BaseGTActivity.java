// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its base Activity.
package com.gtdev5.geetolsdk.mylibrary.base;

import android.support.v7.app.AppCompatActivity;

public class BaseGTActivity extends AppCompatActivity {
}
