/*
 * Service task that asks the zzee client's service object for the maximum user properties of an
 * origin and delivers the answer to receiver. On failure the receiver gets null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class GetMaxUserPropertiesTask extends ServiceTask {
    public final String origin;
    public final zzbz receiver;
    public final zzee client;

    public GetMaxUserPropertiesTask(zzee client, String origin, zzbz receiver) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.receiver = receiver;
    }

    @Override
    public final void execute() {
        // checkNotNull throws NullPointerException if zzee.c returns null.
        Preconditions.checkNotNull(zzee.c(this.client)).getMaxUserProperties(this.origin, this.receiver);
    }

    @Override
    public final void onFailure() {
        this.receiver.zzb(null);
    }
}
