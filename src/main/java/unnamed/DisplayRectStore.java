package unnamed;



public final class DisplayRectStore {
    public static DisplayRectStore instance;
    public final int kind;

    public DisplayRectStore(int kind) {
        this.kind = kind;
    }
}
