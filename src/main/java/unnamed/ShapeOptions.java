package unnamed;

import java.io.Serializable;

public final class ShapeOptions implements Cloneable, Serializable {
    public int count;
    public float ratio;
    /** The blur/shape kind: -100 none, -1 plain blur, 4 to 7 shapes, others shader filters (GpuFilterProcessor.doBlur). */
    public int type;
    /** How strong it is applied (0: not at all). */
    public float strength;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
