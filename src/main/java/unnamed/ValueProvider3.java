package unnamed;

public interface ValueProvider3 {
    Object get();
}
