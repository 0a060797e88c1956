package unnamed

/** The photo wall's name for a ratio of the ratio list ([RatioItem]). */
typealias PhotoRatioItem = RatioItem
