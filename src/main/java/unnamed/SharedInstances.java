/*
 * Holds one GlobalDefaults created at class initialisation, for shared static access.
 */
package unnamed;

public abstract class SharedInstances {
    public static final GlobalDefaults instance = new GlobalDefaults();
}
