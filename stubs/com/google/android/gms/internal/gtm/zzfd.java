package com.google.android.gms.internal.gtm;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the tag-manager preview registry: the containers that are in preview. */
public class zzfd {
    public static final zzfd instance = new zzfd();
    public final Set<String> previewContainers = new HashSet<>();

    public static zzfd zzkr() {
        return instance;
    }

    public boolean zzbw(String containerId) {
        return previewContainers.contains(containerId);
    }
}
