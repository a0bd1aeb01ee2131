/* Stand-in for the ad SDK's ad (ad services are not rebuilt): nothing is fetched or drawn. showAd reports the
   ad ready and shown, and a full-screen one (interstitial, video) dismissed right after, as if the player closed it. */
package com.hb.api;

import android.app.Activity;

import com.hbsdk.Ut;
import com.hbsdk.ad.IHbAdListener;

public class HbAd {
    private final IHbAdListener listener;
    private final HbAdType type;

    public HbAd(Activity activity, IHbAdListener listener, HbAdType type) {
        this.listener = listener;
        this.type = type;
    }

    public void showAd(String posId) {
        Ut.logD("showAd " + type + " " + posId);
        listener.onAdReady();
        listener.onAdShow();
        if (type != HbAdType.BANNER) {
            listener.onAdDismissed();
        }
    }

    public void onResume() {
        Ut.logD("onResume " + type);
    }

    public void onPause() {
        Ut.logD("onPause " + type);
    }
}
