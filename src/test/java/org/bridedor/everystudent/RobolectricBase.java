package org.bridedor.everystudent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.database.DBHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import timber.log.Timber;

/**
 * Runs each test on a fresh application: the database helper is opened anew, AsyncTask work runs
 * on the calling thread and its results arrive when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricBase {
    @Before
    public void freshApp() {
        // Clears the database singleton so this test does not reuse the previous test's database.
        DBHelper.instance = null;
        // AsyncTask work runs inline on the caller; its results still wait for the main looper to
        // idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void uprootTrees() {
        // Drops the Timber trees planted during the test so later tests do not log twice.
        Timber.uprootAll();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup() runs the lifecycle up to resume; idle() then delivers posted work.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps row i of the list. */
    public static View tapRow(RecyclerView list, int i) {
        // getChildAt counts only laid-out children, so row i must be on screen.
        View row = list.getChildAt(i);
        row.performClick();
        idle();
        return row;
    }
}
