package unnamed;

/**
 * Hidden strings under another name (see {@link StringDecoder}): the decoding is deliberately NOT reproduced;
 * {@link #decode} returns the ciphertext argument unchanged and no plain text is put in its place.
 */
public final class TextDecoder {
    private TextDecoder() {
    }

    /**
     * Passes both arguments to StringDecoder.decode and returns its result as it comes back.
     */
    public static String decode(String cipherText, String key) {
        return StringDecoder.decode(cipherText, key);
    }
}
