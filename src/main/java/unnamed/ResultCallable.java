/*
 * Adapts zzbh.b() to Callable: each call invokes b() on the stored target and returns its result.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbh;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final zzbh target;

    public ResultCallable(zzbh caller) {
        this.target = caller;
    }

    @Override
    public final Object call() {
        return this.target.b();
    }
}
