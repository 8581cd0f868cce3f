package unnamed;

import java.io.PrintStream;

/** Writes a throwable's trace to a stream. */
public abstract class ThrowableReporter {
    /**
     * The caller chooses the destination stream; implementations choose the format.
     */
    public abstract void printStackTrace(Throwable throwable, PrintStream stream);
}
