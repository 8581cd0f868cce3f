/*
 * Schedules one kind of message, what 1 tagged with MainLooperHolder's token, on a handler bound
 * to the main looper with a HandlerCallback built from this scheduler. zzh sends it after a delay,
 * zzjt sends it at once, and cancel drops any pending one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.gtm.zzdj;
import com.google.android.gms.internal.gtm.zzfr;

public final class TimeoutScheduler implements zzfr {
    public final MainLooperHolder holder;
    public Handler handler;

    public TimeoutScheduler(MainLooperHolder mainLooperHolder) {
        this.holder = mainLooperHolder;
        this.handler = new zzdj(MainLooperHolder.getContext(mainLooperHolder).getMainLooper(), new HandlerCallback(this));
    }

    public final Message createMessage() {
        // The what and token here must match those given to removeMessages, so that cancel and
        // rescheduling find this message.
        return this.handler.obtainMessage(1, MainLooperHolder.getMessageToken());
    }

    @Override
    public final void cancel() {
        this.handler.removeMessages(1, MainLooperHolder.getMessageToken());
    }

    @Override
    public final void zzh(long delayMillis) {
        // Removing first keeps at most one message pending.
        this.handler.removeMessages(1, MainLooperHolder.getMessageToken());
        this.handler.sendMessageDelayed(createMessage(), delayMillis);
    }

    @Override
    public final void zzjt() {
        // Removing first means an immediate send replaces any delayed one still pending.
        this.handler.removeMessages(1, MainLooperHolder.getMessageToken());
        this.handler.sendMessage(createMessage());
    }
}
