package unnamed;

import java.io.File;

public interface FileSaver {
    boolean saveTo(Object obj, File file, LoadOptions options);
}
