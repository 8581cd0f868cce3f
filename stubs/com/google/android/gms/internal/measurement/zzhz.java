package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's optional value. */
public abstract class zzhz<T> {
    /** Whether a value is present. */
    public abstract boolean zza();

    /** The value. */
    public abstract T zzb();
}
