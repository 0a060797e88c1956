package unnamed

import android.widget.ImageView
import android.widget.TextView

/** One tab of the text panel's menu (keyboard, font, style, adjust): its icon and label views and its tab number. */
class FontMenuItem(val iconView: ImageView, val labelView: TextView, val type: Int)
