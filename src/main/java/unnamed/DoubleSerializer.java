package unnamed;

public final class DoubleSerializer implements KSerializerBase {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final SerialDescriptorImpl DESCRIPTOR = new SerialDescriptorImpl("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Number number = (Number) value;
        encoder.encodeDouble(number.doubleValue());
    }
}
