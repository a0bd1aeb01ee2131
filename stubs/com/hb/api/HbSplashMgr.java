/* Stand-in for the ad SDK's splash manager (ad services are not rebuilt): no ad is shown. showSplash reports the
   splash ready and shown; on the next turn of the main looper it reports it dismissed, starts the activity that the
   splash activity's meta-data SPLASH_NEXT_ACTIVITY names in the manifest, and finishes the splash activity. */
package com.hb.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.hbsdk.Ut;
import com.hbsdk.ad.IHbAdListener;

public class HbSplashMgr {
    private static final HbSplashMgr instance = new HbSplashMgr();
    Activity splashActivity;
    private IHbAdListener listener;

    public static HbSplashMgr getInstance() {
        return instance;
    }

    public void createSplash(IHbAdListener listener) {
        this.listener = listener;
    }

    public void showSplash(String posId) {
        Ut.logD("showSplash " + posId);
        final Activity activity = splashActivity;
        final IHbAdListener shown = listener;
        shown.onAdReady();
        shown.onAdShow();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                shown.onAdDismissed();
                try {
                    String next = activity.getPackageManager().getActivityInfo(activity.getComponentName(),
                            PackageManager.GET_META_DATA).metaData.getString("SPLASH_NEXT_ACTIVITY");
                    activity.startActivity(new Intent().setClassName(activity, next));
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                activity.finish();
            }
        });
    }
}
