package unnamed;

import kotlin.jvm.functions.Function0;

public final class SimpleNameProperty extends BoundPropertyReference implements Function0 {
    public SimpleNameProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return receiver.getClass().getSimpleName();
    }
}
