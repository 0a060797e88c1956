/*
 * Maps the enum ordinals of JavaType and FieldType.Collection to the small int indices 1, 2 and 3.
 * Each table is sized from its enum's current value count. Each assignment sits in its own try, so
 * one absent constant cannot abort class initialization or stop the entries after it.
 */
package unnamed;

public abstract class JavaTypeSwitchMap {

    // Lookup tables from enum ordinals to switch case indices; constants missing at runtime are skipped
    static final int[] $SwitchMap$com$google$protobuf$JavaType = new int[JavaType.values().length];
    /**
     * Filled in the static block below; slots for unmapped constants stay 0, a value that no
     * mapped constant receives.
     */
    static final int[] $SwitchMap$com$google$protobuf$FieldType$Collection;

    static {
        try {
            $SwitchMap$com$google$protobuf$JavaType[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$JavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$JavaType[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$protobuf$FieldType$Collection = new int[FieldType.Collection.values().length];
        try {
            $SwitchMap$com$google$protobuf$FieldType$Collection[FieldType.Collection.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$FieldType$Collection[FieldType.Collection.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$FieldType$Collection[FieldType.Collection.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
