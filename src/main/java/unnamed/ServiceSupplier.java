package unnamed;

import android.util.Base64;

import java.util.Objects;

public final class ServiceSupplier implements ValueSupplier {
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                try {
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object invoke = cls.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                    Objects.requireNonNull(invoke);
                    return (FrameProcessorFactory) invoke;
                } catch (Exception e2) {
                    ContextualHelper.throwState(e2);
                    return null;
                }
            case 1:
                byte[] bytes = new byte[12];
                RandomSource.random.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            case 2:
                return new DefaultComponent();
            default:
                throw new IllegalStateException();
        }
    }
}
