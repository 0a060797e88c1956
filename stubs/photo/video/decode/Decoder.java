// Stand-in for photo.video.decode.Decoder (an unknown native-loader library): its native library cannot load here, so
// isLoaded stays false.
package photo.video.decode;

public final class Decoder {
    public static boolean isLoaded;

    private Decoder() {
    }
}
