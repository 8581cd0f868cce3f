package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics, a remote service: custom keys and recorded exceptions are
 * written to android.util.Log under the tag "FirebaseCrashlytics".
 */
public final class FirebaseCrashlytics {
    public static final String TAG = "FirebaseCrashlytics";
    public static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    /**
     * Unlike the real one, this needs no Firebase setup.
     */
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCustomKey(String key, int value) {
        Log.i(TAG, key + "=" + value);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded", throwable);
    }
}
