/*
 * Abstract subclass of FragmentScopes that adds no members of its own.
 */
package unnamed;

public abstract class AbstractExtendedBase extends FragmentScopes {
}
