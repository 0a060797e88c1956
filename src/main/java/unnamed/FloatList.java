package unnamed;

public interface FloatList extends ModifiableList {
    void addFloat(float f);

    float getFloat(int i);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    @Override
    FloatList mutableCopyWithCapacity(int i);

    float setFloat(int index, float element);
}
