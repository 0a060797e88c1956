/*
 * Gathers many small conversions and factories behind one class, with the final type field
 * choosing the branch in apply and parseValue. They cover picking a metadata decoder by MIME type,
 * bitmap creation and recycling, a 300 ms drawable cross-fade, and byte sequences built from text,
 * raw bytes, Base64 or hex. They also include response-to-number converters, colour and point
 * parsing from a JSON token reader, and a default session-settings record. The WebView boundary
 * methods always throw. Apart from resetCache, which clears the shared CacheStore, the members
 * keep no state between calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONObject;

/**
 * Moved out of AppDataHelper.java unchanged (start, round 7): the merged library interfaces the class implemented and
 * their members (Glide's bitmap pool, drawable cross-fade transition, resource transcoder and stream converter, the
 * WebView support-library boundary factory, Media3's metadata-decoder factory, Okio byte strings, Retrofit's response
 * converters, a Firebase component factory and session-settings default, Lottie's colour/point value parsers). No
 * reached caller creates these kinds or calls these members (callers use the instance-state statics, the logger
 * statics and getInstance()), and the interfaces and most types they take are declared nowhere. Kept here, in
 * not-built.txt, as the record of those members. Only the class name and constructor name differ from the original;
 * the type field is the original's.
 */
final class AppDataHelperVendored implements ValueMapper, BitmapProvider, ByteArrayConverter, WebViewFactory, DrawableTransition, ResponseConverter, BufferEncoder, ComponentCreator, ResultTranscoder, DecoderFactory, ConfigParser, ValueParser {
    /**
     * Selects the branch in apply and parseValue; the only constructor sets it to 24, which leads
     * both methods to their default branches.
     */
    public final int type;

    /**
     * One shared zero-length array returned by getEmptyArray, so no new array is made per call.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    @Override
    public void clear() {
    }

    public AppDataHelperVendored(ComponentHolder holder) {
        this.type = 24;
    }

    /**
     * Clears the singleton's current, pending and cached values and the class-wide shared value
     * together.
     */
    public static void resetCache() {
        CacheStore store = CacheStore.getInstance();
        store.currentValue = null;
        store.pendingValue = null;
        store.cachedValue = null;
        CacheStore.sharedValue = null;
    }

    public MetadataDecoder createDecoder(TrackFormat format) {
        String str = format.sampleMimeType;
        // 65535 marks no known type; a null MIME type or one not listed keeps it and falls to the
        // default branch, which logs a warning and returns null.
        char c = 65535;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    c = 0;
                    break;
                case "application/x-icy":
                    c = 1;
                    break;
                case "application/id3":
                    c = 2;
                    break;
                case "application/x-emsg":
                    c = 3;
                    break;
                case "application/x-scte35":
                    c = 4;
                    break;
            }
        }
        switch (c) {
            case 0:
                // AIT and EMSG share TypedMetadataDecoder, told apart by the 0 or 1 passed to it.
                return new TypedMetadataDecoder(0);
            case 1:
                return new IcyMetadataDecoder();
            case 2:
                return new Id3MetadataDecoder(null);
            case 3:
                return new TypedMetadataDecoder(1);
            case 4:
                return new Scte35MetadataDecoder();
            default:
                String message = LogFormatter.concat("Attempted to create decoder for unsupported MIME type: ", str);
                Logger2.warn(message);
                return null;
        }
    }

    /**
     * getClass() throws NullPointerException for null text before encoding; the text is also
     * stored on the sequence alongside its bytes.
     */
    public static ByteSequence encodeUtf8(String str) {
        str.getClass();
        ByteSequence sequence = new ByteSequence(str.getBytes(CharsetHolder.charset));
        sequence.text = str;
        return sequence;
    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public Class getType() {
        return InputStream.class;
    }

    public static ByteSequence fromBytes(byte[] bytes) {
        int length = bytes.length;
        IoUtils.checkOffsetAndCount(bytes.length, 0L, length);
        DownloadManagerFactory.checkRange(length, bytes.length);
        // The sequence holds a copy of the whole array, so later changes to the caller's array do
        // not reach it.
        byte[] copyOfRange = Arrays.copyOfRange(bytes, 0, length);
        return new ByteSequence(copyOfRange);
    }

    @Override
    public Object apply(Object value) {
        // Type 1 passes the request body through unchanged; type 10 parses the response text as a
        // Double; any other type parses it as a Short, which throws NumberFormatException for text
        // outside that form or range.
        switch (this.type) {
            case 1:
                return (RequestContent) value;
            case 10:
                return Double.valueOf(((ResponseContent) value).string());
            default:
                return Short.valueOf(((ResponseContent) value).string());
        }
    }

    @Override
    public Bitmap createBitmapLegacy(int i, int i2, Bitmap.Config config) {
        // Both create methods allocate a fresh bitmap on every call; nothing is reused, and
        // recycleBitmap frees a bitmap at once instead of keeping it.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * True for exactly the five types createDecoder knows, so it answers true just when
     * createDecoder would return a decoder; a null type gives false.
     */
    public boolean isMetadataMime(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // All three WebView boundary methods always throw UnsupportedOperationException.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public void writeBuffer(ByteBuffer byteBuffer, WriteOptions options) {
        // getClass() only forces a null check; the options are not consulted, and the buffer goes
        // to BufferUtils.release.
        BufferUtils.instance.getClass();
        BufferUtils.release(byteBuffer);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public String[] getEmptyArray() {
        return EMPTY_STRINGS;
    }

    @Override
    public boolean onResourceReady(Object obj, ImageTarget target) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = target.imageView;
        Drawable drawable2 = imageView.getDrawable();
        // With no current drawable a transparent ColorDrawable is used, so the transition always
        // has two layers to fade between.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        Drawable[] drawableArr = {drawable2, drawable};
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
        // With cross-fade off, the old layer stays drawn while the new one fades in over it for
        // 300 ms; returning true tells the caller the drawable was set here.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }

    @Override
    public LoadedResource transformResult(LoadedResource resource, LoadOptions options) {
        // Returns the resource unchanged, ignoring the options.
        return resource;
    }

    @Override
    public SettingsData parseConfig(DefaultProvider provider, JSONObject json) {
        // The JSON is ignored; every parse yields the built-in defaults of createConfig.
        return createConfig(provider);
    }

    @Override
    public Object toStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object getExecutor(ComponentLookup container) {
        // Looks up the executor registered under ExecutorQualifier; getClass() throws
        // NullPointerException if none is found, before anything is wrapped.
        Object executor = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return NetworkUtils.wrapExecutor((Executor) executor);
    }

    public static SettingsData createConfig(DefaultProvider provider) {
        SessionSettings sessionSettings = new SessionSettings(8);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // The settings expire one hour after creation: 3600000 ms is 60 minutes added to the
        // current time.
        return new SettingsData(System.currentTimeMillis() + 3600000, sessionSettings, featureFlags, 10.0d, 1.2d, 60);
    }

    @Override
    public Object parseValue(JsonTokenReader reader, float f) {
        switch (this.type) {
            case 2:
                // An enclosing array is entered, and later closed, only when the next token is
                // kind 1, so both bare and wrapped number lists parse.
                boolean z = reader.peek() == 1;
                if (z) {
                    reader.beginArray();
                }
                double t = reader.nextDouble();
                double t2 = reader.nextDouble();
                double t3 = reader.nextDouble();
                // A fourth number is read as alpha only when the next token is kind 7; otherwise
                // alpha is 1.0.
                double t4 = reader.peek() == 7 ? reader.nextDouble() : 1.0d;
                if (z) {
                    reader.endArray();
                }
                // When red, green and blue are all at most 1 they are taken as fractions and
                // scaled by 255, alpha too when it is at most 1. For example, [1, 0.5, 0] gives
                // 255, 127.5, 0 and alpha 255, which the int casts truncate to 255, 127, 0.
                if (t <= 1.0d && t2 <= 1.0d && t3 <= 1.0d) {
                    t *= 255.0d;
                    t2 *= 255.0d;
                    t3 *= 255.0d;
                    if (t4 <= 1.0d) {
                        t4 *= 255.0d;
                    }
                }
                return Color.argb((int) t4, (int) t, (int) t2, (int) t3);
            default:
                // Kinds 1 and 3 go to PointParser. Kind 7 reads two numbers scaled by f, so 2 and
                // 3 with f 1.5 give (3.0, 4.5), then skips any further values. Any other kind logs
                // a warning and yields null.
                int token = reader.peek();
                PointF point;
                if (token == 1) {
                    point = PointParser.parsePoint(reader, f);
                } else if (token == 3) {
                    point = PointParser.parsePoint(reader, f);
                } else if (token == 7) {
                    point = new PointF((float) reader.nextDouble() * f, (float) reader.nextDouble() * f);
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    Logger2.warn("Cannot convert json to point. Next token is ".concat(LogBuilder.tokenName(token)));
                    point = null;
                }
                return point;
        }
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    // Decodes standard or URL-safe Base64, ignoring whitespace and trailing padding; returns null on malformed input.
    public static ByteSequence decodeBase64(String str) {
        str.getClass();
        byte[] alphabet = Base64Table.alphabet;
        int length;
        // Trailing '=' padding and whitespace are trimmed first, so length stops at the last data
        // character: "TWE=" gives 3.
        for (length = str.length(); length > 0; length--) {
            char ch = str.charAt(length - 1);
            if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                break;
            }
        }
        // Capacity is computed in long so length*6 cannot overflow int; for length 3 it is 18/8,
        // that is 2 bytes.
        int capacity = (int) (((long) length) * 6 / 8);
        byte[] out = new byte[capacity];
        int pos = 0;
        int charCount = 0;
        int word = 0;
        int outPos = 0;
        while (pos < length) {
            int code = str.charAt(pos);
            int bits;
            // The ranges map 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and '0'-'9' to 52-61, while '+' or
            // '-' give 62 and '/' or '_' give 63, so both standard and URL-safe text decode.
            if (65 <= code && code < 91) {
                bits = code - 65;
            } else if (97 <= code && code < 123) {
                bits = code - 71;
            } else if (48 <= code && code < 58) {
                bits = code + 4;
            } else if (code == 43 || code == 45) {
                bits = 62;
            } else if (code == 47 || code == 95) {
                bits = 63;
            } else if (code == 10 || code == 13 || code == 32 || code == 9) {
                pos++;
                continue;
            } else {
                return null;
            }
            // Each character adds six bits to word; after every fourth the low 24 bits are written
            // as three bytes, and the byte casts drop older bits that have moved above them.
            word = (word << 6) | bits;
            charCount++;
            if (charCount % 4 == 0) {
                out[outPos] = (byte) (word >> 16);
                out[outPos + 1] = (byte) (word >> 8);
                out[outPos + 2] = (byte) word;
                outPos += 3;
            }
            pos++;
        }
        int remainder = charCount % 4;
        // One leftover character carries only six bits, too few for a byte, so the input is
        // rejected with null.
        if (remainder == 1) {
            return null;
        }
        // Two leftovers carry 12 bits, giving one byte from their top eight. Three carry 18,
        // shifted up to 24 so the top 16 give two bytes. "TWE" reads 19, 22 and 4 and yields 77
        // and 97.
        if (remainder == 2) {
            out[outPos] = (byte) ((word << 12) >> 16);
            outPos++;
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[outPos] = (byte) (shifted >> 16);
            out[outPos + 1] = (byte) (shifted >> 8);
            outPos += 2;
        }
        // Interior whitespace makes capacity larger than the bytes written, so the array is
        // trimmed to outPos in that case.
        if (outPos != capacity) {
            out = Arrays.copyOf(out, outPos);
        }
        return new ByteSequence(out);
    }

    public static ByteSequence decodeHex(String str) {
        // An odd character count cannot form whole bytes, so it is logged and null is returned.
        if (str.length() % 2 != 0) {
            Logger2.info("Unexpected hex string: ".concat(str));
            return null;
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // Each pair combines two digit values, the first shifted up four bits: values 7 and 15
            // give 112 + 15 = 127.
            bytes[i] = (byte) (((MathUtils.digitValue(str.charAt(pos)) << 4) + MathUtils.digitValue(str.charAt(pos + 1))) & 255);
        }
        return new ByteSequence(bytes);
    }
}
