/*
 * Interface extending Flow that declares no members of its own.
 */
package unnamed;

public interface MarkerInterface extends Flow {
}
