package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement event that unnamed.EventConverter takes. */
public class zzap {
}
