package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.ToLongFunction;
import java8.util.stream.Collectors;

public final class LongSummingAccumulator implements BiConsumer {
    public final ToLongFunction mapper;

    public LongSummingAccumulator(ToLongFunction mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns a new instance on every call.
     */
    public static BiConsumer create(ToLongFunction mapper) {
    	return new LongSummingAccumulator(mapper);
    }

    /**
     * The container must be a long[]; it goes, with the element, to the accumulator of
     * Collectors.summingLong(mapper).
     */
    @Override
    public final void accept(Object container, Object element) {
        Collectors.summingLong(this.mapper).accumulator().accept((long[]) container, element);
    }
}
