/*
 * Declares a single conversion from a zzap event to a zzg value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

public interface EventConverter {
    zzg convert(zzap event);
}
