package unnamed

/** The buttons of the "allow storage access" page: allow (go on to grant it) and cancel. */
fun interface PermissionListener {
    fun onAllowClick()

    /**
     * Cancel does nothing by default, so a lambda only supplies allow.
     */
    fun onCancelClick() {}
}
