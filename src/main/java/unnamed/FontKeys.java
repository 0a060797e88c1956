/*
 * Prebuilt Lottie JsonReader options that match four font JSON keys, selected by index 0 to 3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontKeys {
    public static final JsonReader.Options KEYS;

    static {
        KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
    }
}
