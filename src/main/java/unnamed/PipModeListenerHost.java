package unnamed;

public interface PipModeListenerHost {

    void addOnPictureInPictureModeChangedListener(ValueConsumer listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer listener);
}
