package unnamed;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class MapAccumulator implements BiConsumer {
    public final Function keyMapper;
    public final Function valueMapper;

    public MapAccumulator(Function function, Function function2) {
        this.keyMapper = function;
        this.valueMapper = function2;
    }

    /**
     * Returns a new instance on every call; the key mapper comes first.
     */
    public static BiConsumer create(Function function, Function function2) {
        return new MapAccumulator(function, function2);
    }

    /**
     * The container must be a Map; it goes, with the element, to the accumulator of
     * Collectors.toMap(keyMapper, valueMapper).
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        Collectors.toMap(this.keyMapper, this.valueMapper).accumulator().accept((Map) obj, obj2);
    }
}
