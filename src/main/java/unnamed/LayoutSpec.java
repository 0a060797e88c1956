/*
 * Immutable value of a type, a scale and two integers, compared and hashed on all four; DEFAULT is
 * type 0, scale 1.0 and zeros.
 */
package unnamed;

public final class LayoutSpec {

    public static final LayoutSpec DEFAULT = new LayoutSpec(0, 1.0f, 0, 0);
    public final int type;

    static {
        AndroidVersion.toFieldKey(0);
        AndroidVersion.toFieldKey(1);
        AndroidVersion.toFieldKey(2);
        AndroidVersion.toFieldKey(3);
    }

    public LayoutSpec(int type, float scale, int first, int second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.scale = scale;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec other = (LayoutSpec) object;
        return this.type == other.type && this.first == other.first && this.second == other.second && this.scale == other.scale;
    }

    public final int hashCode() {
        // Mixes type, first and second in 31-based steps, then adds the scale's raw float bits.
        // For DEFAULT that is 217 times 31 cubed = 6464647, plus 1065353216 from 1.0f, giving
        // 1071817863.
        return Float.floatToRawIntBits(this.scale) + (((((this.type + 217) * 31) + this.first) * 31 + this.second) * 31);
    }

    public final int first;
    public final int second;
    public final float scale;
}
