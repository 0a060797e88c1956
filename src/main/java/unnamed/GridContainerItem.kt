package unnamed

/** The collage container that holds the grid photos: the first-commit CollageEditor under the name callers use. */
typealias GridContainerItem = CollageEditor
