package unnamed;

/**
 * One choice of the mirror panel: its icon, its mirror id (0 = no mirror; the position in its 2D or 3D list), the
 * mask drawable of a 3D mirror (0 for none) and the name logged and saved with the picture.
 */
public final class MirrorItem {
    public final int icon;
    public final int id;
    public final int mask;
    public final String name;

    public MirrorItem(int icon, int id, int mask, String name) {
        this.icon = icon;
        this.id = id;
        this.mask = mask;
        this.name = name;
    }

    /** A 3D mirror draws its mask over the mirrored photo. */
    public boolean hasMask() {
        // A mask of 0 means none, so only items made with a drawable id here draw a mask.
        return this.mask != 0;
    }
}
