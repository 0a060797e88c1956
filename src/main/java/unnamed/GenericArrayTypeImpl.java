package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && AssetUtils.equalTypes(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        return AssetUtils.typeToString(componentType) + "[]";
    }
}
