package com.google.android.gms.internal.measurement;

/** Stand-in for the converted measurement event that unnamed.EventConverter gives. */
public class zzg {
}
