package unnamed;

/**
 * Checked exception whose only content is a wrapped cause.
 */
public final class WrappedException2 extends Exception {

    public static final int DEFAULT_CODE = 0;

    public WrappedException2(Throwable throwable) {
        super(throwable);
    }

}
