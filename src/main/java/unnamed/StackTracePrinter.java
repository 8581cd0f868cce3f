/*
 * ThrowableReporter that prints a throwable's stack trace to the given PrintStream.
 */
package unnamed;

import java.io.PrintStream;

public final class StackTracePrinter extends ThrowableReporter {
    @Override
    public final void printStackTrace(Throwable throwable, PrintStream stream) {
        throwable.printStackTrace(stream);
    }
}
