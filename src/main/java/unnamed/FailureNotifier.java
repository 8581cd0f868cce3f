package unnamed;

import com.google.android.gms.internal.gtm.zzdq;
import com.google.android.gms.internal.gtm.zzmx;

/** Tells the owner that its load failed; the result, if any, is passed on as it is. */
public final class FailureNotifier implements Runnable {
    public final zzdq owner;
    public final zzmx result;

    public FailureNotifier(zzdq owner, zzmx result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // The result goes to owner exactly as given, null included; both are fixed when this
        // runnable is built.
        owner.zzb(result);
    }
}
