package unnamed;

public final class EmptyPlaceholder extends la1 {
}
