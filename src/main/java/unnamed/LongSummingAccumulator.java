package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.ToLongFunction;
import java8.util.stream.Collectors;

public final class LongSummingAccumulator implements BiConsumer {
    public final ToLongFunction mapper;

    public LongSummingAccumulator(ToLongFunction toLongFunction) {
        this.mapper = toLongFunction;
    }

    /**
     * Returns a new instance on every call.
     */
    public static BiConsumer create(ToLongFunction toLongFunction) {
    	return new LongSummingAccumulator(toLongFunction);
    }

    /**
     * The container must be a long[]; it goes, with the element, to the accumulator of
     * Collectors.summingLong(mapper).
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        Collectors.summingLong(this.mapper).accumulator().accept((long[]) obj, obj2);
    }
}
