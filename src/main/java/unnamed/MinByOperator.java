package unnamed;

import java.util.Comparator;

import java8.util.function.BinaryOperator;
import java8.util.function.BinaryOperators;

/**
 * Binary operator that passes its comparator and both operands, in order, to
 * BinaryOperators.minBy.
 */
public final class MinByOperator implements BinaryOperator {
    public final Comparator comparator;

    public MinByOperator(Comparator comparator) {
        this.comparator = comparator;
    }

    /**
     * Returns a new instance on every call.
     */
    public static BinaryOperator create(Comparator comparator) {
    	return new MinByOperator(comparator);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return BinaryOperators.minBy(this.comparator).apply(first, second);
    }
}
