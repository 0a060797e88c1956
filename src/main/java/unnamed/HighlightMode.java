package unnamed;

/** What the crop box is doing: nothing, being moved, being resized, or just shown (grid drawn once). */
public enum HighlightMode {
    None, Move, Grow, Initial
}
