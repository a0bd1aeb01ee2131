/* Replacement for the fwan utility library (served nowhere): logs under one tag. */
package com.fwan.util;

import android.util.Log;

public class FWLog {
    private static final String TAG = "FWLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
