/*
 * Publishes the shared DefaultHolder.INSTANCE as the implicitly static constant defaultInstance.
 */
package unnamed;

public interface Defaults {
    public static final DefaultHolder defaultInstance = DefaultHolder.INSTANCE;
}
