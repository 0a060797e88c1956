/*
 * Interface exposing application directories for backup, cache, config, data, logs and temp files,
 * plus a config file.
 */
package unnamed;

import java.io.File;

public interface FileLocations {
    File getBackupDir();
    File getCacheDir();
    ConfigFile getConfig();

    File getConfigDir();
    File getDataDir();

    File getLogDir();

    File getTempDir();
}
