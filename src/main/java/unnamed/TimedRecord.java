/*
 * Mutable pair of a version number and the time of the last update.
 */
package unnamed;

import java.util.Date;

public final class TimedRecord {
    public int version;
    public Date updatedAt;
}
