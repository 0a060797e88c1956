/*
 * Maps a content URI onto a file under one of several named root directories and rejects any
 * result that leaves its root. The first segment of the encoded URI path picks the root directory
 * from roots. The rest is decoded as a path relative to that root. The joined file is
 * canonicalized before the containment check.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ContentRootResolver {
    public final HashMap roots = new HashMap<>();
    public final String authority;

    public ContentRootResolver(String authority) {
        this.authority = authority;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // For "/images/a%20b.png" the second slash is at index 7, which gives the root name
        // "images" and the relative path "a b.png".
        int indexOf = encodedPath.indexOf('/', 1);
        String decode = Uri.decode(encodedPath.substring(1, indexOf));
        String decode2 = Uri.decode(encodedPath.substring(indexOf + 1));
        File file = (File) this.roots.get(decode);
        if (file != null) {
            File file2 = new File(file, decode2);
            try {
                // Canonicalizing resolves ".." segments, so "/images/../x" lands outside the root
                // and reaches the SecurityException below.
                file2 = file2.getCanonicalFile();
            } catch (IOException e) {
                Diagnostics.report(file2, "Failed to resolve canonical path for ");
                return null;
            }
            String path = file2.getPath();
            String path2 = file.getPath();
            String resolvedPath = PathNormalizer.normalize(path);
            String rootPath = PathNormalizer.normalize(path2);
            // the resolved file must stay inside its configured root
            if (resolvedPath.equals(rootPath) || resolvedPath.startsWith(rootPath.concat("/"))) {
                return file2;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } else {
            Diagnostics.report(uri, "Unable to find configured root for ");
            return null;
        }
    }
}
