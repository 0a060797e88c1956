package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class RecentUriStore {
    public static final RecentUriStore INSTANCE;

    public static final ArrayList recentUris;

    static {
        StringDecoder.decode("", "");
        INSTANCE = new RecentUriStore();
        recentUris = new ArrayList();
        new ArrayList();
    }

    // Moves the uri to the front of the list and keeps at most 40 entries.
    public static void addRecentUri(Uri uri) {
        ArrayList arrayList = recentUris;
        if (!arrayList.contains(uri)) {
            arrayList.add(0, uri);
        } else {
            int indexOf = arrayList.indexOf(uri);
            arrayList.remove(indexOf);
            arrayList.add(0, uri);
        }
        if (arrayList.size() > 40) {
            arrayList.remove(40);
        }
    }
}
