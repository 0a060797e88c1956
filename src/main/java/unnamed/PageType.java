package unnamed;

/** The page an analytics page event (Analytics.logPageEvent) is about: the photo picker. */
public enum PageType {
    /**
     * The only constant, so any PageType a caller holds is this one.
     */
    SelectPage
}
