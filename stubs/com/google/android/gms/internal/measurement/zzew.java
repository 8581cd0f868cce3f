package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement proto enum; its constants are this stand-in's own. */
public enum zzew {
    UNSPECIFIED(0),
    DEFAULT(1);

    public final int number;

    zzew(int number) {
        this.number = number;
    }

    /** The constant with this number, or null. */
    public static zzew zza(int number) {
        for (zzew value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
