package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the receiver of a measurement service reply. */
public interface zzbz {
    void zzb(Bundle reply);
}
