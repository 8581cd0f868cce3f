package com.google.android.gms.internal.gtm;

import com.google.android.gms.common.api.Status;

/** Stand-in for a tag-manager load result: its status. */
public class zzmx {
    public final Status status;

    public zzmx(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
