/*
 * Holds one multi-role holder class in which each instance serves a single role. The constructor
 * that builds an instance sets kind and stores the object that role works on in target, and every
 * method that uses target casts it to the type its role needs. Calling a method meant for another
 * role therefore fails with ClassCastException, or with NullPointerException when target is null.
 * The roles range from reading file-metadata JSON and registering schema migrations to writing
 * protobuf groups, measuring RecyclerView children, forwarding media, WebView and activity-result
 * callbacks, and splitting MP4 subtitle boxes into cues.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.activity.PhotoWallStoreActivity;
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment;
import com.jalralin.collagemaker.vm.SubscribePromotionViewModel;
import com.google.android.gms.common.internal.Preconditions;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moved out of ObjectHolder.java unchanged (core1): the constructors, interface methods and helpers of the merged
 * holder that no reached caller creates or calls. Reached callers make only kinds 5 (getInstance: a plain holder of
 * CollageApplication's logger), 19 and 23 (the allow-storage page's PermissionListener of MainActivity and
 * PhotoWallStoreActivity) and 21 (ValueConverter's MP4 WebVTT subtitle parser). The rest were Firebase Storage
 * metadata parsing, protobuf/Room/Gson writers, a RecyclerView orientation helper, Media3 video callbacks, ContentInfo
 * compat, WebView message listener, Glide transcoder, Fragment result dispatch and MediaStore thumbnail query, over
 * classes declared nowhere. Kept here, in not-built.txt, as the record of those members.
 */
final class ObjectHolderVendored {
    static class ObjectHolder implements SubtitleParser, WebMessageListenerBoundaryInterface, ViewBoundsCallback, ContentInfoCompatImpl, VideoFrameListener, ResponseCallback, PageChangeCallback, AppExceptionLogger, InstanceFactory, ResultCallback, DrawableTranscoder, ThumbnailQuery, ItemsCallback, ProgressCallback {
    /**
     * Set once by the constructor: 28 for the JSON constructor, 7 for CodedOutput, 13 for
     * EditText, 9 for ContentInfo, and the caller's value for the int constructor.
     */
    public int kind;
    public Object target;

    /**
     * Builds a FileMetadata in which every field starts as a default holder, and only keys present
     * in the JSON become user-provided. For example,
     * {"contentType":"image/png","metadata":{"k":"v"}} yields a user contentType "image/png", a
     * user customMetadata {k=v}, and the other four strings left at their "" defaults.
     */
    public ObjectHolder(JSONObject jSONObject, OptionalsParser optionalsParser) throws JSONException {
        this.kind = 28;
        FileMetadata metadata = new FileMetadata();
        metadata.contentType = ValueHolder.withDefault("");
        metadata.cacheControl = ValueHolder.withDefault("");
        metadata.contentDisposition = ValueHolder.withDefault("");
        metadata.contentEncoding = ValueHolder.withDefault("");
        metadata.contentLanguage = ValueHolder.withDefault("");
        metadata.customMetadata = ValueHolder.withDefault(Collections.EMPTY_MAP);
        this.target = metadata;
        jSONObject.optString("generation");
        jSONObject.optString("name");
        jSONObject.optString("bucket");
        jSONObject.optString("metageneration");
        jSONObject.optString("timeCreated");
        jSONObject.optString("updated");
        jSONObject.optLong("size");
        jSONObject.optString("md5Hash");
        // The has and isNull tests together skip both an absent key and an explicit JSON null.
        // getJSONObject then throws JSONException when "metadata" is not an object, which the
        // constructor declares.
        if (jSONObject.has("metadata") && !jSONObject.isNull("metadata")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("metadata");
            Iterator keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = (String) keys.next();
                String string = jSONObject2.getString(next);
                // The first key swaps the shared empty default for a fresh user-provided HashMap,
                // and later keys add to that same map, so {"a":"1","b":"2"} gives one map holding
                // both entries. Putting into the default would hit Collections.EMPTY_MAP, which is
                // immutable.
                if (!((ValueHolder) metadata.customMetadata).userProvided) {
                    metadata.customMetadata = ValueHolder.withUserValue(new HashMap());
                }
                ((Map) ((ValueHolder) metadata.customMetadata).value).put(next, string);
            }
        }
        // An empty string still counts as present: "contentType":"" becomes a user-provided "",
        // unlike the default "" that an absent or null key leaves.
        String optionalString = getOptionalString(jSONObject, "contentType");
        if (optionalString != null) {
            metadata.contentType = ValueHolder.withUserValue(optionalString);
        }
        String optionalString2 = getOptionalString(jSONObject, "cacheControl");
        if (optionalString2 != null) {
            metadata.cacheControl = ValueHolder.withUserValue(optionalString2);
        }
        String optionalString3 = getOptionalString(jSONObject, "contentDisposition");
        if (optionalString3 != null) {
            metadata.contentDisposition = ValueHolder.withUserValue(optionalString3);
        }
        String optionalString4 = getOptionalString(jSONObject, "contentEncoding");
        if (optionalString4 != null) {
            metadata.contentEncoding = ValueHolder.withUserValue(optionalString4);
        }
        String optionalString5 = getOptionalString(jSONObject, "contentLanguage");
        if (optionalString5 != null) {
            metadata.contentLanguage = ValueHolder.withUserValue(optionalString5);
        }
        ((FileMetadata) this.target).getClass();
    }

    /**
     * has is true even for a key mapped to JSON null, so the isNull test is what turns an explicit
     * null into a Java null instead of a string from getString.
     */
    public static String getOptionalString(JSONObject jSONObject, String str) throws JSONException {
        if (!jSONObject.has(str) || jSONObject.isNull(str)) {
            return null;
        }
        return jSONObject.getString(str);
    }

    /**
     * The link runs both ways: this holder keeps the output, and the output's wrapper points back
     * at this holder. writeGroup passes that wrapper to the schema, so nested writes reach the
     * same output. The null check on output runs before the link is made.
     */
    public ObjectHolder(CodedOutput output) {
        this.kind = 7;
        NullChecks.checkNotNull(output, "output");
        this.target = output;
        output.wrapper = this;
    }

    public ObjectHolder(EditText editText) {
        this.kind = 13;
        this.target = new EditTextHelper(editText);
    }

    /**
     * ci.getClass() dereferences ci, so a null ContentInfo throws NullPointerException here rather
     * than later in getClip, getFlags, getSource or unwrap, which all read this target.
     */
    public ObjectHolder(ContentInfo ci) {
        this.kind = 9;
        ci.getClass();
        this.target = (ContentInfo) ci;
    }

    /**
     * target must be the view model. list is handed to a MultiStepSuspendLambda that is launched
     * in the scope NetworkUtils.scopeOf gives for that view model.
     */
    @Override
    public void onItemsLoaded(List list) {
        SubscribePromotionViewModel storeAdViewModel = (SubscribePromotionViewModel) this.target;
        CoroutineUtils.launch(NetworkUtils.scopeOf(storeAdViewModel), null, new MultiStepSuspendLambda(storeAdViewModel, list, null, 15), 3);
    }

    @Override
    public void logAppException(Bundle bundle) {
        EventConnectorImpl mAppMeasurementSdk = (EventConnectorImpl) (EventConnector) this.target;
        mAppMeasurementSdk.logEvent("clx", "_ae", bundle);
    }

    public void setFlag(int i, boolean z) {
        ValueHolder mask = (ValueHolder) this.target;
        if (z) {
            mask.add(i);
        } else {
            mask.getClass();
        }
    }

    /**
     * Migrations go into target's LinkedHashMap, which the int constructor with 27 creates, keyed
     * by start version. Each entry holds a TreeMap keyed by end version, so the ends for one start
     * stay sorted. Adding 1→2 and then another 1→2 logs the "Overriding migration" warning and
     * keeps the second, while 1→3 joins the same inner map.
     */
    public void addMigration(SchemaMigration migration) {
        migration.getClass();
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Object obj = linkedHashMap.get(Integer.valueOf(startVersion));
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(Integer.valueOf(startVersion), obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(endVersion)) {
            String str = "ROOM";
            Log.w(str, "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    /**
     * Every field ends up as the very same holder object the source has, not a clone. A later put
     * into the copy's customMetadata map is therefore seen through the source too. A null target
     * fails Preconditions.checkNotNull.
     */
    public FileMetadata copy() {
        FileMetadata metadata = new FileMetadata();
        metadata.contentType = ValueHolder.withDefault("");
        metadata.cacheControl = ValueHolder.withDefault("");
        metadata.contentDisposition = ValueHolder.withDefault("");
        metadata.contentEncoding = ValueHolder.withDefault("");
        metadata.contentLanguage = ValueHolder.withDefault("");
        metadata.customMetadata = ValueHolder.withDefault(Collections.EMPTY_MAP);
        FileMetadata source = (FileMetadata) this.target;
        Preconditions.checkNotNull(source);
        source.getClass();
        metadata.contentType = (ValueHolder) source.contentType;
        metadata.cacheControl = (ValueHolder) source.cacheControl;
        metadata.contentDisposition = (ValueHolder) source.contentDisposition;
        metadata.contentEncoding = (ValueHolder) source.contentEncoding;
        metadata.contentLanguage = (ValueHolder) source.contentLanguage;
        metadata.customMetadata = (ValueHolder) source.customMetadata;
        return metadata;
    }

    /**
     * Writes o with the indent, HTML-escape, null-serialization and lenient settings from the
     * JsonConfig in target. finish and flush run before the StringWriter is read, so buffered text
     * is included. On IOException the text written so far, possibly empty, is returned.
     */
    public String toJson(Object o) {
        StringWriter writer = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) this.target;
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, config.indent, config.escapeHtml, config.serializeNulls, config.lenient);
            jsonWriter.write(o);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /**
     * Encodes o as a protobuf group: a start tag with wire type 3, the message fields written by
     * schema, then an end tag with wire type 4 and the same field number. The schema writes
     * through output.wrapper, so the body lands between the two tags.
     */
    public void writeGroup(int fieldNumber, Object o, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.target;
        GeneratedMessage message = (GeneratedMessage) o;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * A child's start is its decorated left edge minus its left margin, so margins and item
     * decorations both count: decorated left 40 with leftMargin 8 gives 32.
     */
    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    /**
     * Together with getParentEnd, this bounds the parent's content area between its left and right
     * padding. Width 1080 with paddingRight 16 ends it at 1064.
     */
    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public void onScrollStateChanged(int value) {
    }

    /**
     * pollLast takes the most recently launched record and removes it before the fragment lookup.
     * The record is therefore consumed even when its fragment is no longer active, in which case
     * only a warning is logged. The request code comes from the record, and the result code and
     * data come from the argument.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResultData mapping = (ActivityResultData) obj;
        FragmentLogger fragmentManager = (FragmentLogger) this.target;
        LaunchedFragmentInfo mPendingFragmentActivityResult = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollLast();
        String str2 = "FragmentManager";
        if (mPendingFragmentActivityResult != null) {
            String str = mPendingFragmentActivityResult.who;
            BaseFragment fragment = fragmentManager.fragmentStore.findActiveFragment(str);
            if (fragment != null) {
                fragment.onActivityResult(mPendingFragmentActivityResult.requestCode, mapping.resultCode, mapping.data);
            } else {
                Log.w(str2, "Activity result delivered for unknown Fragment " + str);
            }
        } else {
            Log.w(str2, "No Activities were started for result for " + this);
        }
    }

    @Override
    public void onFrameDropped() {
        ((VideoRenderer) this.target).updateDroppedCounters(0, 1);
    }

    /**
     * getClip, getFlags, getSource and unwrap all read the platform ContentInfo stored by the kind
     * 9 constructor. unwrap hands back that same instance.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * These are the features this listener reports. onPostMessage checks array-buffer support
     * separately before reading a binary payload.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Every call builds a new ComponentGraph from the seven values in the ComponentHolder, so two
     * calls give two distinct graphs over the same dependencies.
     */
    @Override
    public Object get() {
        ComponentHolder holder = (ComponentHolder) this.target;
        return new ComponentGraph((Dependency) holder.firstDependency, (Dependency) holder.secondDependency,
                (Dependency) holder.thirdDependency, (Dependency) holder.fourthDependency,
                (DependencyGroup) holder.firstGroup, (DependencyGroup) holder.secondGroup, (GraphConfig) holder.config);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Mirrors getChildStart: decorated right plus right margin, so decorated right 300 with
     * rightMargin 8 gives 308.
     */
    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return layoutParams.rightMargin + ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view);
    }

    @Override
    public View getChildAt(int value) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(value);
    }

    @Override
    public void onStarted(String str) {
    }

    /**
     * onResponse completes the DeferredResult in target with the response, and onFailure completes
     * it exceptionally, so whoever awaits it gets one or the other.
     */
    @Override
    public void onResponse(HttpCall coroutineScope, HttpResponse storeResponse) {
        ((DeferredResult) this.target).complete(storeResponse);
    }

    /**
     * The surface is checked before anything is posted. The event time is taken at this call, not
     * when the handler runs. With no handler, no event is posted, but renderedFirstFrame is set
     * true either way.
     */
    @Override
    public void onFirstFrameRendered() {
        VideoRenderer mMediaFormat = (VideoRenderer) this.target;
        Checks.checkNotNull(mMediaFormat.outputSurface);
        VideoEventDispatcher dispatcher = mMediaFormat.eventDispatcher;
        Surface surface = mMediaFormat.outputSurface;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new VideoEventTask(dispatcher, surface, elapsedRealtime, 0));
        }
        mMediaFormat.renderedFirstFrame = true;
    }

    @Override
    public void onFinished(String str) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onFailure(HttpCall coroutineScope, Throwable th) {
        ((DeferredResult) this.target).completeExceptionally(th);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public Cursor query(Uri uri) {
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface boundaryInterfaceMessage = (WebMessageBoundaryInterface) NetworkUtils.castTo(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] handlerArray = boundaryInterfaceMessage.getPorts();
        MultiTargetAdapter[] webMessagePortArray = new MultiTargetAdapter[handlerArray.length];
        // Every port handler is wrapped in its own MultiTargetAdapter, in the same order.
        for (int i = 0; i < handlerArray.length; i++) {
            MultiTargetAdapter port = new MultiTargetAdapter();
            port.target = (WebMessagePortBoundaryInterface) NetworkUtils.castTo(WebMessagePortBoundaryInterface.class, handlerArray[i]);
            webMessagePortArray[i] = port;
        }
        CompatWebMessage compatWebMessage = null;
        // With array-buffer support, type 0 becomes a string message and type 1 a byte-array
        // message. Any other type leaves compatWebMessage null, and the check below returns
        // without calling the listener.
        if (WebViewFeatures.ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface messagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) NetworkUtils.castTo(WebMessagePayloadBoundaryInterface.class, boundaryInterfaceMessage.getMessagePayload());
            int type = messagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    byte[] byteArray = messagePayloadBoundaryInterface.getAsArrayBuffer();
                    compatWebMessage = new CompatWebMessage(byteArray);
                }
            } else {
                String str = messagePayloadBoundaryInterface.getAsString();
                compatWebMessage = new CompatWebMessage(str);
            }
        } else {
            String str = boundaryInterfaceMessage.getData();
            compatWebMessage = new CompatWebMessage(str);
        }
        if (compatWebMessage == null) {
            return;
        }
        JsReplyProxyBoundaryInterface boundaryInterfaceReplyProxy = (JsReplyProxyBoundaryInterface) NetworkUtils.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
        ReplyProxyCompat compatJsReplyProxy = (ReplyProxyCompat) boundaryInterfaceReplyProxy.getOrCreatePeer(new ReplyProxyFactory(boundaryInterfaceReplyProxy, 2));
        WebMessageCallback wrapper = ((WebMessageCallback) this.target);
        wrapper.onPostMessage(view, compatWebMessage, sourceOrigin, isMainFrame, compatJsReplyProxy);
    }

    /**
     * A null resource gives null instead of a wrapper. Otherwise it is wrapped, together with the
     * Resources in target, in a LazyDrawableResource.
     */
    @Override
    public ImageResource transcode(ImageResource drawable, DecodeOptions decodeFormat) {
        Resources mResources = (Resources) this.target;
        if (drawable == null) {
            return null;
        }
        return new LazyDrawableResource(mResources, drawable);
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) this.target;
    }
    

    // Kind 21 (Media3's MP4 WebVTT subtitle parser) and the int constructor: their one creator, ValueConverter.createDecoder,
    // is parked in ValueConverterVendored (core2), so no reached caller makes them now.
    public ObjectHolder(int value) {
        this.kind = value;
        // Only 21, 24 and 27 get a target: a ParsableBytes for parse, a ValueHolder(2), and the
        // LinkedHashMap that addMigration fills. Any other value, such as 5, leaves target null,
        // so methods that dereference it throw NullPointerException.
        switch (value) {
            case 21:
                this.target = new ParsableBytes();
                return;
            case 24:
                this.target = new ValueHolder(2);
                return;
            case 27:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = null;
        }
    }

    /**
     * Reads exactly bytes[offset, offset + length): reset sets the limit to offset + length, and
     * setPosition moves to offset. Each top-level box starts with an 8-byte header of size then
     * type, and size includes the header, so the payload is size - 8 bytes. A box of any type
     * other than the cue-box type is skipped whole; for a 20-byte box, that means 12 bytes after
     * its header.
     */
    @Override
    public void parse(byte[] bytes, int offset, int length, OutputOptions outputOptions, ResultConsumer consumer) {
        ParsableBytes ps = (ParsableBytes) this.target;
        ps.reset(length + offset, bytes);
        ps.setPosition(offset);
        String str = "Incomplete Mp4Webvtt Top Level box header found.";
        ArrayList arrayList = new ArrayList();
        while (ps.bytesLeft() > 0) {
            Checks.checkCondition(str, ps.bytesLeft() >= 8);
            int boxSize = ps.readInt();
            int boxType = ps.readInt();
            if (boxType == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence spannedText = null;
                CueBuilder styleBuilder = null;
                // Children are walked only inside the cue box's payload. remaining drops by 8 for
                // each child header and by each payload, so a 40-byte cue box leaves 32 bytes for
                // its children. Each payload is decoded as UTF-8 from the current position and
                // then skipped.
                while (remaining > 0) {
                    Checks.checkCondition("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = ps.readInt();
                    int childType = ps.readInt();
                    remaining -= 8;
                    int payloadLength = childSize - 8;
                    int sdkInt = MediaUtil.SDK_INT;
                    String str2 = new String(ps.data, ps.position, payloadLength, TextCharsets.UTF_8);
                    ps.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // A settings child is parsed into a CueInfoBuilder, and a text child is
                    // trimmed and parsed into spanned text. Other child types are read and
                    // ignored. When a child type repeats within one cue box, the last one wins.
                    if (childType == 1937011815) {
                        CueInfoBuilder vtt = new CueInfoBuilder();
                        CueParser.parseSettings(str2, vtt);
                        styleBuilder = vtt.build();
                    } else if (childType == 1885436268) {
                        spannedText = CueParser.parseText(null, str2.trim(), Collections.EMPTY_LIST);
                    }
                }
                if (spannedText == null) {
                    spannedText = "";
                }
                SubtitleCue spannedCueObj = null;
                // With a settings child, its builder receives the text, so the parsed settings
                // apply. Otherwise a fresh CueInfoBuilder with default settings builds the cue.
                if (styleBuilder != null) {
                    styleBuilder.text = spannedText;
                    spannedCueObj = styleBuilder.build();
                } else {
                    Pattern cuePattern = CueParser.CUE_PATTERN;
                    CueInfoBuilder cueTracker = new CueInfoBuilder();
                    cueTracker.text = spannedText;
                    spannedCueObj = cueTracker.build().build();
                }
                arrayList.add(spannedCueObj);
            } else {
                boxSize -= 8;
                ps.skipBytes(boxSize);
            }
        }
        // All cues of the sample go out in one TimedCues in box order, even when the list is
        // empty. Both time arguments are -9223372036854775807.
        consumer.accept(new TimedCues(arrayList, -9223372036854775807L, -9223372036854775807L));
    }
    }
}
