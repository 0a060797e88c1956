package unnamed;

public abstract class ViewConstants extends BaseViewModel2 {
   public static final int DEFAULT_MODE = 0;
}
