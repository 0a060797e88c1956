/*
 * Hands out its file only once: the first getFile call returns it, and every later call returns
 * null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends FileSource {
	
    public boolean consumed;
    
    @Override
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }

    public SingleUseFile(File file) {
        super(file);
    }
}
