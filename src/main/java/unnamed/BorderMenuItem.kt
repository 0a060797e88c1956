package unnamed

import android.view.View

/** One tab of a border/adjust menu: its icon and label (both marked selected with the tab) and the tab's type. */
class BorderMenuItem(@JvmField val icon: View, @JvmField val label: View, @JvmField val type: Int)
