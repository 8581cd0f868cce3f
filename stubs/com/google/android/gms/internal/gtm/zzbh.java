package com.google.android.gms.internal.gtm;

/** Stand-in for a tag-manager call whose result unnamed.ResultCallable returns. */
public abstract class zzbh {
    public abstract Object b();
}
