package unnamed;

/** Core events Analytics.logCoreEvent reports by name: a photo saved, and which editor saved it. */
public enum AnalyticsEvent {
    /**
     * Events are reported by name(), so renaming a constant changes the event that is sent.
     */
    Photo_Save_Success,
    Single_Save_Success,
    Double_Save_Success,
    Collag_Save_Success,
    Pip_Save_Success,
    Mirror_Save_Success,
    FaceSwap_Save_Success,
    // The editor's own events keep their shrunk names (the real names are hidden): e (ImageEditActivity:847, the
    // result shown straight away), h/i/j (the watermark clicked in the cutout/template/pip editor).
    e,
    h,
    i,
    j
}
