/*
 * Holds a one-entry attribute id array as a shared constant.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {16842948};
}
