package unnamed;

import com.bumptech.glide.load.engine.Initializable;

public final class LibraryInitializer
        implements Initializable {

    static {
        NativeLoader.load();
    }

    public LibraryInitializer() {
    }
}
