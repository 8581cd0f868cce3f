/*
 * Stateless shared IntFunction whose apply returns IntBoxer.box(value), so one instance can serve
 * every caller.
 */
package unnamed;

import java8.util.function.IntFunction;

public final class IntToObjectFunction implements IntFunction {
    public static final IntToObjectFunction instance = new IntToObjectFunction();

    public static IntFunction getInstance() {
        return instance;
    }

    @Override
    public final Object apply(int value) {
        return IntBoxer.box(value);
    }
}
