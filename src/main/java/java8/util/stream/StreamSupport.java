/*
 * Builds sequential or parallel stream pipelines from spliterators, spliterator suppliers or
 * collections. Each stream factory ends in the Head constructor of the matching pipeline
 * (reference, int, long or double), passing it stream flags that StreamOpFlag.fromCharacteristics
 * derives either from the spliterator itself or from a characteristics int the caller gives. The
 * collection overloads first wrap the collection in a spliterator through Spliterators and then
 * funnel into stream(Spliterator, boolean).
 */
package java8.util.stream;

import java.util.Collection;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Supplier;

public final class StreamSupport {

    /**
     * The method reference binds the given stream at call time, so a null stream throws
     * NullPointerException here rather than later when the Runnable runs.
     */
    public static Runnable closeHandler(final BaseStream<?, ?> stream) {
        return stream::close;
    }

    public static DoubleStream doubleStream(Spliterator.OfDouble it, boolean parallel) {
        return new DoublePipeline.Head<>(it, StreamOpFlag.fromCharacteristics(it), parallel);
    }

    /**
     * Flags come from the characteristics argument, not from a spliterator, because the supplier
     * is handed over as is and not invoked here.
     */
    public static DoubleStream doubleStream(Supplier<? extends Spliterator.OfDouble> supplier, int characteristics, boolean parallel) {
        return new DoublePipeline.Head<>(supplier, StreamOpFlag.fromCharacteristics(characteristics), parallel);
    }

    public static IntStream intStream(Spliterator.OfInt it, boolean parallel) {
        return new IntPipeline.Head<>(it, StreamOpFlag.fromCharacteristics(it), parallel);
    }

    public static IntStream intStream(Supplier<? extends Spliterator.OfInt> supplier, int characteristics, boolean parallel) {
        return new IntPipeline.Head<>(supplier, StreamOpFlag.fromCharacteristics(characteristics), parallel);
    }

    public static LongStream longStream(Spliterator.OfLong it, boolean parallel) {
        return new LongPipeline.Head<>(it, StreamOpFlag.fromCharacteristics(it), parallel);
    }

    public static LongStream longStream(Supplier<? extends Spliterator.OfLong> supplier, int characteristics, boolean parallel) {
        return new LongPipeline.Head<>(supplier, StreamOpFlag.fromCharacteristics(characteristics), parallel);
    }

    public static <T> Stream<T> parallelStream(Collection<? extends T> c) {
        return stream(Spliterators.spliterator(c), true);
    }

    public static <T> Stream<T> stream(Collection<? extends T> c) {
        return stream(Spliterators.spliterator(c), false);
    }

    /**
     * Defaults to a sequential stream; the three-argument overload does the null check and
     * wrapping.
     */
    public static <T> Stream<T> stream(Collection<? extends T> c, int characteristics) {
        return stream(c, characteristics, false);
    }

    public static <T> Stream<T> stream(Collection<? extends T> c, int characteristics, boolean parallel) {
        Objects.requireNonNull(c);
        return stream(Spliterators.spliterator(c, characteristics), parallel);
    }

    /**
     * The spliterator's own characteristics decide the pipeline flags, so a spliterator reporting
     * for example SIZED or ORDERED carries that into the stream.
     */
    public static <T> Stream<T> stream(Spliterator<T> it, boolean parallel) {
        Objects.requireNonNull(it);
        return new ReferencePipeline.Head<>(it, StreamOpFlag.fromCharacteristics(it), parallel);
    }

    /**
     * Only the supplier is null-checked here; the characteristics int is passed on to
     * StreamOpFlag without any validation.
     */
    public static <T> Stream<T> stream(Supplier<? extends Spliterator<T>> supplier, int characteristics, boolean parallel) {
        Objects.requireNonNull(supplier);
        return new ReferencePipeline.Head<>(supplier, StreamOpFlag.fromCharacteristics(characteristics), parallel);
    }
}
