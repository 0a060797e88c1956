package unnamed;

import android.media.Spatializer;

public final class AudioFormatPredicate implements Predicate {
    public final SpatialAudioState owner;

    public AudioFormatPredicate(SpatialAudioState spatialAudioState) {
        this.owner = spatialAudioState;
    }

    @Override
    public final boolean apply(Object obj) {
        SpatialAudioState spatialAudioState = this.owner;
        SizeSpec format = (SizeSpec) obj;
        synchronized (spatialAudioState.lock) {
            if (!spatialAudioState.settings.flag || spatialAudioState.disabled) {
                return true;
            }
            if (format.count > 2) {
                String mimeType = format.containerMimeType;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                        case "audio/ac3":
                        case "audio/ac4":
                        case "audio/eac3":
                            // These formats pass unless a usable spatializer is present.
                            if (AndroidVersion.sdkInt < 32 || spatialAudioState.spatializer == null || !spatialAudioState.spatializer.initialized) {
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (AndroidVersion.sdkInt < 32 || spatialAudioState.spatializer == null || !spatialAudioState.spatializer.initialized
                        || !((Spatializer) spatialAudioState.spatializer.delegate).isAvailable()
                        || !((Spatializer) spatialAudioState.spatializer.delegate).isEnabled()
                        || !spatialAudioState.spatializer.supportsSpatialAudio(spatialAudioState.audioAttributes, format)) {
                    return false;
                }
            }
            return true;
        }
    }
}
