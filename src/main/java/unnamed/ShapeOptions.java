package unnamed;

import java.io.Serializable;

public final class ShapeOptions implements Cloneable, Serializable {
    public int count;
    public float ratio;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
