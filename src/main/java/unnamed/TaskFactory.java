/*
 * Converts one argument into one result, with the conversion picked by the kind fixed at
 * construction. The cases include checked casts, single-character tests, reading every row of a
 * face_media query into MediaFileInfo objects, registering five JSON element descriptors on a
 * builder, and formatting map entries as text. Several cases act only by side effect and return
 * v44.a. Any kind outside 0 to 28 passes the argument, as a Long, to
 * SubscribePromotionFragment.nextTick.
 */
package unnamed;

import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment;
import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Mj;
import com.inmobi.media.Ml;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class TaskFactory implements kg1 {
    /**
     * Selects the branch taken by invoke, so each instance always performs the same single
     * conversion.
     */
    public final int kind;

    public TaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        // param must have the type each case casts it to, or a ClassCastException is thrown; cases
        // 0, 24 and 26 never read it.
        switch (kind) {
            case 0: {
                return DownloadManagerFactory.create();
            }
            case 1: {
                id0 element = (id0) param;
                // Returns null instead of throwing when the element is another id0 subtype or
                // param is null.
                return element instanceof md0 ? (md0) element : null;
            }
            case 2: {
                Integer num = (Integer) param;
                // A null Integer throws NullPointerException when unboxed.
                return E6.a(num.intValue());
            }
            case 3: {
                JSONObject json = (JSONObject) param;
                return Ej.a(json);
            }
            case 4: {
                Mj url = (Mj) param;
                return Ej.c(url);
            }
            case 5: {
                Mj uri = (Mj) param;
                return Ej.b(uri);
            }
            case 6: {
                Mj uriReq = (Mj) param;
                return Ej.a(uriReq);
            }
            case 7: {
                lc3 db = (lc3) param;
                // The query sorts newest dateModified first, and the loop appends rows in that
                // order.
                rc3 wrapper = db.S("SELECT * FROM face_media ORDER BY dateModified DESC");
                try {
                    // Column indexes are resolved by name once, before the loop, so each row is
                    // read by integer position.
                    int pathCol = wh4.l(wrapper, "filePath");
                    int nameCol = wh4.l(wrapper, "fileName");
                    int typeCol = wh4.l(wrapper, "mediaType");
                    int modCol = wh4.l(wrapper, "dateModified");
                    int albumCol = wh4.l(wrapper, "album");
                    int countCol = wh4.l(wrapper, "selectedCount");
                    ArrayList<MediaFileInfo> result = new ArrayList<>();
                    // Builds one MediaFileInfo for each pass while wrapper.O() returns true; if it
                    // returns false at once, an empty list is returned, not null.
                    while (wrapper.O()) {
                        MediaFileInfo item = new MediaFileInfo();
                        String tmpStr = wrapper.isNull(pathCol) ? null : wrapper.D(pathCol);
                        // filePath and album must be non-null: a NULL in either column throws
                        // NullPointerException and abandons the whole list, whereas fileName may
                        // stay null.
                        Objects.requireNonNull(tmpStr);
                        item.filePath = tmpStr;
                        String tmpStr2 = wrapper.isNull(nameCol) ? null : wrapper.D(nameCol);
                        item.fileName = tmpStr2;
                        // mediaType and selectedCount are stored as long and narrowed to int, so
                        // values outside int range lose their high bits.
                        item.mediaType = (int) wrapper.getLong(typeCol);
                        item.dateModified = wrapper.getLong(modCol);
                        String tmpStr3 = wrapper.isNull(albumCol) ? null : wrapper.D(albumCol);
                        Objects.requireNonNull(tmpStr3);
                        item.album = tmpStr3;
                        item.setSelectedCount((int) wrapper.getLong(countCol));
                        result.add(item);
                    }
                    return result;
                } finally {
                    // Runs whether the loop finishes or throws, so the wrapper is closed on both
                    // paths.
                    wrapper.close();
                }
            }
            case 8: {
                String str = (String) param;
                return Fh.a(str);
            }
            case 9: {
                File dir = (File) param;
                String path;
                try {
                    // The canonical form resolves . and .. segments before the absolute path is
                    // taken; an IOException is rethrown unwrapped.
                    path = dir.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                return new yk3(path);
            }
            case 10: {
                String str = (String) param;
                // Works only by side effect; every call returns the same v44.a value.
                LanguageUtils.ids.put("fb_id", str);
                return v44.a;
            }
            case 11: {
                String str = (String) param;
                LanguageUtils.ids.put("instance_id", str);
                return v44.a;
            }
            case 12: {
                char c = ((Character) param).charValue();
                // Cases 12 and 13 run the same test for a hyphen, as do cases 15 and 16 for a
                // colon.
                boolean z = c == '-';
                return Boolean.valueOf(z);
            }
            case 13: {
                char c = ((Character) param).charValue();
                boolean z = c == '-';
                return Boolean.valueOf(z);
            }
            case 14: {
                char c = ((Character) param).charValue();
                // Matches T in either letter case.
                boolean z = c == 'T' || c == 't';
                return Boolean.valueOf(z);
            }
            case 15: {
                char c = ((Character) param).charValue();
                boolean z = c == ':';
                return Boolean.valueOf(z);
            }
            case 16: {
                char c = ((Character) param).charValue();
                boolean z = c == ':';
                return Boolean.valueOf(z);
            }
            case 17: {
                char c = ((Character) param).charValue();
                // ':' is the character right after '9', so this accepts exactly the ASCII digits;
                // for example '5' gives true and ':' gives false.
                boolean z = '0' <= c && c < ':';
                return Boolean.valueOf(z);
            }
            case 18: {
                d20 builder = (d20) param;
                // Registers five names on the builder, each paired with a j02 that wraps a
                // DescriptorSupplier of kind 24 to 28, in the order written.
                d20.a(
                    builder,
                    "JsonPrimitive",
                    new j02(new DescriptorSupplier(24))
                );
                d20.a(
                    builder,
                    "JsonNull",
                    new j02(new DescriptorSupplier(25))
                );
                d20.a(
                    builder,
                    "JsonLiteral",
                    new j02(new DescriptorSupplier(26))
                );
                d20.a(
                    builder,
                    "JsonObject",
                    new j02(new DescriptorSupplier(27))
                );
                d20.a(
                    builder,
                    "JsonArray",
                    new j02(new DescriptorSupplier(28))
                );
                return v44.a;
            }
            case 19: {
                Map.Entry pair = (Map.Entry) param;
                String key = (String) pair.getKey();
                e02 value = (e02) pair.getValue();
                StringBuilder sb = new StringBuilder();
                // jr3.a writes the key into sb first; the colon and the value's toString follow,
                // giving key:value.
                jr3.a(key, sb);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            }
            case 20: {
                FrameCategory category = (FrameCategory) param;
                return MainActivity.mapFrameCategory(category);
            }
            case 21: {
                FrameItem item = (FrameItem) param;
                return MainActivity.mapFrameItem(item);
            }
            case 22: {
                cs2 pair = (cs2) param;
                return Ml.a(pair);
            }
            case 23: {
                Map.Entry entry = (Map.Entry) param;
                Object rawValue = entry.getValue();
                String valueStr;
                // A byte array gets element-by-element formatting, because String.valueOf on an
                // array gives only its type and hash code.
                if (rawValue instanceof byte[]) {
                    // Formats the bytes as "[b1, b2, ...]"
                    byte[] bytes = (byte[]) rawValue;
                    StringBuilder joined = new StringBuilder();
                    joined.append("[");
                    int count = 0;
                    for (byte b : bytes) {
                        // count is incremented before the test, so a separator goes before every
                        // element but the first; {1, -2} becomes [1, -2] and an empty array
                        // becomes [].
                        if (++count > 1) {
                            joined.append(", ");
                        }
                        joined.append(String.valueOf(b));
                    }
                    joined.append("]");
                    valueStr = joined.toString();
                } else {
                    valueStr = String.valueOf(entry.getValue());
                }
                StringBuilder sb = new StringBuilder();
                sb.append("  ");
                // The line is indented two spaces and uses the key's a field; a key with a of x
                // and a value of 5 gives "  x = 5".
                sb.append(((oy2) entry.getKey()).a);
                sb.append(" = ");
                sb.append(valueStr);
                return sb.toString();
            }
            case 24: {
                return hy0.a;
            }
            case 25: {
                tz1 builder = (tz1) param;
                builder.c = true;
                builder.g = true;
                builder.b = false;
                builder.d = true;
                return v44.a;
            }
            case 26: {
                // Random value from 65536 up to Integer.MAX_VALUE
                return m33.b.d().nextInt(2147418112) + 65536;
            }
            case 27: {
                c20 type = (c20) param;
                // The lookup tries l50.k on type.a first, then the jz2.a table, and then a new ix2
                // when l50.B accepts the type; it returns null when all three fail.
                w12 builtin = l50.k(type.a, new w12[0]);
                w12 result = builtin != null ? builtin : (w12) jz2.a.get(type);
                if (result == null && l50.B(type)) {
                    result = new ix2(type);
                }
                return result;
            }
            case 28: {
                c20 type = (c20) param;
                // Same lookup as case 27, but a found result is passed through uu.s before it is
                // returned, and null is returned unchanged.
                w12 builtin = l50.k(type.a, new w12[0]);
                w12 result = builtin != null ? builtin : (w12) jz2.a.get(type);
                if (result == null) {
                    result = l50.B(type) ? new ix2(type) : null;
                }
                if (result != null) {
                    return uu.s(result);
                }
                return null;
            }
            default: {
                // Every kind other than 0 to 28 reaches this branch, so param must be a Long here;
                // a null would throw when nextTick unboxes it only if nextTick takes a long.
                return SubscribePromotionFragment.nextTick((Long) param);
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
