package unnamed;

public final class SdkInfo {

    public static final SdkInfo INSTANCE = new SdkInfo();

    public final int getVersion() {
        return SdkLevel.current();
    }
}
