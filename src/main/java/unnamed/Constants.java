package unnamed;

public abstract class Constants {
    public static final Defaults INSTANCE = new Defaults();
}
