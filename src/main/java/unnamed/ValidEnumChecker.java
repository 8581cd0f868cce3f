/*
 * Shared zzkh check that accepts an int only when zzew.zza maps it to a non-null value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzew;
import com.google.android.gms.internal.measurement.zzkh;

public final class ValidEnumChecker implements zzkh {
    public static final zzkh instance = new ValidEnumChecker();

    @Override
    public final boolean zza(int value) {
        return zzew.zza(value) != null;
    }
}
