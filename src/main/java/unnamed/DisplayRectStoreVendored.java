/*
 * Gathers many small behaviours behind one class: each interface method either gives a fixed
 * answer or forwards to a platform or library call, and the final kind field picks between
 * variants in the constructor and in get(). The constructor registers a handler on one of two
 * platform channels, chosen by kind. Static helpers copy a graphics item into an overlay item, map
 * a library name to its file name, binary-search a sorted newline-separated suffix list, and turn
 * a protocol list into names or into length-prefixed bytes, with encodeProtocols building on
 * filterProtocols. The instance methods share no state besides kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Moved out of DisplayRectStore.java unchanged (core2): the members of the R8-merged class that no caller in the tree
 * calls. Reached callers only build it with a kind (new DisplayRectStore(2/11/21/23)) and keep it in a static field that
 * nothing reads. What moved: the Flutter channel constructor (no caller passes a messenger), library internals (Media3
 * codec list/sample reader/subtitle parser factory, Room's open helper factory, Glide's request factory, OkHttp's
 * protocol list and public-suffix search, a kotlinx flow, Crashlytics' crash data, a protobuf record copier) and an app
 * helper (toOverlayItem, CollageWaterMarkModel getInstance) that nothing calls. Most of their interfaces and helpers are
 * declared nowhere. Kept here, in not-built.txt, as the record of those members; the nested class repeats the field
 * they use as the class declares it.
 */
final class DisplayRectStoreVendored {
    // The members as they were declared in DisplayRectStore.
    static final class /* as declared there */ DisplayRectStore implements CodecListCompat, OpenHelperFactory, KeyUpdater, CrashDataFactory, SampleReader, Flow, ParserFactory, RequestsFactory, ValueSupplier, HttpCallback, MessageTarget, ValueConsumer, InstanceFactory, Releasable, ErrorChecker, RecordCopier {
    /**
     * Set once in the constructor and read by get(), where 1 yields an executor holder and any
     * other value an empty result.
     */
    public final int kind;

    /**
     * Kind 27 binds the text-input channel with a JSON codec, and every other kind binds the
     * spell-check channel with the standard codec. Each handler wraps this instance with its own
     * number, 26 or 23, and the channel object is not kept.
     */
    public DisplayRectStore(MessageBus messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27: {
                ChannelHandler handler = new ChannelHandler(this, 26);
                new PlatformChannel(messenger, "flutter/textinput", JsonCodec.INSTANCE, 2).setHandler(handler);
                return;
            }
            default: {
                ChannelHandler handler = new ChannelHandler(this, 23);
                new PlatformChannel(messenger, "flutter/spellcheck", StandardCodec.INSTANCE, 2).setHandler(handler);
                return;
            }
        }
    }


    // Copies the item's transform, geometry and style into a new overlay item.
    public static OverlayItem toOverlayItem(GraphicsItem item) {
        // The matrix, point arrays and clip path are duplicated into new objects, so later edits
        // to the copy do not change the source item.
        OverlayItem copy = new OverlayItem(item.context);
        Matrix matrix = item.matrix;
        copy.matrix = new Matrix(matrix);
        copy.rotation = item.rotation;
        copy.setAlpha(item.alpha);
        copy.layoutWidth = item.layoutWidth;
        copy.layoutHeight = item.layoutHeight;
        copy.borderSize = item.borderSize;
        copy.level = item.level;
        float[] srcPoints = item.srcPoints;
        copy.srcPoints = Arrays.copyOf(srcPoints, srcPoints.length);
        float[] dstPoints = item.dstPoints;
        copy.dstPoints = Arrays.copyOf(dstPoints, dstPoints.length);
        copy.flipHorizontal = item.flipHorizontal;
        copy.flipVertical = item.flipVertical;
        copy.selected = item.selected;
        BitmapHolder sourceHolder = item.bitmapHolder;
        Bitmap bitmap = sourceHolder.getBitmap();
        BitmapHolder targetHolder = copy.bitmapHolder;
        // A null bitmap leaves the target holder as it was instead of clearing it.
        if (bitmap != null) {
            targetHolder.setBitmap(bitmap);
        }
        Bitmap originalBitmap = sourceHolder.getBitmap();
        if (originalBitmap != null) {
            targetHolder.setOriginalBitmap(originalBitmap);
        }
        // The shape is cloned, so the copy and the source hold separate shape objects.
        copy.shape = (ItemShape) item.getShape().clone();
        Path path = item.clipPath;
        // A null clip path ends the copy with an exception.
        if (path == null) {
            KotlinChecks.throwUninitialized(StringUtils.concat("", ""));
            throw null;
        }
        copy.clipPath = new Path(path);
        RectF shapeBounds = item.getShape().getBounds();
        copy.bounds.set(shapeBounds);
        copy.opacity = item.opacity;
        // The copy always starts out of editing mode, whatever the source's state.
        copy.editing = false;
        copy.blendMode = item.blendMode;
        copy.strokeWidth = item.strokeWidth;
        copy.strokeColor = item.strokeColor;
        copy.shadowRadius = item.shadowRadius;
        copy.shadowColor = item.shadowColor;
        copy.cornerRadius = item.cornerRadius;
        copy.locked = item.locked;
        RectF itemRect = item.getItemRect();
        // The offset is the gap between the item rectangle's centre and the item's own centre. For
        // example, a rect centred at (120, 80) with an item centre of (100, 100) moves the copy's
        // matrix by (20, -20).
        float[] offset = {itemRect.centerX() - item.getCenterX(), itemRect.centerY() - item.getCenterY()};
        copy.matrix.postTranslate(offset[0], offset[1]);
        return copy;
    }

    public static CollageWaterMarkModel getInstance() {
        return (CollageWaterMarkModel) CollageWaterMarkModel.lazyInstance.getValue();
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * A name already of the form lib*.so is returned unchanged; any other goes through
     * System.mapLibraryName. For example, "foo" becomes "libfoo.so", while "libfoo" becomes
     * "liblibfoo.so" because it lacks the .so ending.
     */
    public static String toLibraryFileName(String str) {
        if (str.startsWith("lib") && str.endsWith(".so")) {
            return str;
        }
        return System.mapLibraryName(str);
    }

    // Binary search over the newline-separated, sorted suffix list in bytes.
    public static final String findPublicSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        // Low and high are byte offsets, not line numbers, and each round narrows them to one side
        // of the probed line.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Steps back from the midpoint to the preceding newline (byte 10) so the probe starts
            // on a line boundary; -1 means the probe is the first line.
            while (mid > -1 && bytes[mid] != 10) {
                mid--;
            }
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            // Scans forward to the next newline, so the search relies on every line, including the
            // last, ending in a newline.
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes[lineEnd] != 10) {
                    offset++;
                } else {
                    break;
                }
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            boolean expectDot = false;
            int compareResult;
            // Compares the labels, joined by dots, against the line byte by byte as unsigned
            // values. For labels {"co","uk"}, the compared sequence is c, o, '.', u, k.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 255;
                }
                byte lineByte = bytes[lineStart + lineByteIndex];
                compareResult = labelByte - (lineByte & 255);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                // When a label runs out and more remain, the next byte compared is a dot.
                // labelByteIndex becomes -1 so that the increment after the dot lands on 0.
                if (labels[currentLabel].length == labelByteIndex) {
                    if (currentLabel != labels.length - 1) {
                        currentLabel++;
                        labelByteIndex = -1;
                        expectDot = true;
                    } else {
                        break;
                    }
                }
            }
            // A negative difference means the labels sort before this line, so the search keeps
            // the lower half; a positive one moves past this line's newline.
            if (compareResult < 0) {
                high = mid;
            } else if (compareResult > 0) {
                low = lineEnd + 1;
            } else {
                // With a shared prefix, length decides: the remaining label bytes, counted without
                // dots, are compared with the remaining line bytes. Only an equal count returns
                // the line as the match.
                int suffixBytesLeft = lineLength - lineByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelBytesLeft += labels[next].length;
                }
                if (labelBytesLeft < suffixBytesLeft) {
                    high = mid;
                } else if (labelBytesLeft > suffixBytesLeft) {
                    low = lineEnd + 1;
                } else {
                    return new String(bytes, lineStart, lineLength, StandardCharsets.UTF_8);
                }
            }
        }
        // Reached when no line equals the joined labels.
        return null;
    }

    /**
     * Drops HTTP_1_0 and maps each remaining protocol to its protocol field, keeping the input
     * order; an empty list gives an empty list.
     */
    public static ArrayList filterProtocols(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HttpProtocol protocol = (HttpProtocol) it.next();
            if (protocol != HttpProtocol.HTTP_1_0) {
                arrayList.add(protocol);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((HttpProtocol) it2.next()).protocol);
        }
        return arrayList2;
    }

    public static byte[] encodeProtocols(List list) {
        list.getClass();
        // Each name is written as a one-byte length followed by its UTF-8 bytes; for example, "h2"
        // becomes 2, 'h', '2'.
        BufferSource buffer = new BufferSource();
        Iterator it = filterProtocols(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size);
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public OpenHelper createOpenHelper(OpenHelperConfig config) {
        // Passes the config's context, extra, owner and initialized flag to the framework helper,
        // in that order.
        return new FrameworkOpenHelper((Context) config.context, (String) config.extra, (OpenHelperCallback) config.owner, config.initialized);
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Emits a single START event. A suspended emit is passed back as it is so the caller can
        // resume later; otherwise collection completes with Unit.
        Object emit = flowCollector.emit(FlowEvent.START, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (emit == coroutineSingletons) {
            return emit;
        }
        return unit;
    }

    @Override
    public boolean supportsFormat(SizeSpec format) {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public GlideRequestBuilder create(com.bumptech.glide.a_2 glide, SourceListener requestListener, RequestTreeNode requestOptions, Context context) {
        return new GlideRequests(glide, requestListener, requestOptions, context);
    }

    @Override
    public int readData(FormatHolder formatHolder, InputBuffer decoderInputBuffer, int readFlags) {
        // Every read gives the same answer, flags set to 4 and a result of -4, whatever the holder
        // or read flags.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public Object get() {
        // Kind 1 builds a new holder around a fresh single-thread executor on each call; every
        // other kind returns the shared empty result.
        switch (kind) {
            case 1:
                return new ExecutorHolder(Executors.newSingleThreadExecutor(), 1);
            default:
                return EmptyResult.INSTANCE;
        }
    }

    @Override
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports only the secure-playback feature, and only for video/avc; every other pair
        // counts as unsupported.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public Object newInstance() {
        return new DefaultEntry();
    }

    @Override
    public void handleMessage(int i, Object obj) {
    }

    @Override
    public void release() {
    }

    @Override
    public int skipData(long time) {
        return 0;
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Failures are only logged as an analytics error event carrying the exception's message;
        // nothing is retried or rethrown.
        String str = "postProToken error: " + e.getMessage();
        Analytics.logErrorEvent(ServerConfig.getContext(), str);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // A successful response is ignored. Otherwise the body text, or null when there is no
        // body, goes into the error event.
        if (response.isSuccessful()) {
            return;
        }
        Context context = ServerConfig.getContext();
        HttpResponseBody body = response.body;
        Analytics.logErrorEvent(context, "postProToken error: " + (body != null ? body.string() : null));
    }

    @Override
    public CueParser createParser(SizeSpec format) {
        // Always throws, which agrees with supportsFormat returning false for every format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void writeNull(RecordWriter source, RecordWriter target) throws IOException {
        // Writes a null value to the target whatever the source holds.
        target.writeValue(null);
    }

    @Override
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public CrashData getCrashInfo() {
        return new DefaultCrashData(false);
    }

    @Override
    public int getCueReplacementBehavior(SizeSpec format) {
        return 1;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }
    }
}
