/*
 * Stand-in for the outside push-message/ad SDK com.mobile.co.PAM, which no registry serves. There
 * is no push server here: it receives nothing and only logs that it was asked.
 */
package com.mobile.co;

import android.content.Context;
import android.util.Log;

public class PAM {
    private static PAM sInstance;

    public static synchronized PAM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PAM();
        }
        return sInstance;
    }

    public void receivePushMessage(Context context, boolean enabled) {
        Log.i("PAM", "receivePushMessage(" + enabled + ") for " + context.getPackageName()
                + ": no push server here, nothing received");
    }
}
