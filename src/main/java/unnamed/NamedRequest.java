package unnamed;

public final class NamedRequest extends RequestBase {
    public NamedRequest(RequestOwner owner, String tag) {
        super(owner, tag);
    }
}
