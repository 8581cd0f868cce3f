/*
 * Runs a load for its zzdq owner on a worker thread. It builds an ordered list of source codes and
 * passes that list, with itself as callback, to the object from zzdq.h(owner). It then receives
 * the outcome through zza and hands it to the owner's executor, wrapped in SuccessNotifier or
 * FailureNotifier.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzdq;
import com.google.android.gms.internal.gtm.zzfd;
import com.google.android.gms.internal.gtm.zzmp;
import com.google.android.gms.internal.gtm.zzmx;

import java.util.ArrayList;
import java.util.List;

public final class ExecutionTask implements zzmp, Runnable {
    public final zzdq owner;
    public ExecutionTask(zzdq owner) {
        this.owner = owner;
    }

    @Override
    @WorkerThread
    public final void run() {
        // Throws IllegalStateException unless zzdq.a reports 1 for the owner.
        Preconditions.checkState(zzdq.a(this.owner) == 1);
        List<Integer> sources = new ArrayList<>();
        zzdq.a(owner, false);
        // When the zzfd check passes for zzdq.d(owner), the list holds only 0; otherwise it is 1,
        // 0, 2 or 0, 1, 2, depending on zzdq.l.
        if (zzfd.zzkr().zzbw(zzdq.d(owner))) {
            sources.add(0);
        } else {
            zzdq.a(this.owner, zzdq.g(owner).zzke());
            if (zzdq.l(this.owner)) {
                sources.add(1);
                sources.add(0);
            } else {
                sources.add(0);
                sources.add(1);
            }
            sources.add(2);
        }
        zzdq.h(this.owner).zza(zzdq.d(owner), zzdq.e(owner), zzdq.f(owner), sources, this, zzdq.g(owner));
    }

    @Override
    public final void zza(zzmx result) {
        // Any other status posts a FailureNotifier with a null argument instead.
        if (result.getStatus() == Status.RESULT_SUCCESS) {
            zzdq.c(this.owner).execute(new SuccessNotifier(this.owner, result));
        } else {
            zzdq.c(this.owner).execute(new FailureNotifier(this.owner, null));
        }
    }
}
