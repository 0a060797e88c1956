package unnamed;

public abstract class OrientationHelperBase extends AbstractHelper {
}
