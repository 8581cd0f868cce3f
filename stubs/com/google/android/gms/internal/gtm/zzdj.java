package com.google.android.gms.internal.gtm;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the tag-manager handler: a plain Handler on the given looper. */
public class zzdj extends Handler {
    public zzdj(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
