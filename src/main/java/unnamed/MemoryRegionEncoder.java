/*
 * Writes a BinaryImage into an EncoderContext as four named fields: the base address and size as
 * longs, the name as it is, and the uuid as UTF-8 bytes. The single shared INSTANCE and static
 * keys mean the encoder holds no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class MemoryRegionEncoder implements ValueEncoder {

    public static final MemoryRegionEncoder INSTANCE = new MemoryRegionEncoder();
    public static final FieldKey baseAddressKey = FieldKey.of("baseAddress");

    public static final FieldKey sizeKey = FieldKey.of("size");

    public static final FieldKey nameKey = FieldKey.of("name");

    public static final FieldKey uuidKey = FieldKey.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The argument must be a BinaryImageData, because every field is read through that cast.
        BinaryImage binaryImage = (BinaryImage) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.putLong(baseAddressKey, ((BinaryImageData) binaryImage).baseAddress);
        context.putLong(sizeKey, ((BinaryImageData) binaryImage).size);
        context.put(nameKey, ((BinaryImageData) binaryImage).name);
        String str = ((BinaryImageData) binaryImage).uuid;
        // A null uuid is written as null rather than as an empty byte array.
        context.put(uuidKey, str != null ? str.getBytes(ReportConstants.UTF_8) : null);
    }
}
