package unnamed

/** One row of the Pro page's feature list: an icon and the text of what Pro gives. */
class SubscribeTextItem(
    @JvmField val iconRes: Int,
    @JvmField val textRes: Int,
)
