package unnamed

/**
 * A photo of the collage grid (callers also say grid image item): the first-commit MaskedImageView under the name
 * callers use; CollageEditor hands these to its background as source renderer.
 */
typealias PhotoItem = MaskedImageView
