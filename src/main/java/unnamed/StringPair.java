package unnamed;

public final class StringPair {
    public String first;
    public String second;
}
