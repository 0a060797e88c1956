/*
 * Holds one shared layout size for background renderers as a constant; the private constructor
 * keeps the class from being instantiated.
 */
package unnamed;

/**
 * Sizes the background renderers start from. {@link #baseSize}: the side of the square a background's clip shape is
 * laid out for (ImageDrawable reads it; its clip square takes the canvas' shorter side, so nothing is scaled by it). The
 * value is a guess: the canvas width ImageDrawable's own example uses.
 */
public final class RenderDefaults {
    public static final int baseSize = 1080;

    /**
     * Private and empty, so the class only serves as a holder for its static constant.
     */
    private RenderDefaults() {
    }
}
