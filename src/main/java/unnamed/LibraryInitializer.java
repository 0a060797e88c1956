package unnamed;

public final class LibraryInitializer
        implements Initializable {

    static {
        NativeLoader.load();
    }

    public LibraryInitializer() {
    }
}
