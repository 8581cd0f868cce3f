/*
 * Timber tree that sends INFO and higher to logcat and drops VERBOSE and DEBUG. ERROR entries are
 * also reported to Firebase Crashlytics as non-fatal exceptions, with the priority, tag and
 * message attached as custom keys.
 */
package org.bridedor.everystudent.app;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * A custom Timber Tree to log errors to Firebase Crashlytics.
 */
public class ReleaseTree extends Timber.Tree {

    @SuppressLint("LogNotTimber")
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Android priorities rise from VERBOSE (2) to ASSERT (7), so only INFO (4), WARN (5),
        // ERROR (6) and ASSERT (7) get past this check.
        if (priority < Log.INFO) {
            return;
        }
        if (priority == Log.ERROR) {
            Log.e(tag, message, t);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("priority", priority);
            crashlytics.setCustomKey("tag", tag);
            crashlytics.setCustomKey("message", message);
            // Crashlytics records a Throwable, so an error logged with only a message is wrapped
            // in a new Exception to still appear as a report.
            if (t == null) {
                crashlytics.recordException(new Exception(message));
            } else {
                crashlytics.recordException(t);
            }
        } else if (priority == Log.ASSERT) {
            Log.wtf(tag, message);
        } else {
            // INFO and WARN reach here and go to logcat unchanged, without a throwable.
            Log.println(priority, tag, message);
        }
    }
}
