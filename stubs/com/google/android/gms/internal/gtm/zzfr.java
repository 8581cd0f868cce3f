package com.google.android.gms.internal.gtm;

/** Stand-in for the tag-manager timeout scheduler interface. */
public interface zzfr {
    void cancel();

    /** Schedules the timeout after the given delay in milliseconds. */
    void zzh(long delay);

    /** Schedules the timeout at once. */
    void zzjt();
}
