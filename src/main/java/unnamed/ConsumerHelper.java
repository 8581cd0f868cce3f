package unnamed;

import java8.util.function.Consumer;

/** Hands elements on to a consumer for {@link ForwardingConsumer}. */
public final class ConsumerHelper {
    /**
     * The consumer is raw, so the element's type is not checked at compile time.
     */
    public static void forward(ConsumerHelper helper, Consumer consumer, Object element) {
        consumer.accept(element);
    }
}
