/*
 * Hosts the Unity player and covers it with a static splash image until Init removes it. onCreate
 * calls OnSplash, which sets a CUnityPlayer as the content view and stacks a full-screen
 * FrameLayout holding the splash ImageView above it. The layout and image are static fields that
 * Init reads when it removes the image half a second later on the shared Handler. CUnityPlayer
 * keeps the game's SurfaceView from drawing above the window so the overlay stays visible.
 */
package com.torsavio.fzdjm;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fwan.util.FWLog;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class SoapWarActivity extends UnityPlayerActivity {

    /**
     * Static, so it is shared by this class and every subclass instance.
     */
    static public Handler hd = new Handler();
    private static FrameLayout layout = null;
    private static ImageView iv = null;

    /**
     * Needs OnSplash to have run first; otherwise layout is null and the delayed removal throws.
     */
    public void Init() {

        hd.postDelayed(new Runnable() {
            public void run() {
                layout.removeView(iv);
            }
        }, 500);

    }

    public void OnSplash() {
        layout = new FrameLayout(this);

        // Replaces the inherited Unity player field with the subclass that lowers the surface's
        // z-order.
        mUnityPlayer = new CUnityPlayer(this);

        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Added after setContentView, so this layer stacks over the player.
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        iv = new ImageView(this);

        // getIdentifier returns 0 when no drawable has that name, and a 0 resource leaves the
        // image without a background.
        int id = getResources().getIdentifier("unity_static_splash", "drawable", getPackageName());
        iv.setBackgroundResource(id);
        layout.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnSplash();
    }

    class CUnityPlayer extends UnityPlayer {
        public CUnityPlayer(ContextWrapper contextwrapper) {
            super(contextwrapper);
        }

        // 让 SurfaceView 不置于窗口最上层，以便启动图盖在其上
        public void addView(View view) {
            // Applied before the view is added, so the surface is placed below the splash layer
            // from the start.
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderOnTop(false);
            }
            super.addView(view);
        }
    }


    /** 获取meta数据 **/
    public String GetMetaData(String cAppchanelname) {
        String strValue = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metaData bundle throws and yields ""; a missing key returns null rather
            // than "".
            strValue = appInfo.metaData.getString(cAppchanelname);

            FWLog.e("SoapWarActivity" + ":" + strValue);

        } catch (Exception e) {
            strValue = "";
        }
        return strValue;
    }

}
