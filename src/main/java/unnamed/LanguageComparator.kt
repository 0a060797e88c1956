package unnamed

/** Sorts the language list so the current language comes first; the others keep their order (the sort is stable). */
class LanguageComparator(private val currentLanguage: String) : Comparator<LanguageModel> {
    override fun compare(a: LanguageModel, b: LanguageModel): Int {
        val aFirst = a.language == currentLanguage
        val bFirst = b.language == currentLanguage
        // Only the current language ranks apart and all others compare equal, so a stable sort
        // keeps their order.
        return if (aFirst == bFirst) 0 else if (aFirst) -1 else 1
    }
}
