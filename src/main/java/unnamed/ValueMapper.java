package unnamed;

/**
 * Single-method interface that maps one value to another of any type.
 */
public interface ValueMapper {
    Object apply(Object value);
}
