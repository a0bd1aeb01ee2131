/* Stand-in for the ad SDK's entry point: ending the SDK only logs. */
package com.hb.api;

import android.app.Activity;

import com.hbsdk.Ut;

public class HbAdEntry {
    public static void onDestory(Activity activity) {
        Ut.logD("onDestory " + activity.getLocalClassName());
    }
}
