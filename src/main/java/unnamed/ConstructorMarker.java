package unnamed;

/**
 * Marks the synthetic constructors that take a mask of defaulted arguments (Kotlin's DefaultConstructorMarker): callers
 * pass null; the type only keeps those constructors apart from the ones a caller writes.
 */
public final class ConstructorMarker {
    /**
     * Private and never called, so null is the only value callers can pass.
     */
    private ConstructorMarker() {
    }
}
