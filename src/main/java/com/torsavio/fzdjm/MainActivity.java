/*
 * Bridges a Unity game to an ad SDK and a payment SDK from the Android activity. Unity calls
 * public methods such as CallMarsAd, which parses a JSON request and passes the ad type and
 * position to FWanUtil.SafeCall on the UI thread, while openMarsAd picks a banner, an interstitial
 * or a rewarded video from the type string. The interstitial and video HbAd objects are built on
 * first use and then reused, and both read the shared adPosition field, which their dismiss
 * listeners report back to Unity through ToUnity. Lifecycle callbacks go to ControlCenter and to
 * whichever ad objects exist, and the back key leads out through MtPay's exit dialog.
 */
package com.torsavio.fzdjm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fwan.util.DeviceInfo;
import com.fwan.util.FWLog;
import com.fwan.util.JsonParser;
import com.fwan.util.MetaData;
import com.fwan.util.ResourceUtil;
import com.fwan.util.ToUnity;
import com.hb.api.HbAd;
import com.hb.api.HbAdEntry;
import com.hb.api.HbAdType;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;
import com.mt.pay.callback.ExitCallback;
import com.mt.pay.callback.PayCallBack;
import com.mt.util.ControlCenter;
import com.mt.util.MtPay;

import org.json.JSONObject;

public class MainActivity extends SoapWarActivity {
    /**
     * Null until the first interstitial request, then reused for every later one; the onResume and
     * onPause null checks depend on this.
     */
    private HbAd hbAdinterstial;
    /**
     * Null until the first video request, then reused; like the interstitial it gets onResume and
     * onPause calls only once created.
     */
    private HbAd hbVideoAd;
    /**
     * Replaced by a new HbAd on every banner request and, unlike the other two, never given
     * lifecycle calls.
     */
    private HbAd hbAdBanner;
    /**
     * Built with the activity on the main thread, so runnables posted to it, such as the toasts in
     * showMsg, run on the UI thread whatever thread posts them.
     */
    private Handler mHandler = new Handler();
    private String mTransNo = null;
    private String videoType = "";
    /**
     * Last ad type string stored by CallAd or CallMarsAd, for example "3" for an interstitial per
     * the note in CallMarsAd.
     */
    private String adType = "";
    /**
     * Shared by the interstitial and video listeners, so whichever request set it last is the
     * position reported on dismissal.
     */
    private String adPosition = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, and super.onCreate sets the content view through
        // OnSplash; calling it after that makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // 初始化
        FWanUtil.SafeCall(3, MainActivity.this);
        // 获取设备信息并输出到日志
        FWLog.i(DeviceInfo.getDeviceInfo(this));

        MtPay.start(this);

    }

    public void login(String type) {
    }

    public void switchAccount() {
    }

    public void charge(String jsonstr) {
    }

    public void CallAd() {
        // Clears the stored type without requesting any ad.
        adType = "";
    }

    public void CallAd(String adType) {
        Log.e("Unity", "CallAd adType=" + adType);

        // The parameter shadows the field, so this. is needed to store it.
        this.adType = adType;

        runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public void CallMarsAd(String paramsJson) {
        Log.e("Unity", paramsJson);

        try {
            // Malformed JSON throws JSONException here and lands in the catch below with no ad
            // requested.
            JSONObject jo = new JSONObject(paramsJson);
            adType = JsonParser.getString(jo, "adType");// 广告类型：1 横幅，3 插屏，4 激励视频
            // A missing or non-numeric position makes parseInt throw NumberFormatException; for
            // {"adType":"3","position":"5"} this yields type "3" and position 5.
            final int position = Integer.parseInt(JsonParser.getString(jo, "position"));// 调用处

            // The runnable passes the type read here, so a CallAd or CallMarsAd arriving before it
            // runs does not change it.
            final String type = adType;
            // A null or empty type skips the request, while the field still keeps the value read.
            if (type != null && type.length() > 0) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        FWanUtil.SafeCall(10, MainActivity.this, type, position);
                    }
                });

            }

        } catch (Exception e1) {
            // Failures are only printed, so Unity receives no callback for a bad request.
            e1.printStackTrace();
        }

    }

    public void CallVideoAd(String videoType) {
    }

    public boolean IsShowAd() {
        // Always reports that ads may be shown.
        return true;
    }

    public void doExit() {

    }

    public void showMsg(final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // LENGTH_LONG toast attached to the activity context, so it shows over the game.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    };

    public void doBeforeExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs the pre-exit hook on the UI thread whatever thread Unity calls from.
                doDataEyeBeforeExit();
            }
        });

    }

    public void gamePause() {

    }

    private void killSelf() {
        // finish alone would leave the process and Unity player alive; killProcess ends the whole
        // process straight after.
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public String GetMetaData_Umeng(String cAppchanelname) {

        // Returns MetaData's lookup for the given key, passing "channel" as its third argument.
        FWLog.i("GetMetaDataName:" + cAppchanelname);

        return MetaData.getMetaDataFromApplication(MainActivity.this, cAppchanelname, "channel");

    }

    public void getOrderDetail() {
        // Queries order detail with 0 as the second argument; the three callbacks take no action
        // on any outcome.
        ControlCenter.getOrderDetail(this, 0, new PayCallBack() {

            @Override
            public void onSuccess(String strResult) {

            }

            @Override
            public void onFail(String strResult) {

            }

            @Override
            public void onCancel(String strResult) {

            }
        });
    }

    /** 活动创建后执行 */
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle hook calls super first and then forwards the same event to ControlCenter.
        ControlCenter.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ControlCenter.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ControlCenter.onResume(this);
        // Ads exist only after their first request, so each is forwarded only if created.
        if (hbAdinterstial != null) {
            hbAdinterstial.onResume();
        }

        if (hbVideoAd != null) {
            hbVideoAd.onResume();
        }

    }

    @Override
    protected void onPause() {
       super.onPause();
        ControlCenter.onPause(this);
        if (hbAdinterstial != null) {
            hbAdinterstial.onPause();
        }

        if (hbVideoAd != null) {
            hbVideoAd.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The payment and ad SDKs are torn down before the superclass destroys the Unity player.
        ControlCenter.onDestroy(this);
        HbAdEntry.onDestory(this);
        super.onDestroy();
    }

    // 当Activity已经存在，又重新点击APP激活
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets the payment SDK see the intent that brought the existing activity back.
        ControlCenter.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the SDK can handle activities it started for payment or login.
        ControlCenter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each press requests an interstitial and opens the exit dialog together. Returning true
        // stops the default finish, so the app leaves only through onConfirmExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 返回键：先弹出插屏广告
            openMarsAd("3", 5);

            // 关闭流水并且退出
            MtPay.exitSdk(MainActivity.this, new ExitCallback() {
                public void onConfirmExit() {
                    killSelf();
                }

                public void onCancelExit() {
                }
            });

            return true;
        }

        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void doDataEyeBeforeExit() {
    }

    // 初始化广告
    public void InitAd() {

        // Adds two full-screen overlays over the Unity view; calling this again would add a second
        // copy of each.
        FWLog.i("InitAd");
        // mars 初始化banner广告
        int bannerLayoutId = ResourceUtil.getLayoutId(MainActivity.this, "banner");
        FWLog.i("bannerLayoutId :" + bannerLayoutId);
        // FILL_PARENT is the older name for MATCH_PARENT, so the banner layer covers the whole
        // window.
        addContentView(getLayoutInflater().inflate(bannerLayoutId, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        FWLog.i("getId :" + ResourceUtil.getId(this, "banner_container"));

        // mars 初始化插频广告
        int interstialId = ResourceUtil.getLayoutId(MainActivity.this, "interstial");
        // Added after the banner layer, so the interstitial layer sits above it.
        addContentView(getLayoutInflater().inflate(interstialId, null), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

    }

    public void openMarsAd(String adType, int position) {

        // Dispatches on the type string: "1" banner, "3" interstitial, "4" video, and "2" or any
        // other string does nothing; a null type throws at equals.
        FWLog.i("adType:" + adType + "*****position:" + position);

        if (adType.equals("1")) {
            /**
             * 1、创建对象
             */
            hbAdBanner = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    FWLog.i("hbAdBanner show");
                }

                @Override
                public void onAdReady() {
                    FWLog.i("hbAdBanner ready");
                }

                @Override
                public void onAdClick() {
                    FWLog.i("hbAdBanner click");
                }

                @Override
                public void onAdDismissed() {
                    FWLog.i("hbAdBanner dismiss");

                }

                @Override
                public void onAdFailed(HbAdError err) {
                    FWLog.i("hbAdBanner show fail:" + err.toString());
                }

            }, HbAdType.BANNER);

            // 显示广告
            hbAdBanner.showAd("100000161");


        } else if (adType.equals("2")) {

        } else if (adType.equals("3")) {
            // Set before showing so the dismiss listener reports this caller; the back key's
            // openMarsAd("3", 5) stores "5".
            this.adPosition = String.valueOf(position);
            showInterstial();
        }
        else if (adType.equals("4")) {
            this.adPosition = String.valueOf(position);
            showVideo();
        }

    }
    private void showInterstial() {
        // Created once; later calls reuse the same object and listener.
        if (hbAdinterstial == null) {
            hbAdinterstial = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    FWLog.i("hbAdinterstial show");
                }

                @Override
                public void onAdFailed(HbAdError err) {
                    FWLog.i("hbAdinterstial show fail:" + err.toString());
                }

                @Override
                public void onAdReady() {
                    FWLog.i("hbAdinterstial ready");
                }

                @Override
                public void onAdClick() {
                    FWLog.i("hbAdinterstial click");
                }

                @Override
                public void onAdDismissed() {
                    FWLog.i("hbAdinterstial dismiss");
                    // An empty position skips the notification, so Unity hears of dismissal only
                    // when a position was set.
                    if (adPosition != null && adPosition.length() > 0) {
                        FWLog.i(" adPosition=" + adPosition);
                        ToUnity.notifyInterstitialAdPlayFinish(adPosition);
                    }
                }
            }, HbAdType.INTERSTIAL);
        }

        // 显示广告
        hbAdinterstial.showAd("100000160");
    }

    private void showVideo() {
        // 初始化激励视频
        if (hbVideoAd == null) {
            hbVideoAd = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    FWLog.i("Video onAdShow...");
                }

                @Override
                public void onAdFailed(HbAdError err) {
                    FWLog.i("Video onAdFailed:" + err.toString());
                }

                @Override
                public void onAdReady() {
                    FWLog.i("Video onAdReady");
                }

                @Override
                public void onAdClick() {
                    FWLog.i("Video onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    FWLog.i("Video onAdDismissed");

                    // Reports through the same notifyInterstitialAdPlayFinish call as the
                    // interstitial, so Unity receives the same notification for both kinds.
                    if (adPosition != null && adPosition.length() > 0) {
                        FWLog.i(" adPosition=" + adPosition);
                        ToUnity.notifyInterstitialAdPlayFinish(adPosition);
                    }
                }
            }, HbAdType.VIDEO);
        }

        // 展示激励视频
        FWLog.i("展示视频广告...");
        hbVideoAd.showAd("100000253");
    }

}
