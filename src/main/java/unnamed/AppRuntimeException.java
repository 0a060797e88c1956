package unnamed;

public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(final String s) {
        super(s);
    }

    public AppRuntimeException(final String s, final Throwable t) {
        super(s, t);
    }
}
