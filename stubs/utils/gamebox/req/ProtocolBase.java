/* Stand-in for the game-box plugin's request (its server can't be had): the request only logs. */
package utils.gamebox.req;

import android.content.Context;
import android.util.Log;

public class ProtocolBase {
    public static void postRequest(Context context) {
        Log.i("GameBox", "postRequest " + context.getPackageName());
    }
}
