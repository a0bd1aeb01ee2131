/* Replacement for the fwan utility library (served nowhere): hands ad results to the game. */
package com.fwan.util;

import com.unity3d.player.UnityPlayer;

public class ToUnity {
    public static void notifyInterstitialAdPlayFinish(String position) {
        UnityPlayer.UnitySendMessage("GameManager", "notifyInterstitialAdPlayFinish", position);
    }
}
