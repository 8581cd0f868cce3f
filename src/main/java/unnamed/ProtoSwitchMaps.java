/*
 * Builds, when the class loads, two tables that map enum ordinals of zzrm and CollectionType to
 * the case numbers 1 to 3. Constants not listed keep 0.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzrm;

/** Ordinal lookup tables used by switches over enum constants. */
public final class ProtoSwitchMaps {
    /**
     * Sized to the enum's constant count at run time, so every ordinal is a valid index.
     */
    public static final int[] zzrmCases = new int[zzrm.values().length];
    public static final int[] collectionTypeCases;

    static {
        try {
            // Catching NoSuchFieldError leaves the slot at 0 if the constant is absent at run
            // time, instead of failing class initialization.
            zzrmCases[zzrm.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzrmCases[zzrm.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzrmCases[zzrm.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        collectionTypeCases = new int[CollectionType.values().length];
        try {
            collectionTypeCases[CollectionType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionTypeCases[CollectionType.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionTypeCases[CollectionType.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
