package unnamed;

/**
 * Turns an item by a gesture's rotation but holds it on a right angle (0, 90, 180, 270 degrees) once it comes within
 * {@link #SNAP_DEGREES} of one: {@link #limitReached} says it is held there (the screens hide their guide grid then).
 * The held item moves on once the gesture has turned more than the snap distance away.
 */
public final class RotateHelper {
    public static final float SNAP_DEGREES = 5f;

    /** Whether the last rotation left the item held on a right angle. */
    public boolean limitReached;
    /** Rotation the gesture made while the item was held. */
    private float heldDelta;

    /** The rotation (degrees) to apply to {@code item} for a gesture rotation of {@code delta}. */
    public float applyRotation(TransformableItem item, float delta) {
        float current = item.rotation;
        if (limitReached) {
            heldDelta += delta;
            if (Math.abs(heldDelta) <= SNAP_DEGREES) {
                // The item stays held and gets no rotation until the gesture's total passes the
                // snap distance.
                return 0f;
            }
            float release = heldDelta;
            heldDelta = 0f;
            limitReached = false;
            // On release the whole held gesture is applied at once, e.g. deltas 3 then 3 return 0
            // then 6.
            return release;
        }
        float target = current + delta;
        // Nearest multiple of 90: target 93 gives 90, -88 gives -90, and 448 gives 450.
        float rightAngle = Math.round(target / 90f) * 90f;
        if (Math.abs(target - rightAngle) < SNAP_DEGREES) {
            limitReached = true;
            heldDelta = 0f;
            // Snaps by returning the step to the right angle, e.g. current 84 with delta 4 returns
            // 6.
            return rightAngle - current;
        }
        return delta;
    }
}
