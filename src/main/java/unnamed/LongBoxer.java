package unnamed;

/** Boxes long values for the object streams. */
public final class LongBoxer {
    public static Long box(long j) {
        return Long.valueOf(j);
    }
}
