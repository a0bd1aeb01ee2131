/* Stand-in for the Unity engine's player view (the engine is not rebuilt): a FrameLayout holding a render surface. */
package com.unity3d.player;

import android.content.ContextWrapper;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(ContextWrapper contextwrapper) {
        super(contextwrapper);
        // Unlike Unity's player, no engine runs here; this surface stays blank.
        addView(new SurfaceView(contextwrapper));
    }

    /** Logs what the game would receive. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnitySendMessage", gameObject + "." + method + "(" + message + ")");
    }
}
