package unnamed;

import java.util.Arrays;

public final class InlineClassDescriptor extends BaseDescriptor {
    public final boolean isInlineType;

    public InlineClassDescriptor(String serialName, PluginSerializer generatedSerializer) {
        super(serialName, generatedSerializer, 1);
        this.isInlineType = true;
    }

    @Override
    public final boolean isInline() {
        return this.isInlineType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineClassDescriptor)) {
            return false;
        }
        SerialDescriptor descriptor = (SerialDescriptor) obj;
        if (!this.name.equals(descriptor.serialName())) {
            return false;
        }
        InlineClassDescriptor other = (InlineClassDescriptor) obj;
        if (!other.isInlineType || !Arrays.equals((SerialDescriptor[]) this.typeArgs.getValue(), (SerialDescriptor[]) other.typeArgs.getValue())) {
            return false;
        }
        int elementsCount = descriptor.elementsCount();
        int i = this.declaredElementsCount;
        if (i != elementsCount) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (!ObjectUtils.equalsNullSafe(getElementDescriptor(i2).serialName(), descriptor.getElementDescriptor(i2).serialName()) || !ObjectUtils.equalsNullSafe(getElementDescriptor(i2).getKind(), descriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
