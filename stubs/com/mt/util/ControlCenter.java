/* Stand-in for the pay SDK's lifecycle hub (billing is not rebuilt): it logs each call, and no order is ever paid. */
package com.mt.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mt.pay.callback.PayCallBack;

public class ControlCenter {

    private static void log(String call, Activity activity) {
        Log.i("MtPay", call + " " + activity.getLocalClassName());
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode, activity);
    }

    public static void getOrderDetail(Activity activity, int type, PayCallBack callback) {
        log("getOrderDetail", activity);
        callback.onFail("unpaid");
    }
}
