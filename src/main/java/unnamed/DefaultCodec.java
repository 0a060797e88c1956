/*
 * Converts values to bytes and back for message channels. writeValue emits a type byte and then
 * the payload, recursing into lists and maps, and readValue mirrors it from a ByteBuffer.
 * encodeMessage copies the collected bytes into a direct buffer. decodeMessage reads in native
 * order and rejects leftover bytes. getCodec hands out one shared instance, and subclasses can
 * override the two protected methods.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's standard message codec, the codec of the pigeon channels: null, booleans, int/long, double, String, byte[],
 * List and Map, each a type byte then its value in the platform's byte order; sizes take 1, 3 or 5 bytes and doubles
 * are aligned to 8 bytes from the message start.
 */
public class DefaultCodec implements MessageCodec {
    private static final DefaultCodec INSTANCE = new DefaultCodec();
    private static final boolean LITTLE_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    public static DefaultCodec getCodec() {
        return INSTANCE;
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // A null message encodes to no buffer at all, not to type byte 0, and decodeMessage maps a
        // null buffer back to null.
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.order(ByteOrder.nativeOrder());
        Object value = readValue(message);
        // Bytes left over after the top value mean the message is malformed.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    private static void writeInt(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Little-endian order puts the lowest byte first, so 0x01020304 over 4 bytes becomes
            // 04 03 02 01; otherwise it is 01 02 03 04. out.write keeps only the low 8 bits of
            // each shift.
            int shift = LITTLE_ENDIAN ? i * 8 : (bytes - 1 - i) * 8;
            out.write((int) (value >>> shift));
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        // Sizes under 254 take one byte. 254 flags a 2-byte size and 255 a 4-byte one, so 300
        // becomes 254 then 2C 01 in little-endian order, and 70000 becomes 255 plus four bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeInt(out, size, 2);
        } else {
            out.write(255);
            writeInt(out, size, 4);
        }
    }

    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Short and Byte widen to type 3, so they decode as Integer. A Long stays type 4 at 8
            // bytes whatever its size.
            out.write(3);
            writeInt(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeInt(out, (Long) value, 8);
        } else if (value instanceof Float || value instanceof Double) {
            out.write(6);
            // Zeros pad the stream to a multiple of 8. For a list holding just 1.5, the bytes 12,
            // 1, 6 take three places, five zeros follow, and the double starts at byte 8. A Float
            // is widened here and decodes as Double.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeInt(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof CharSequence) {
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            out.write(7);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            out.write(8);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(12);
            writeSize(out, list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(13);
            writeSize(out, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    private static int readSize(ByteBuffer buffer) {
        int size = buffer.get() & 0xff;
        if (size < 254) {
            return size;
        }
        // A marker of 254 reads an unsigned 16-bit size through getChar; 255 reads a 32-bit one.
        return size == 254 ? buffer.getChar() : buffer.getInt();
    }

    protected Object readValue(ByteBuffer buffer) {
        int type = buffer.get() & 0xff;
        switch (type) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                // Skips the padding the writer added, counted from the buffer's start.
                while (buffer.position() % 8 != 0) {
                    buffer.get();
                }
                return buffer.getDouble();
            case 7:
            case 8: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                // Types 7 and 8 share the size-prefixed read, and only 7 turns the bytes into a
                // UTF-8 String.
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            }
            case 12: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                // LinkedHashMap keeps the entries in wire order. A repeated key keeps its first
                // place but takes the later value.
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                // Any type byte without a case, such as 5, makes the data unreadable.
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
