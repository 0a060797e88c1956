package unnamed;

import java.util.Set;

public abstract class EmptySetProvider {
    public static Set<int[]> emptyIntArraySet() {
        return StringUtils.intArraySet();
    }
}
