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
     * The container must be a long[]; it goes to Collectors.a with the mapper and the element.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        Collectors.a(this.mapper, (long[]) obj, obj2);
    }
}
