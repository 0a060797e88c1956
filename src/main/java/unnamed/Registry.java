package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Registry {
    public final static ConcurrentHashMap entries = new ConcurrentHashMap();
    /** The text style panel's gradients: the gradient presets, numbered from 1 (0 stands for none). */
    public static final ArrayList registry = new ArrayList();

    static {
        for (GradientPreset preset : GradientPresets.items) {
            registry.add(new GradientItem(preset.id + 1, preset.orientation.ordinal(), preset.colors));
        }
    }
}
