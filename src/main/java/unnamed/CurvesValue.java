/*
 * Value object holding four tone curves, one for luminance and one for each colour channel, with a
 * clone that also clones each curve, field-by-field equality and a readable string form.
 */
package unnamed;

import java.io.Serializable;

public final class CurvesValue implements Cloneable, Serializable {
    public ToneCurve luminanceCurve;
    public ToneCurve redCurve;
    public ToneCurve greenCurve;
    public ToneCurve blueCurve;

    public final boolean isValid() {
        // Each getClass call throws NullPointerException on a null curve, so all four curves must
        // be set; the result is true only when all four ToneCurve.isDefault() checks return true.
        this.luminanceCurve.getClass();
        if (ToneCurve.isDefault()) {
            this.redCurve.getClass();
            if (ToneCurve.isDefault()) {
                this.greenCurve.getClass();
                if (ToneCurve.isDefault()) {
                    this.blueCurve.getClass();
                    if (ToneCurve.isDefault()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone() copies the four curve references as they are, so each one is replaced with
        // the curve's own clone() before the copy is returned.
        CurvesValue curvesValue = (CurvesValue) super.clone();
        curvesValue.redCurve = (ToneCurve) this.redCurve.clone();
        curvesValue.greenCurve = (ToneCurve) this.greenCurve.clone();
        curvesValue.blueCurve = (ToneCurve) this.blueCurve.clone();
        curvesValue.luminanceCurve = (ToneCurve) this.luminanceCurve.clone();
        return curvesValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CurvesValue)) {
            return false;
        }
        CurvesValue curvesValue = (CurvesValue) obj;
        // All four curves must match by ToneCurve.equals; a null curve on this side throws
        // NullPointerException instead of returning false.
        return this.luminanceCurve.equals(curvesValue.luminanceCurve) && this.redCurve.equals(curvesValue.redCurve) && this.greenCurve.equals(curvesValue.greenCurve) && this.blueCurve.equals(curvesValue.blueCurve);
    }

    @Override
    public final String toString() {
        return "CurvesToolValue{luminanceCurve=" + this.luminanceCurve + ", redCurve=" + this.redCurve + ", greenCurve=" + this.greenCurve + ", blueCurve=" + this.blueCurve + '}';
    }
}
