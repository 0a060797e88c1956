/*
 * Serializes an unsigned byte as an inline value described as "kotlin.UByte" whose single payload
 * is a byte handled by ByteValueSerializer.
 */
package unnamed;

public final class UByteSerializer implements Serializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineTypeDescriptor descriptor = DimenUtils.inlineDescriptor(ByteValueSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UnsignedByte(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any value that is not an UnsignedByte fails this cast with ClassCastException.
        encoder.encodeInline(descriptor).encodeByte(((UnsignedByte) value).data);
    }
}
