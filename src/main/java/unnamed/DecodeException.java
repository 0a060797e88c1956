package unnamed;

public final class DecodeException extends CodedException {

    public DecodeException(Exception exception, int code) {
        super(exception, code);
    }
}
