package unnamed;

/** The shapes a proto field can take. */
public enum CollectionType {
    /**
     * Constant order fixes ordinal(), so reordering changes any value derived from it.
     */
    MAP,
    VECTOR,
    SCALAR
}
