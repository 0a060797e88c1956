package unnamed;

public final class ObjectHolder2 {

    public DelegateHandle delegate;
}
