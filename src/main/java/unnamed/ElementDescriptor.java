package unnamed;

public final class ElementDescriptor extends GeneratedDescriptor {
    public final DescriptorKind kind = DescriptorKind.ENUM;
    public final LazyValue elementDescriptors;

    public ElementDescriptor(String name, int elementsCount) {
        super(name, null, elementsCount);
        this.elementDescriptors = new LazyValue(new ElementDescriptorsInitializer(elementsCount, name, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof Descriptor)) {
                Descriptor descriptor = (Descriptor) obj;
                if (descriptor.getKind() != DescriptorKind.ENUM) {
                    return false;
                }
                if (serialName.equals(descriptor.getSerialName())) {
                    if (KotlinChecks.areEqual(NetworkUtils.getNameSet(this), NetworkUtils.getNameSet(descriptor))) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final NetworkUtils getKind() {
        return this.kind;
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        return ((Descriptor[]) this.elementDescriptors.getValue())[i];
    }

    @Override
    public final int hashCode() {
        int hashCode = serialName.hashCode();
        ElementNameIterator iterator = new ElementNameIterator(this);
        int i = 1;
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            i = (i * 31) + (str == null ? 0 : str.hashCode());
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return IterableUtils.joinToString(new ElementNameSequence(this, 2), ", ", serialName.concat("("), ")", null, 56);
    }
}
