package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class GradientFactory {
   public static final GradientFactory INSTANCE;

   public static GradientPreset createPreset(int id, GradientDrawable.Orientation orientation, int[] colors) {
      orientation.getClass();
      NullChecks.checkNotNull("", "");
      NullChecks.checkNotNull("", "");
      GradientPreset preset = new GradientPreset();
      preset.name = "";
      GradientPresets.INSTANCE.getClass();
      DimensionUtils.dpToPx(AppUtils.getAppContext(), 73.0F);
      preset.orientation = orientation;
      preset.colors = colors;
      preset.id = id;
      return preset;
   }

   static {
      NullChecks.checkNotNull("", "");
      INSTANCE = new GradientFactory();
   }
}
