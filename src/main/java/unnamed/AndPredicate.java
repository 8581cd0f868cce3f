package unnamed;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

/**
 * Predicate that hands both stored predicates, in constructor order, to Predicates.and and tests the
 * value with the result.
 */
public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns a new instance on every call.
     */
    public static Predicate and(Predicate first, Predicate second) {
    	return new AndPredicate(first, second);
    }

    @Override
    public final boolean test(Object t) {
        return Predicates.and(this.first, this.second).test(t);
    }
}
