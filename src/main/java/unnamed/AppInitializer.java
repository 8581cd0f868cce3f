package unnamed;

import android.content.Context;

import org.bridedor.everystudent.app.ReleaseTree;

import timber.log.Timber;

/**
 * Start-up work of the application: this release build logs through ReleaseTree, which sends
 * errors to the crash reports.
 */
public final class AppInitializer {
    public static void initialize(Context context) {
        // Each call plants another tree, so initializing twice logs every message twice.
        Timber.plant(new ReleaseTree());
    }
}
