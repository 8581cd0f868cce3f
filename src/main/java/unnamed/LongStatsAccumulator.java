/*
 * Shared stateless ObjLongConsumer that adds each long to a LongSummaryStatistics container,
 * updating its count, sum, min and max.
 */
package unnamed;

import java8.util.LongSummaryStatistics;
import java8.util.function.ObjLongConsumer;

public final class LongStatsAccumulator implements ObjLongConsumer {
    public static final LongStatsAccumulator instance = new LongStatsAccumulator();

    public static ObjLongConsumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object statistics, long value) {
        ((LongSummaryStatistics) statistics).accept(value);
    }
}
