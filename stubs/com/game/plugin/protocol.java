/* Stand-in for the game-box plugin (its server can't be had): registering only logs. */
package com.game.plugin;

import android.app.Activity;
import android.util.Log;

public class protocol {
    public static void r(Activity activity) {
        Log.i("GameBox", "r " + activity.getPackageName());
    }
}
