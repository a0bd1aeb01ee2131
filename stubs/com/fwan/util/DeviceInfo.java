/* Replacement for the fwan utility library (served nowhere): the device in one line. */
package com.fwan.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceInfo {
    public static String getDeviceInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API "
                + Build.VERSION.SDK_INT + "), " + dm.widthPixels + "x" + dm.heightPixels + " " + dm.densityDpi + "dpi";
    }
}
