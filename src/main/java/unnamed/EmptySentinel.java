package unnamed;

import java.io.Serializable;

public final class EmptySentinel implements Serializable {
    public static final EmptySentinel INSTANCE = new EmptySentinel();
}
