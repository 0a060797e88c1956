package unnamed;

import android.graphics.Color;

import java.io.Serializable;

/**
 * A photo's filter and adjust settings: the chosen filter (its id, look-up image and strength {@link #alpha}) and the
 * adjust values. The neutral values are those the adjust page's reset sets: exposure, saturation, fade, temperature,
 * sharpen, vignette, grain and the tint intensities 0; brightness, contrast, highlight, shadow and warmth 1.
 */
public final class FilterProperty implements Serializable, Cloneable {
    /**
     * Fixed, so stored instances stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Tolerance for slider floats: e.g. 0.0004 counts as 0, 0.001 does not.
     */
    private static final float EPSILON = 0.0005f;

    public int id;
    public String lookupPath;
    /**
     * The filter's strength; 1 is full.
     */
    public float alpha = 1.0f;
    public float exposure;
    public float brightness = 1.0f;
    public float saturation;
    public float contrast = 1.0f;
    public float fade;
    public float highlight = 1.0f;
    public float shadow = 1.0f;
    public float temperature;
    public float warmth = 1.0f;
    public float sharpen;
    public float vignette;
    public float grain;
    public float highlightTintIntensity;
    public int highlightTintColor = Color.TRANSPARENT;
    public float shadowTintIntensity;
    public int shadowTintColor = Color.TRANSPARENT;

    private static boolean near(float value, float neutral) {
        return Math.abs(value - neutral) <= EPSILON;
    }

    /** Every adjust value is neutral (the chosen filter does not count). */
    public boolean isDefault() {
        // A tint counts only with a nonzero intensity and a colour that is not transparent; either
        // one neutral makes it neutral.
        return near(this.exposure, 0f) && near(this.brightness, 1f) && near(this.saturation, 0f)
                && near(this.contrast, 1f) && near(this.fade, 0f) && near(this.highlight, 1f)
                && near(this.shadow, 1f) && near(this.temperature, 0f) && near(this.warmth, 1f)
                && near(this.sharpen, 0f) && near(this.vignette, 0f) && near(this.grain, 0f)
                && (near(this.highlightTintIntensity, 0f) || this.highlightTintColor == Color.TRANSPARENT)
                && (near(this.shadowTintIntensity, 0f) || this.shadowTintColor == Color.TRANSPARENT);
    }

    /** Some adjust value was changed. */
    public boolean isAdjusted() {
        return !isDefault();
    }

    /** Nothing to apply: no filter image at a visible strength and no adjustment; the photo stays as it is. */
    public boolean isReady() {
        // alpha near 0 makes the filter invisible, so it counts as none.
        boolean noFilter = this.lookupPath == null || this.lookupPath.isEmpty() || near(this.alpha, 0f);
        return noFilter && isDefault();
    }

    @Override
    public FilterProperty clone() {
        try {
            // A field copy; the fields are primitives and a String, which cannot change, so the
            // copy is independent.
            return (FilterProperty) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen: the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterProperty)) return false;
        FilterProperty p = (FilterProperty) o;
        // Exact ==, not the EPSILON tolerance, so values that isDefault treats as alike can still
        // differ here.
        return this.id == p.id && java.util.Objects.equals(this.lookupPath, p.lookupPath)
                && this.alpha == p.alpha && this.exposure == p.exposure && this.brightness == p.brightness
                && this.saturation == p.saturation && this.contrast == p.contrast && this.fade == p.fade
                && this.highlight == p.highlight && this.shadow == p.shadow && this.temperature == p.temperature
                && this.warmth == p.warmth && this.sharpen == p.sharpen && this.vignette == p.vignette
                && this.grain == p.grain && this.highlightTintIntensity == p.highlightTintIntensity
                && this.highlightTintColor == p.highlightTintColor
                && this.shadowTintIntensity == p.shadowTintIntensity && this.shadowTintColor == p.shadowTintColor;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares.
        return java.util.Arrays.hashCode(new Object[]{this.id, this.lookupPath, this.alpha, this.exposure,
                this.brightness, this.saturation, this.contrast, this.fade, this.highlight, this.shadow,
                this.temperature, this.warmth, this.sharpen, this.vignette, this.grain,
                this.highlightTintIntensity, this.highlightTintColor, this.shadowTintIntensity,
                this.shadowTintColor});
    }

    @Override
    public String toString() {
        // Short form: the adjust values show only as the adjusted flag.
        return "FilterProperty{id=" + this.id + ", lookup=" + this.lookupPath + ", alpha=" + this.alpha
                + ", adjusted=" + isAdjusted() + "}";
    }
}
