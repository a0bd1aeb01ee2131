/* Stand-in for the pay SDK (billing is not rebuilt): start only logs; exitSdk asks in a dialog whether to leave. */
package com.mt.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.mt.pay.callback.ExitCallback;

public class MtPay {

    public static void start(Activity activity) {
        Log.i("MtPay", "start " + activity.getLocalClassName());
    }

    public static void exitSdk(Activity activity, final ExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Leave the game?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                })
                .show();
    }
}
