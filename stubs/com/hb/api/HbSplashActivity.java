/* Stand-in for the ad SDK's splash activity: hands itself to HbSplashMgr, which leaves it when the splash ends. */
package com.hb.api;

import android.app.Activity;
import android.os.Bundle;

public class HbSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HbSplashMgr.getInstance().splashActivity = this;
    }
}
