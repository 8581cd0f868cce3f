package com.google.android.gms.internal.gtm;

/** Stand-in for the tag-manager proto field types that unnamed.ProtoSwitchMaps switches on. */
public enum zzrm {
    BYTE_STRING,
    MESSAGE,
    STRING
}
