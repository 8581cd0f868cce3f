package unnamed;

/** Boxes int values for the object streams. */
public final class IntBoxer {
    public static Integer box(int value) {
        // Integer.valueOf may hand back a cached instance, so compare values, not references.
        return Integer.valueOf(value);
    }
}
