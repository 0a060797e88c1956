package unnamed

/** One blur style of the blur panel: the style id the photo's blur takes, its icon and its name. */
class BlurStyleItem(@JvmField val styleId: Int, @JvmField val iconRes: Int, @JvmField val nameRes: Int)
