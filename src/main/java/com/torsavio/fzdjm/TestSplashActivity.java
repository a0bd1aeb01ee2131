/*
 * Launch activity that writes a saved level value into the game's preferences and then shows a
 * splash ad through the HbSplashMgr singleton. In onCreate the preference write and protocol.r run
 * before super.onCreate, then the listener is given to createSplash before showSplash is called.
 * Every listener callback only logs. onStart posts a ProtocolBase request before the superclass
 * start.
 */
package com.torsavio.fzdjm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.game.plugin.protocol;
import com.hb.api.HbSplashActivity;
import com.hb.api.HbSplashMgr;
import com.hbsdk.Ut;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

import utils.gamebox.req.ProtocolBase;

public class TestSplashActivity extends HbSplashActivity {

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // 本地写入到第几关
        SharedPreferences.Editor editor = getSharedPreferences("com.torsavio.fzdjm.v2.playerprefs", MODE_PRIVATE).edit();
        // Overwrites the value with 32 on every launch, in the preferences file Unity's
        // PlayerPrefs read.
        editor.putInt("CustomsPassNumber", 32);
        // commit writes synchronously, so the value is stored before the game starts reading it.
        editor.commit();

        protocol.r(this);

        super.onCreate(savedInstanceState);

        mContext = this;

        /**
         * 1、创建对象
         */
        HbSplashMgr.getInstance().createSplash(new IHbAdListener() {
            @Override
            public void onAdShow() {
                Ut.logD("Splash onAdShow...");
            }

            @Override
            public void onAdFailed(HbAdError err) {
                Ut.logD("ad show fail:" + err.toString());
            }

            @Override
            public void onAdReady() {
                Ut.logD("Splash onAdReady...");
            }

            @Override
            public void onAdClick() {
                Ut.logD("Splash onAdClick...");
            }

            @Override
            public void onAdDismissed() {
                Ut.logD("Splash onAdDismissed...");
            }
        });

        /**
         * 2、调用展示,展示时需要传入广告posid
         */
        Ut.logD("展示开屏广告---->");
        HbSplashMgr.getInstance().showSplash("100000159");
    }

    private void showTast(Context context, final String str) {

        // Short toast on the given context.
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        // Runs before the superclass's onStart.
        ProtocolBase.postRequest(this);
        super.onStart();
    }


}
