/*
 * Immutable set of optional image attributes copied from an ImageConfigBuilder, with equals and
 * hashCode over its fields. The constructor reconciles three linked fields, enabled, mode and
 * resolvedMode, so a builder that sets only some of them still yields a matching set; the rest are
 * copied as given. toBuilder copies fields back into a fresh builder so a changed config can be
 * derived from an existing one. Rebuilding from toBuilder keeps the three linked values unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Immutable value built from an {@link ImageConfigBuilder}. */
public final class ImageConfig {

    /**
     * Shared instance built once during class initialisation from a freshly constructed builder,
     * before the calls that follow it in the static block.
     */
    public static final ImageConfig DEFAULT;

    static {
        DEFAULT = new ImageConfig(new ImageConfigBuilder());
        // These calls run once, after DEFAULT is assigned, and their results are not stored in any
        // field of this class.
        IntKeys.of(0, 1, 2, 3, 4);
        IntKeys.of(5, 6, 8, 9, 10);
        IntKeys.of(11, 12, 13, 14, 15);
        IntKeys.of(16, 17, 18, 19, 20);
        IntKeys.of(21, 22, 23, 24, 25);
        IntKeys.of(26, 27, 28, 29, 30);
        AndroidVersion.toFieldKey(31);
        AndroidVersion.toFieldKey(32);
        AndroidVersion.toFieldKey(33);
        AndroidVersion.toFieldKey(1000);
    }

    public final CharSequence name;

    public final CharSequence label;

    public final CharSequence description;

    public final CharSequence author;

    public final CharSequence source;

    /**
     * Stored by reference; equals and hashCode read its contents rather than its identity.
     */
    public final byte[] data;

    public final Integer width;

    public final Integer height;

    public final Integer depth;

    /**
     * -1 stands for disabled; the constructor keeps this value in step with enabled.
     */
    public final Integer mode;

    /**
     * Stays null only when the builder gave neither enabled nor mode.
     */
    public final Boolean enabled;

    public final Integer quality;

    public final Integer maxSize;

    public final Integer minSize;

    public final Integer rotation;

    public final Integer scale;

    public final Integer offset;

    public final Integer radius;

    public final CharSequence tag;

    public final CharSequence format;

    public final CharSequence encoding;

    public final CharSequence extra;

    public final CharSequence variant;

    /**
     * Taken from the builder, or derived from mode when mode is enabled and the builder left this
     * null.
     */
    public final Integer resolvedMode;

    /**
     * Only the three linked fields are rewritten here; every other field is copied from the
     * builder without checks.
     */
    public ImageConfig(ImageConfigBuilder builder) {
        Boolean enabled = builder.enabled;
        Integer mode = builder.mode;
        Integer resolvedMode = builder.resolvedMode;

        // Fill in whichever of enabled/mode and resolvedMode was left unset from the other.
        if (enabled != null) {
            // A false enabled always forces mode to -1, whatever mode the builder held.
            if (!enabled) mode = -1;
            else if (mode == null || mode == -1) {
                // Enabled with mode unset or -1: mode is derived from resolvedMode and stays 0
                // when resolvedMode is null or not listed. An enabled config that already has
                // another mode keeps it, and resolvedMode is then left alone.
                int computed = 0;
                if (resolvedMode != null) {
                    // Example: resolvedMode 12 or 33 gives mode 1, 21 to 25 give modes 2 to 6 (23
                    // gives 4), and 20 falls to default, giving 0.
                    switch (resolvedMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            computed = 1;
                            break;
                        case 21:
                            computed = 2;
                            break;
                        case 22:
                            computed = 3;
                            break;
                        case 23:
                            computed = 4;
                            break;
                        case 24:
                            computed = 5;
                            break;
                        case 25:
                            computed = 6;
                            break;
                        default:
                            computed = 0;
                            break;
                    }
                }
                mode = computed;
            }
        } else if (mode != null) {
            // Mode 3 gives enabled true, and -1 gives false.
            enabled = mode != -1;
            // resolvedMode is filled only when it was null and the derived enabled is true, so a
            // disabled mode leaves it null.
            if (enabled && resolvedMode == null) {
                // Modes 2 to 6 map to 21 to 25 (mode 4 gives 23); mode 1 gives 0, and any other
                // mode, including 0, gives 20.
                switch (mode) {
                    case 1:
                        resolvedMode = 0;
                        break;
                    case 2:
                        resolvedMode = 21;
                        break;
                    case 3:
                        resolvedMode = 22;
                        break;
                    case 4:
                        resolvedMode = 23;
                        break;
                    case 5:
                        resolvedMode = 24;
                        break;
                    case 6:
                        resolvedMode = 25;
                        break;
                    default:
                        resolvedMode = 20;
                        break;
                }
            }
        }
        // The CharSequence values and the data array are stored as the same references the builder
        // holds.
        this.name = builder.name;
        this.label = builder.label;
        this.description = builder.description;
        this.author = builder.author;
        this.source = builder.source;
        this.data = builder.data;
        this.width = builder.width;
        this.height = builder.height;
        this.depth = builder.depth;
        this.mode = mode;
        this.enabled = enabled;
        this.maxSize = builder.maxSize;
        this.quality = builder.maxSize;
        this.minSize = builder.minSize;
        this.rotation = builder.rotation;
        this.scale = builder.scale;
        this.offset = builder.offset;
        this.radius = builder.radius;
        this.tag = builder.tag;
        this.format = builder.format;
        this.encoding = builder.encoding;
        this.extra = builder.extra;
        this.variant = builder.variant;
        this.resolvedMode = resolvedMode;
    }

    /**
     * Carries the already reconciled enabled, mode and resolvedMode, so building a new config from
     * this builder reaches the same three values. For example, a disabled config returns mode -1
     * and builds again as disabled.
     */
    public final ImageConfigBuilder toBuilder() {
        ImageConfigBuilder builder = new ImageConfigBuilder();
        builder.name = this.name;
        builder.label = this.label;
        builder.description = this.description;
        builder.author = this.author;
        builder.source = this.source;
        builder.data = this.data;
        builder.width = this.width;
        builder.height = this.height;
        builder.depth = this.depth;
        builder.mode = this.mode;
        builder.enabled = this.enabled;
        builder.maxSize = this.maxSize;
        builder.minSize = this.minSize;
        builder.rotation = this.rotation;
        builder.scale = this.scale;
        builder.offset = this.offset;
        builder.radius = this.radius;
        builder.tag = this.tag;
        builder.format = this.format;
        builder.encoding = this.encoding;
        builder.extra = this.extra;
        builder.variant = this.variant;
        builder.resolvedMode = this.resolvedMode;
        return builder;
    }

    /**
     * Requires the exact class, compares data by content through Arrays.equals, and compares every
     * other field through AndroidVersion.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Identity gives true before any field is read.
        if (this != obj) {
            if (obj != null && ImageConfig.class == obj.getClass()) {
                ImageConfig other = (ImageConfig) obj;
                // The && chain stops at the first field that differs.
                result =
                        AndroidVersion.equal(this.name, other.name)
                                && AndroidVersion.equal(this.label, other.label)
                                && AndroidVersion.equal(this.description, other.description)
                                && AndroidVersion.equal(this.author, other.author)
                                && AndroidVersion.equal(this.source, other.source)
                                && Arrays.equals(this.data, other.data)
                                && AndroidVersion.equal(this.width, other.width)
                                && AndroidVersion.equal(this.height, other.height)
                                && AndroidVersion.equal(this.depth, other.depth)
                                && AndroidVersion.equal(this.mode, other.mode)
                                && AndroidVersion.equal(this.enabled, other.enabled)
                                && AndroidVersion.equal(this.maxSize, other.maxSize)
                                && AndroidVersion.equal(this.minSize, other.minSize)
                                && AndroidVersion.equal(this.rotation, other.rotation)
                                && AndroidVersion.equal(this.scale, other.scale)
                                && AndroidVersion.equal(this.offset, other.offset)
                                && AndroidVersion.equal(this.radius, other.radius)
                                && AndroidVersion.equal(this.tag, other.tag)
                                && AndroidVersion.equal(this.format, other.format)
                                && AndroidVersion.equal(this.encoding, other.encoding)
                                && AndroidVersion.equal(this.extra, other.extra)
                                && AndroidVersion.equal(this.variant, other.variant)
                                && AndroidVersion.equal(this.resolvedMode, other.resolvedMode);
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // data enters as its content hash, so arrays that pass Arrays.equals in equals also hash
        // alike. The null and true entries are constants: they shift every result equally and
        // never make two configs differ.
        return Objects.hash(
                this.name,
                this.label,
                this.description,
                this.author,
                null,
                null,
                this.source,
                null,
                null,
                null,
                Arrays.hashCode(this.data),
                this.width,
                null,
                this.height,
                this.depth,
                this.mode,
                this.enabled,
                null,
                this.maxSize,
                this.minSize,
                this.rotation,
                this.scale,
                this.offset,
                this.radius,
                this.tag,
                this.format,
                this.encoding,
                null,
                null,
                this.extra,
                null,
                this.variant,
                this.resolvedMode,
                true);
    }
}
