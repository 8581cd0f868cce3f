/*
 * Adapts a Sink to the DoubleConsumer interface by passing each double it receives to that sink
 * unchanged.
 */
package java8.util.stream;

import java8.util.function.DoubleConsumer;

public final class DoubleSinkConsumer implements DoubleConsumer {
    public final Sink sink;

    public DoubleSinkConsumer(Sink sink) {
        this.sink = sink;
    }

    public static DoubleConsumer create(Sink sink) {
        return new DoubleSinkConsumer(sink);
    }

    @Override
    public final void accept(double value) {
        this.sink.accept(value);
    }
}
