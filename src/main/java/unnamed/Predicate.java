package unnamed;

public interface Predicate {
  boolean apply(Object value);
}
