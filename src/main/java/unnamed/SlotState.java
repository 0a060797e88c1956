package unnamed;

public final class SlotState {
    public final int slot;
    public final boolean suffix;
    public int activeId;

    public SlotState(int slot, boolean suffix, int activeId) {
        this.slot = slot;
        this.suffix = suffix;
        this.activeId = activeId;
    }
}
