package unnamed;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class MapAccumulator implements BiConsumer {
    public final Function keyMapper;
    public final Function valueMapper;

    public MapAccumulator(Function keyMapper, Function valueMapper) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    /**
     * Returns a new instance on every call; the key mapper comes first.
     */
    public static BiConsumer create(Function keyMapper, Function valueMapper) {
        return new MapAccumulator(keyMapper, valueMapper);
    }

    /**
     * The container must be a Map; it goes, with the element, to the accumulator of
     * Collectors.toMap(keyMapper, valueMapper).
     */
    @Override
    public final void accept(Object map, Object element) {
        Collectors.toMap(this.keyMapper, this.valueMapper).accumulator().accept((Map) map, element);
    }
}
