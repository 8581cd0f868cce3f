/*
 * Shared stateless Function that converts a StringJoiner into its joined String.
 */
package unnamed;

import java8.util.StringJoiner;
import java8.util.function.Function;

public final class JoinerToString implements Function {
    public static final JoinerToString instance = new JoinerToString();

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object joiner) {
        // Any argument that is not a StringJoiner throws ClassCastException.
        return ((StringJoiner) joiner).toString();
    }
}
