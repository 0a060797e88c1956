package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gradient backgrounds offered for a collage or photo wall, in list order; a preset's id is its position. The
 * chosen one is stored by position ({@code PreferenceKeys.gradientStyleKey}) and drawn as a {@link GradientDrawable}.
 */
public final class GradientPresets {
    public static final GradientPresets INSTANCE = new GradientPresets();

    /** Start and end colours of each preset (ARGB). */
    private static final int[][] COLORS = {
            {0xFFFF9A9E, 0xFFFAD0C4},
            {0xFFA18CD1, 0xFFFBC2EB},
            {0xFFFFECD2, 0xFFFCB69F},
            {0xFF84FAB0, 0xFF8FD3F4},
            {0xFFA1C4FD, 0xFFC2E9FB},
            {0xFFFFC3A0, 0xFFFFAFBD},
            {0xFF43E97B, 0xFF38F9D7},
            {0xFF667EEA, 0xFF764BA2},
            {0xFFF093FB, 0xFFF5576C},
            {0xFF4FACFE, 0xFF00F2FE},
            {0xFFFA709A, 0xFFFEE140},
            {0xFF30CFD0, 0xFF330867},
    };

    /** The presets; unmodifiable. */
    public static final List<GradientPreset> items;

    static {
        ArrayList<GradientPreset> list = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            list.add(GradientFactory.createPreset(i, GradientDrawable.Orientation.TL_BR, COLORS[i]));
        }
        items = Collections.unmodifiableList(list);
    }

    private GradientPresets() {
    }

    /** The preset at {@code index}, null outside the list. */
    public static GradientPreset get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** The preset whose id is {@code id}, null when there is none. */
    public static GradientPreset findPreset(int id) {
        for (GradientPreset preset : items) {
            if (preset.id == id) {
                return preset;
            }
        }
        return null;
    }
}
