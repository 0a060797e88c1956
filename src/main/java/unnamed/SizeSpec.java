/*
 * Immutable description of one media format, built from a SizeSpecBuilder and turned back into one
 * by buildUpon for copy-and-change edits. The constructor normalizes the language, reconciles the
 * label with the per-language label entries and derives bitrate. It replaces -1 markers on
 * rotation, pixel aspect ratio, encoder delay and padding, and sets cryptoType to 1 when DRM data
 * is present without a type. equals compares field by field after a shortcut on cached hashes, and
 * hashCode computes a hash over a subset of those fields once and keeps it in hashCodeValue.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SizeSpec {

    public final int accessibilityChannel;
    public final float frameRate;
    public final int liveEdgeOffset;
    public final FormatMetadata metadata;
    public final int roleFlags;
    public final float pixelAspectRatio;
    public final int minBufferFrames;
    public final DrmInitInfo drmInitData;
    public final String label;
    public final int cryptoType;
    public final int width;
    public final int peakBitrate;
    public final int auxiliaryFlags;
    public final int encoderPadding;
    public final int encoderDelay;
    public final int channelMask;
    public final String sampleMimeType;
    public final int height;
    /**
     * Derived rather than copied: peakBitrate when set, else averageBitrate. buildUpon leaves it
     * out, and the next constructor derives it again.
     */
    public final int bitrate;
    public final ColorSpec colorInfo;
    public final CatalogRegistry entries;
    /**
     * Never null, because a null builder list becomes the empty list. Elements are compared as
     * byte arrays by initDataEquals.
     */
    public final List initializationData;
    public final int maxInputSize;
    public final int selectionFlags;
    public final int stereoMode;
    public final int rotationDegrees;
    public final byte[] projectionData;
    public final int averageBitrate;
    /**
     * Lazily cached hash, where 0 means not yet computed; it is the only non-final field.
     */
    public int hashCodeValue;
    public final long subsampleOffsetUs;
    public final String language;
    public final String id;
    public final int sampleRate;
    public final int channelCount;
    public final String codecs;
    public final int pcmEncoding;
    public final String containerMimeType;

    /**
     * The constructor only reads the builder and never writes to it.
     */
    public SizeSpec(SizeSpecBuilder builder) {
        int resolvedBitrate;
        boolean resolved = true;
        this.id = builder.id;
        // The language is normalized before any label matching below, so entries are matched
        // against the normalized form.
        this.language = AndroidVersion.normalizeLanguage(builder.language);
        CatalogRegistry entries = builder.entries;
        // Only a label given: wrap it in a single entry tagged with the normalized language.
        if (entries.isEmpty() && builder.label != null) {
            this.entries = CatalogRegistry.of(new LanguageLabel(this.language, builder.label));
            this.label = builder.label;
        } else if (!entries.isEmpty() && builder.label == null) {
            this.entries = entries;
            // Prefer the label whose language matches, else the first one.
            String chosen = ((LanguageLabel) entries.get(0)).text;
            for (int index = 0; index < entries.size(); ++index) {
                LanguageLabel candidate = (LanguageLabel) entries.get(index);
                // TextUtils.equals treats two nulls as equal, so with no language an entry whose
                // language is null is chosen.
                if (TextUtils.equals(candidate.language, this.language)) {
                    chosen = candidate.text;
                    break;
                }
            }
            this.label = chosen;
        } else {
            // Both empty with no label passes unchanged. With both present the label must equal
            // the text of some entry: entries [("en", "Main")] with label "Main" passes, but with
            // label "Alt" the scan ends without a match and Assertions.check receives false.
            if (!builder.entries.isEmpty() || builder.label != null) {
                int index = 0;
                while (true) {
                    if (index < builder.entries.size()) {
                        LanguageLabel entry = (LanguageLabel) builder.entries.get(index);
                        if (!entry.text.equals(builder.label)) {
                            ++index;
                            continue;
                        }
                        break;
                    } else {
                        resolved = false;
                        break;
                    }
                }
            }
            Assertions.check(resolved);
            this.entries = builder.entries;
            this.label = builder.label;
        }
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        // Example: peak -1 and average 128000 give 128000; peak 256000 gives 256000 whatever the
        // average.
        this.bitrate = (resolvedBitrate = builder.peakBitrate) != -1 ? resolvedBitrate : builder.averageBitrate;
        this.sampleMimeType = builder.sampleMimeType;
        this.metadata = builder.metadata;
        this.codecs = builder.codecs;
        this.containerMimeType = builder.containerMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.channelMask = builder.channelMask;
        List initData = builder.initializationData;
        if (initData == null) {
            initData = Collections.EMPTY_LIST;
        }
        this.initializationData = initData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        int rotationDegrees = builder.rotationDegrees;
        // -1 means unset and becomes 0 here, so buildUpon never hands -1 back for this field or
        // the encoder delay and padding; pixelAspectRatio -1.0 becomes 1.0 the same way.
        this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
        float pixelAspectRatio = builder.pixelAspectRatio;
        this.pixelAspectRatio = pixelAspectRatio == -1.0f ? 1.0f : pixelAspectRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        int encoderDelay = builder.encoderDelay;
        this.encoderDelay = encoderDelay == -1 ? 0 : encoderDelay;
        int encoderPadding = builder.encoderPadding;
        this.encoderPadding = encoderPadding == -1 ? 0 : encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.auxiliaryFlags = builder.auxiliaryFlags;
        this.liveEdgeOffset = builder.liveEdgeOffset;
        this.minBufferFrames = builder.minBufferFrames;
        int cryptoType = builder.cryptoType;
        // A zero type with DRM data becomes 1. A non-zero type is kept as given, and zero stays
        // zero without DRM data.
        this.cryptoType = cryptoType != 0 || this.drmInitData == null ? cryptoType : 1;
    }

    /**
     * Copies every stored field except bitrate and hashCodeValue into a new builder. Lists, arrays
     * and other objects are passed by reference, so the builder shares them with this spec.
     */
    public final SizeSpecBuilder buildUpon() {
        SizeSpecBuilder c = new SizeSpecBuilder(0);
        c.id = this.id;
        c.label = this.label;
        c.entries = this.entries;
        c.language = this.language;
        c.selectionFlags = this.selectionFlags;
        c.roleFlags = this.roleFlags;
        c.averageBitrate = this.averageBitrate;
        c.peakBitrate = this.peakBitrate;
        c.sampleMimeType = this.sampleMimeType;
        c.metadata = this.metadata;
        c.codecs = this.codecs;
        c.containerMimeType = this.containerMimeType;
        c.maxInputSize = this.maxInputSize;
        c.channelMask = this.channelMask;
        c.initializationData = this.initializationData;
        c.drmInitData = this.drmInitData;
        c.subsampleOffsetUs = this.subsampleOffsetUs;
        c.width = this.width;
        c.height = this.height;
        c.frameRate = this.frameRate;
        c.rotationDegrees = this.rotationDegrees;
        c.pixelAspectRatio = this.pixelAspectRatio;
        c.projectionData = this.projectionData;
        c.stereoMode = this.stereoMode;
        c.colorInfo = this.colorInfo;
        c.channelCount = this.channelCount;
        c.sampleRate = this.sampleRate;
        c.pcmEncoding = this.pcmEncoding;
        c.encoderDelay = this.encoderDelay;
        c.encoderPadding = this.encoderPadding;
        c.accessibilityChannel = this.accessibilityChannel;
        c.auxiliaryFlags = this.auxiliaryFlags;
        c.liveEdgeOffset = this.liveEdgeOffset;
        c.minBufferFrames = this.minBufferFrames;
        c.cryptoType = this.cryptoType;
        return c;
    }

    /**
     * Order matters: the lists are compared position by position, each pair of byte arrays by
     * content, so the same arrays in another order are unequal. Each element must be a byte[] or
     * the cast throws.
     */
    public final boolean initDataEquals(SizeSpec other) {
        if (this.initializationData.size() != other.initializationData.size()) {
            return false;
        }
        for (int i = 0; i < this.initializationData.size(); ++i) {
            if (!Arrays.equals((byte[])this.initializationData.get(i), (byte[])other.initializationData.get(i))) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so null and any other type are unequal.
        if (object == null || SizeSpec.class != object.getClass()) {
            return false;
        }
        SizeSpec other = (SizeSpec) object;
        // If both sides have cached a hash and the two differ, the specs cannot be equal and the
        // field comparison is skipped. A zero cache on either side skips this shortcut.
        final int hashCodeValue = this.hashCodeValue;
        if (hashCodeValue != 0) {
            final int hashCodeValue2 = other.hashCodeValue;
            if (hashCodeValue2 != 0 && hashCodeValue != hashCodeValue2) {
                return false;
            }
        }
        // Floats use Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, and
        // projectionData is compared by content. bitrate is left out because it follows from the
        // peak and average bitrates. channelMask and auxiliaryFlags are compared nowhere, so specs
        // that differ only there are equal.
        return this.selectionFlags == other.selectionFlags && this.roleFlags == other.roleFlags && this.averageBitrate == other.averageBitrate && this.peakBitrate == other.peakBitrate && this.maxInputSize == other.maxInputSize && this.subsampleOffsetUs == other.subsampleOffsetUs && this.width == other.width && this.height == other.height && this.rotationDegrees == other.rotationDegrees && this.stereoMode == other.stereoMode && this.channelCount == other.channelCount && this.sampleRate == other.sampleRate && this.pcmEncoding == other.pcmEncoding && this.encoderDelay == other.encoderDelay && this.encoderPadding == other.encoderPadding && this.accessibilityChannel == other.accessibilityChannel && this.liveEdgeOffset == other.liveEdgeOffset && this.minBufferFrames == other.minBufferFrames && this.cryptoType == other.cryptoType && Float.compare(this.frameRate, other.frameRate) == 0 && Float.compare(this.pixelAspectRatio, other.pixelAspectRatio) == 0 && Objects.equals(this.id, other.id) && Objects.equals(this.label, other.label) && this.entries.equals(other.entries) && Objects.equals(this.sampleMimeType, other.sampleMimeType) && Objects.equals(this.codecs, other.codecs) && Objects.equals(this.containerMimeType, other.containerMimeType) && Objects.equals(this.language, other.language) && Arrays.equals(this.projectionData, other.projectionData) && Objects.equals(this.metadata, other.metadata) && Objects.equals(this.colorInfo, other.colorInfo) && Objects.equals(this.drmInitData, other.drmInitData) && this.initDataEquals(other);
    }

    public final int hashCode() {
        // Computed once; a spec whose hash really is 0 recomputes it on every call.
        if (this.hashCodeValue == 0) {
            final String id = this.id;
            int n = 0;
            final int n2 = (id == null) ? 0 : id.hashCode();
            final String label = this.label;
            int hashCode;
            if (label == null) {
                hashCode = 0;
            } else {
                hashCode = label.hashCode();
            }
            final int hashCode2 = this.entries.hashCode();
            final String language = this.language;
            int hashCode3;
            if (language == null) {
                hashCode3 = 0;
            } else {
                hashCode3 = language.hashCode();
            }
            final int selectionFlags = this.selectionFlags;
            final int roleFlags = this.roleFlags;
            final int averageBitrate = this.averageBitrate;
            final int peakBitrate = this.peakBitrate;
            final String sampleMimeType = this.sampleMimeType;
            int hashCode4;
            if (sampleMimeType == null) {
                hashCode4 = 0;
            } else {
                hashCode4 = sampleMimeType.hashCode();
            }
            final FormatMetadata metadata = this.metadata;
            int hashCode5;
            if (metadata == null) {
                hashCode5 = 0;
            } else {
                hashCode5 = metadata.hashCode();
            }
            final String codecs = this.codecs;
            int hashCode6;
            if (codecs == null) {
                hashCode6 = 0;
            } else {
                hashCode6 = codecs.hashCode();
            }
            final String containerMimeType = this.containerMimeType;
            if (containerMimeType != null) {
                n = containerMimeType.hashCode();
            }
            final int maxInputSize = this.maxInputSize;
            final long subsampleOffsetUs = this.subsampleOffsetUs;
            final int width = this.width;
            final int height = this.height;
            // Covers only fields that equals also compares, so equal specs hash alike;
            // drmInitData, colorInfo, projectionData and initializationData are left out. The 961
            // factor is 31 squared, a step with no field added, and subsampleOffsetUs contributes
            // only its low 32 bits.
            this.hashCodeValue = ((((((((((((((((((((((((((((n2 + 527) * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + selectionFlags) * 31 + roleFlags) * 31 + averageBitrate) * 31 + peakBitrate) * 31 + hashCode4) * 31 + hashCode5) * 961 + hashCode6) * 31 + n) * 31 + maxInputSize) * 31 + (int) subsampleOffsetUs) * 31 + width) * 31 + height) * 31 + Float.floatToIntBits(this.frameRate)) * 31 + this.rotationDegrees) * 31 + Float.floatToIntBits(this.pixelAspectRatio)) * 31 + this.stereoMode) * 31 + this.channelCount) * 31 + this.sampleRate) * 31 + this.pcmEncoding) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.accessibilityChannel) * 31 + this.liveEdgeOffset) * 31 + this.minBufferFrames) * 31 + this.cryptoType;
        }
        return this.hashCodeValue;
    }

    public final String toString() {
        // Prints id, label, codecs, the container and sample MIME types, bitrate and language. It
        // then adds a bracketed group of width, height, frame rate and color info, and a second
        // group of channel count and sample rate, which LogFormatter.appendAndBuild finishes with
        // the closing "])".
        final StringBuilder sb = new StringBuilder("Format(");
        sb.append(this.id);
        sb.append(", ");
        sb.append(this.label);
        sb.append(", ");
        sb.append(this.codecs);
        sb.append(", ");
        sb.append(this.containerMimeType);
        sb.append(", ");
        sb.append(this.sampleMimeType);
        sb.append(", ");
        sb.append(this.bitrate);
        sb.append(", ");
        sb.append(this.language);
        sb.append(", [");
        sb.append(this.width);
        sb.append(", ");
        sb.append(this.height);
        sb.append(", ");
        sb.append(this.frameRate);
        sb.append(", ");
        sb.append(this.colorInfo);
        sb.append("], [");
        sb.append(this.channelCount);
        sb.append(", ");
        return LogFormatter.appendAndBuild(this.sampleRate, "])", sb);
    }

    static {
        // Runs once at class load. It builds a spec from a new SizeSpecBuilder and calls the key
        // helpers for each index 0 through 32; nothing here is stored in a field.
        new SizeSpec(new SizeSpecBuilder());
        AndroidVersion.toFieldKey(0);
        AndroidVersion.toFieldKey(1);
        AndroidVersion.toFieldKey(2);
        AndroidVersion.toFieldKey(3);
        AndroidVersion.toFieldKey(4);
        LogFormatter.toFieldKeys(5, 6, 7, 8, 9);
        LogFormatter.toFieldKeys(10, 11, 12, 13, 14);
        LogFormatter.toFieldKeys(15, 16, 17, 18, 19);
        LogFormatter.toFieldKeys(20, 21, 22, 23, 24);
        LogFormatter.toFieldKeys(25, 26, 27, 28, 29);
        AndroidVersion.toFieldKey(30);
        AndroidVersion.toFieldKey(31);
        AndroidVersion.toFieldKey(32);
    }
}
