/*
 * Shows short messages in one shared custom Toast, checks whether a network is available, and maps
 * error codes to fixed Chinese messages. init must run first: until then sToast and mContext are
 * null, so the toast calls do nothing and isNetworkConnected returns false. The string variant
 * posts its work to the main looper, so it can be called from any thread.
 */
package com.jt.microbusiness.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toaster {
    public static Context mContext;
    public static   String networkDesc="网络异常,请检查网络设置";
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;
    private static int  sMessageTextId;
    /**
     * The inflated layout must contain a TextView with toastMessageTextViewId, because both toast
     * methods look it up and cast it on every call.
     */
    public static void init(Context context, int toastViewId, int toastMessageTextViewId ){
        mContext=context;
        sToast=new Toast(context);
        sToast.setView(LinearLayout.inflate(context,toastViewId,null));
        sToast.setDuration(Toast.LENGTH_SHORT);
        sMessageTextId=toastMessageTextViewId;

    }

    public static void toast(final String title){
        // A null or empty title is ignored and shows nothing.
        if(sToast!=null&&!TextUtils.isEmpty(title)){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                ((TextView)sToast.getView().findViewById(sMessageTextId)).setText(title);
                    // The toast sits at the bottom, raised 150 pixels from the edge.
                    sToast.setGravity(Gravity.BOTTOM,0,150);
                    sToast.show();
            }});

        }
    }
    /**
     * This variant does not post to the main handler, so it changes the view on the caller's
     * thread.
     */
    public static void toast(final int  resId){
        if(sToast!=null){

                    ((TextView)sToast.getView().findViewById(sMessageTextId)).setText(resId);
                    sToast.setGravity(Gravity.BOTTOM,0,150);
                    sToast.show();
        }
    }


    /**
     * Returns true only when a context is set, an active network exists and that network reports
     * itself available.
     */
    public static boolean isNetworkConnected() {
        boolean result = false;
        if(mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activenet = connectivityManager.getActiveNetworkInfo();
            if (activenet != null) {
                result = activenet.isAvailable();
            }
        }
        return result;
    }



    /**
     * 使用Toast显示网络异常
     */
    public static void showHttp(int networkId) {
        // Codes 0 to 3 each show one message and any other code shows nothing; code 0 uses
        // networkDesc, which is public and can be replaced.
        switch (networkId) {
            case 0:
                toast(networkDesc);
                break;
            case 1:
                toast("请求体报错");
                break;
            case 2:
                toast("请求未连接，请检查网络");
                break;
            case 3:
                toast("请求连接失败");
                break;
            default:
                break;
        }
    }



}
