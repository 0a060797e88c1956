package unnamed

/** One tool of the adjust panel: its icon and its name. */
class AdjustItem(val iconRes: Int, val nameRes: Int)
