package com.google.android.gms.internal.gtm;

/** Stand-in for the tag-manager load callback. */
public interface zzmp {
    void zza(zzmx result);
}
