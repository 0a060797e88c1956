/*
 * Serializes long arrays element by element against the shared descriptor. newEmptyList and
 * newBuilder start from an empty or an existing LongArrayValue, writeTo decodes one long at index
 * n and appends it to the builder, and writeList encodes the first n values.
 */
package unnamed;

public final class PackedLongCodec extends PrimitiveArrayCodec {

    public static final PackedLongCodec INSTANCE;

    static {
        INSTANCE = new PackedLongCodec(LongElementCodec.INSTANCE);
    }

    public PackedLongCodec(final ElementSerializer input) {
        super(input);
    }

    @Override
    public final int getSerializedSize(final Object o) {
        // Reports the element count, not a byte size.
        return ((LongArrayValue)o).values.length;
    }

    @Override
    public final void writeTo(final ElementDecoder decoder, final int n, final Object o) {
        final LongArrayBuilder builder = (LongArrayBuilder)o;
        builder.getClass();
        final long value = decoder.decodeElement(descriptor, n).readLong();
        BuilderSupport.ensureRoom(builder);
        // ensureRoom runs first, so the post-increment store is meant to land inside the buffer.
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object newBuilder(final Object o) {
        final long[] values = ((LongArrayValue)o).values;
        final LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyList() {
        final long[] array = new long[0];
        return new LongArrayValue(array);
    }

    @Override
    public final void writeList(final ElementEncoder encoder, final Object o, final int n) {
        final long[] values = ((LongArrayValue)o).values;
        encoder.getClass();
        // n must not exceed values.length, or values[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            encoder.encodeElement(descriptor, i).writeLong(values[i]);
        }
    }
}
