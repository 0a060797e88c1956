package unnamed

/** Folders the app writes to. */
object PathConstants {
    /** Where the share-to-unlock page writes the picture it shares: "share" in the app's files folder (a guess). */
    val shareDirectory: String
        get() = AppUtils.getAppContext().filesDir.absolutePath + "/share"
}
