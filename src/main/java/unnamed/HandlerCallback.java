package unnamed;

import android.os.Handler;
import android.os.Message;

/** Takes the timeout messages of a {@link TimeoutScheduler}; other messages are left alone. */
public final class HandlerCallback implements Handler.Callback {
    public final TimeoutScheduler scheduler;

    public HandlerCallback(TimeoutScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning true marks the message handled, and the Handler's own handleMessage is
        // skipped. A message with any other what or token returns false and goes on to it.
        return message.what == 1 && message.obj == MainLooperHolder.getMessageToken();
    }
}
