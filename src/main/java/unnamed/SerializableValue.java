package unnamed;

import java.io.Serializable;

public abstract class SerializableValue implements Serializable {

    public abstract Object getValue();

    public abstract boolean isReady();

}
