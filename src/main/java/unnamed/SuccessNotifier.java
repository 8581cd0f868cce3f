/*
 * A Runnable holding an owner and a result, both fixed at construction; running it passes that
 * result to the owner's zza method once per run.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzdq;
import com.google.android.gms.internal.gtm.zzmx;

/** Hands a successful load result to its owner. */
public final class SuccessNotifier implements Runnable {
    public final zzdq owner;
    public final zzmx result;

    public SuccessNotifier(zzdq owner, zzmx result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        owner.zza(result);
    }
}
