/*
 * Stateless shared LongFunction whose apply returns LongBoxer.box(value), so one instance can be
 * reused by every caller.
 */
package unnamed;

import java8.util.function.LongFunction;

public final class LongToObjectFunction implements LongFunction {
    public static final LongToObjectFunction instance = new LongToObjectFunction();

    public static LongFunction getInstance() {
        return instance;
    }

    @Override
    public final Object apply(long value) {
        return LongBoxer.box(value);
    }
}
