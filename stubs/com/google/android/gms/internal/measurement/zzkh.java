package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement enum verifier. */
public interface zzkh {
    boolean zza(int number);
}
