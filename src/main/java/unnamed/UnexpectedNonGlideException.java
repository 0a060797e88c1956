package unnamed;

public final class UnexpectedNonGlideException extends RuntimeException {
  public UnexpectedNonGlideException(final Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
