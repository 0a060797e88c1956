package unnamed;

/** The kind of network a connectivity change reports: none known, Wi-Fi, mobile data, or any connected one. */
public enum NetworkType {
    /**
     * The subscription default, and what NetworkCallbackAction sends for available and
     * other-transport changes.
     */
    AUTO,
    WIFI,
    MOBILE,
    UNKNOWN
}
