package unnamed;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

public abstract class TemplateList {
   public static final List templates;

   static {
      templates = ListUtils.listOf(new PresetItem[]{new PresetItem(0, StringDecoder.decode("", ""), "", 0, "", R.drawable.icon_t1, StringDecoder.decode("", ""), 100, 40, true), new PresetItem(1, 40, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", R.drawable.icon_t2), new PresetItem(2, 40, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", R.drawable.icon_t3), new PresetItem(3, 40, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", R.drawable.icon_t4), new PresetItem(4, 40, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", R.drawable.icon_t5), new PresetItem(5, 40, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", R.drawable.icon_t6), new PresetItem(6, 0, StringDecoder.decode("", ""), "", StringDecoder.decode("", ""), R.drawable.icon_t7), new PresetItem(7, 0, StringDecoder.decode("", ""), "", StringDecoder.decode("", ""), R.drawable.icon_t8), new PresetItem(8, 0, StringDecoder.decode("", ""), "", StringDecoder.decode("", ""), R.drawable.icon_t9), new PresetItem(9, 40, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", R.drawable.icon_t10)});
   }
}
