package unnamed;

public abstract class BaseHolder extends BaseResource {
}
