package unnamed;

/** The native guide/language-page API the Flutter side calls (NativeGuideLanApi): its channels' codec. */
public final class ActivityHolder {
    /**
     * The getter is passed, not called, so no codec is fetched while this class loads.
     */
    public static final LazyValue<MessageCodec> codec = new LazyValue<>(DefaultCodec::getCodec);

    private ActivityHolder() {
    }
}
