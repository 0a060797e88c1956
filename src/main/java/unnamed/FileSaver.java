package unnamed;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FileSaver {
    boolean saveTo(Object obj, File file, Options options);
}
