/*
 * Keeps a set of registered module names and appends each name seen for the first time to a
 * comma-separated string that starts with media3.common.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
  public static final HashSet registered;
  static {
    registered = new HashSet<>();
  }
  public static String moduleNames = "media3.common";

  public static synchronized void register(String module) {
    // HashSet.add returns false for a duplicate, so a name is appended only once.
    if (registered.add(module)) {
      moduleNames += ", " + module;
    }
  }
}
