package unnamed;

/** The failure of a view binding's bind(): a required child view is missing from the inflated layout. */
public final class BindingErrors {

    private BindingErrors() {
    }

    /** Never returns normally: throws with the message naming the missing view's id. */
    public static void fail(String message) {
        // Declared void, so the compiler still needs callers to return or throw after it.
        throw new NullPointerException(message);
    }
}
