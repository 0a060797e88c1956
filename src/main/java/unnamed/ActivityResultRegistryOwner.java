/*
 * Declares one accessor through which an implementer supplies its ActivityResultRegistry.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryOwner {
    
    ActivityResultRegistry getActivityResultRegistry();
}
