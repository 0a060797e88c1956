package unnamed;

public interface MultiWindowHost {
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener multiWindowModeListener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener multiWindowModeListener);
}
