package unnamed;

public abstract class BaseSource extends Provider {
    public static final EmptyHolder EMPTY = new EmptyHolder();

    protected BaseSource() {
        super(null);
    }
}
