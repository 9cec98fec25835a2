/*
 * Stores two string settings, a number and a privacy value, in the app's private "user"
 * preferences file through one shared static editor. Number writes use apply(), which saves
 * asynchronously, while privacy writes use commit(), which writes synchronously.
 */
package com.jt.microbusiness.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jt.microbusiness.entrance.ApplicationEntrance;

public class SPUtils {
    public static SharedPreferences sp = ApplicationEntrance.getInstance().getSharedPreferences("user",Context.MODE_PRIVATE);
    public static SharedPreferences.Editor editor = sp.edit();

    public static void setNumber(String number) {
        editor.putString("number",number);
        editor.apply();
    }
    public static String getNumber(){
        // Returns "0.0" when no number has been stored yet.
        return sp.getString("number","0.0");
    }

    public static void setPrivacy(String privacy) {
        editor.putString("privacy",privacy);
        editor.commit();
    }
    public static String getPrivacy(){
        String privacy = "";
        try {
            privacy = sp.getString("privacy","");
        }catch (Exception e){

        }
        return privacy;
    }

}
