/* Stand-in for the Unity engine's activity (the engine is not rebuilt): the player field that subclasses fill. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
    /**
     * Unlike Unity's activity, nothing here creates this player.
     */
    protected UnityPlayer mUnityPlayer;
}
