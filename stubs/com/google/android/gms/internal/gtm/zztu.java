package com.google.android.gms.internal.gtm;

import java.util.List;

/** Stand-in for the tag-manager string list that unnamed.StringListIterator walks. */
public class zztu {
    public final List<String> strings;

    public zztu(List<String> strings) {
        this.strings = strings;
    }

    public static List<String> a(zztu list) {
        return list.strings;
    }
}
