package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class StringOrUrlLoaderFactory implements ResourceLoader {
    public final int kind;
    public final ResourceLoader loader;

    public StringOrUrlLoaderFactory(ResourceLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object value) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final LoadResult buildLoadData(Object value, int width, int height, LoadOptions options) {
        int kind = this.kind;
        ResourceLoader loader = this.loader;
        switch (kind) {
            case 0:
                String s = (String) value;
                Uri uri;

                if (TextUtils.isEmpty(s)) {
                    uri = null;
                } else if (s.charAt(0) == '/') {
                    File file = new File(s);
                    uri = Uri.fromFile(file);
                } else {
                    uri = Uri.parse(s);
                    if (uri.getScheme() == null) {
                        File file = new File(s);
                        uri = Uri.fromFile(file);
                    }
                }
                if (uri != null && loader.handles(uri)) {
                    return loader.buildLoadData(uri, width, height, options);
                }
                return null;
            default:
                URL url = (URL) value;
                RemoteUrlFetcher fetcher = new RemoteUrlFetcher(url);
                return loader.buildLoadData(fetcher, width, height, options);
        }
    }
}
