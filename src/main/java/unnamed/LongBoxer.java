package unnamed;

/** Boxes long values for the object streams. */
public final class LongBoxer {
    public static Long box(long value) {
        // Long.valueOf caches small values, so compare values, never references.
        return Long.valueOf(value);
    }
}
