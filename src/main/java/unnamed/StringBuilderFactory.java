package unnamed;

/** A StringBuilder started with the given parts in order (a string template cut off for appending more). */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        // A null part after the first appends as "null"; a null first part fails in the
        // constructor.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
