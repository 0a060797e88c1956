package unnamed;

import android.graphics.drawable.GradientDrawable;

/** One gradient background: its number in the list, name, direction and colours (see {@link GradientPresets}). */
public final class GradientPreset {
    public int id;
    public String name;
    public GradientDrawable.Orientation orientation;
    public int[] colors;
}
