package unnamed;

import android.os.Process;

/** Runs the wrapped task after setting the current thread's priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Changes the priority of whichever thread runs this, and the old priority is not restored
        // afterwards.
        Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
