package unnamed;

// One share target of the result page: its id (0 = system share sheet, then Instagram, WhatsApp, Facebook,
// Messenger, X, e-mail), icon, label and the package it hands the picture to ("" = any).
public final class ShareItem {
    public final int id;
    public final int iconRes;
    public final String label;
    /**
     * An empty string means any app may receive the picture.
     */
    public final String packageName;

    public ShareItem(int id, int iconRes, String label, String packageName) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
        this.packageName = packageName;
    }
}
