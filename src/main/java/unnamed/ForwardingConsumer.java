/*
 * Binds a ConsumerHelper to a target Consumer, so that each accepted element goes to
 * ConsumerHelper.forward together with both.
 */
package unnamed;

import java8.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final ConsumerHelper helper;
    public final Consumer consumer;

    public ForwardingConsumer(ConsumerHelper consumerHelper, Consumer consumer) {
        this.helper = consumerHelper;
        this.consumer = consumer;
    }

    public static Consumer of(ConsumerHelper consumerHelper, Consumer consumer) {
        return new ForwardingConsumer(consumerHelper, consumer);
    }

    @Override
    public final void accept(Object element) {
        // The arguments go in the order helper, consumer, element.
        ConsumerHelper.forward(this.helper, this.consumer, element);
    }
}
