package com.google.android.gms.internal.gtm;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the tag-manager container loader that unnamed.ExecutionTask drives (Google's
 * internal class is not served with these members). It holds the state the task reads and writes
 * and keeps the outcome it is handed.
 */
public class zzdq {
    public int state = 1;
    public boolean loading;
    public long refreshTime;
    public String containerId;
    public String tagId;
    public String environment;
    public boolean networkFirst;
    public Executor executor;
    public Loader loader;
    public Settings settings;
    public zzmx result;
    public boolean failed;

    public interface Loader {
        void zza(String containerId, String tagId, String environment, List<Integer> sources,
                zzmp callback, Settings settings);
    }

    public interface Settings {
        long zzke();
    }

    public static int a(zzdq loader) {
        return loader.state;
    }

    public static void a(zzdq loader, boolean loading) {
        loader.loading = loading;
    }

    public static void a(zzdq loader, long refreshTime) {
        loader.refreshTime = refreshTime;
    }

    public static Executor c(zzdq loader) {
        return loader.executor;
    }

    public static String d(zzdq loader) {
        return loader.containerId;
    }

    public static String e(zzdq loader) {
        return loader.tagId;
    }

    public static String f(zzdq loader) {
        return loader.environment;
    }

    public static Settings g(zzdq loader) {
        return loader.settings;
    }

    public static Loader h(zzdq loader) {
        return loader.loader;
    }

    public static boolean l(zzdq loader) {
        return loader.networkFirst;
    }

    /** A load that succeeded. */
    public void zza(zzmx result) {
        this.result = result;
        this.failed = false;
    }

    /** A load that failed. */
    public void zzb(zzmx result) {
        this.result = result;
        this.failed = true;
    }
}
