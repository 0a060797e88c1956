/*
 * Mutable holder for four boolean flags plus a title and subtitle.
 */
package unnamed;

public final class ConfigFlags {
    public boolean isEnabled;
    public boolean isLocked;
    public boolean isRequired;
    public boolean isVisible;
    public String subtitle;
    public String title;
}
