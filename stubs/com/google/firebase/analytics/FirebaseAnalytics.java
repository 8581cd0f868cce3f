package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics, a remote service: each event it gets, with its parameters, is
 * written to android.util.Log under the tag "FirebaseAnalytics".
 */
public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    public static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Unlike the real class, event names go unchecked.
     */
    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name + " " + params);
    }
}
