package unnamed;

import com.google.android.gms.internal.measurement.zzee;

/**
 * A call to the measurement service: execute makes the call, onFailure answers its receiver when
 * the call cannot be made.
 */
public abstract class ServiceTask {
    public final zzee client;
    /**
     * Fixed at construction; nothing in this class reads it.
     */
    public final boolean reportsFailure;

    public ServiceTask(zzee client, boolean reportsFailure) {
        this.client = client;
        this.reportsFailure = reportsFailure;
    }

    public abstract void execute();

    /**
     * Runs when the call cannot be made, so the receiver still gets an answer.
     */
    public abstract void onFailure();
}
