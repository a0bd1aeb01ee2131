/*
 * Routes a request number to one MainActivity method; numbers other than 3 and 10 do nothing and
 * log nothing.
 */
package com.torsavio.fzdjm;

import com.fwan.util.FWLog;

/**
 * Runs the activity's SDK calls by number: 3 InitAd, 10 openMarsAd(adType, position). Whatever the
 * call throws is logged, so a failing SDK never ends the game.
 */
public class FWanUtil {

    public static void SafeCall(int what, MainActivity activity, Object... args) {
        try {
            if (what == 3) {
                activity.InitAd();
            } else if (what == 10) {
                // Needs a String then an Integer in args, or the thrown exception is logged.
                activity.openMarsAd((String) args[0], (Integer) args[1]);
            }
        } catch (Throwable e) {
            FWLog.e("SafeCall " + what + ": " + e);
        }
    }
}
