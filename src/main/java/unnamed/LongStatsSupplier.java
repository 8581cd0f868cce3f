/*
 * Shared stateless Supplier that creates a new, empty LongSummaryStatistics on every get, so no
 * two calls share a container.
 */
package unnamed;

import java8.util.LongSummaryStatistics;
import java8.util.function.Supplier;

public final class LongStatsSupplier implements Supplier {
    public static final LongStatsSupplier instance = new LongStatsSupplier();

    public static Supplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return new LongSummaryStatistics();
    }
}
