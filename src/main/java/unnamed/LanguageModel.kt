package unnamed

/** One row of the language list: the language code, its flag icon and whether the user picked it. */
class LanguageModel(val language: String, val iconRes: Int) {
    /**
     * Starts unpicked.
     */
    var selected = false
}
