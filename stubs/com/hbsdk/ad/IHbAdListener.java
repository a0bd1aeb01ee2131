/* Stand-in for the ad SDK's listener interface. */
package com.hbsdk.ad;

public interface IHbAdListener {
    void onAdShow();

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(HbAdError err);
}
