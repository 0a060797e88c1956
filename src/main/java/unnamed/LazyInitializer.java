package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first value of a lazy, picked by {@link #kind} (R8 merged the lazies' initializers into one class). Written:
 * kind 12, BaseImageEditor's blur/shape filter: a fresh {@link ShapeOptions} (nothing applied until it is set).
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 12 exists. Any other kind throws when its lazy is first read, not when the
        // lazy is built.
        switch (kind) {
            case 12:
                return new ShapeOptions();
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind + " is not written");
        }
    }
}
