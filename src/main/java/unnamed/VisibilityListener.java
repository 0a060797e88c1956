package unnamed;

public interface VisibilityListener {
    public void onVisibilityChanged(boolean visible);
    public void onReset();
}
