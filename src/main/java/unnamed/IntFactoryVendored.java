package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteTransactionListener;

import com.jalralin.collagemaker.CollageApplication;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

/**
 * Moved out of IntFactory.java unchanged (start, round 7): the kinds no reached file creates (reached callers make
 * 8, 13, 17, 18, 28, 29; kind 4 only MarkerOverlayView, which nothing reaches) whose bodies call members or classes
 * declared nowhere (DisplayRectStore.getStore, AssetUtils.get, LocalDataStore, DownloadManagerFactory.create,
 * ReflectionCache). Kept here, in not-built.txt, as the record of those kinds.
 */
final class IntFactoryVendored {
    /**
     * Kinds without a case return null.
     */
    static Object invoke(int kind) {
        switch (kind) {
            case 4:
                // getClass() throws NullPointerException if the pool is null, before the store is
                // fetched.
                EdgeHandleController.objectPool.getClass();
                return DisplayRectStore.getStore();
            case 6: {
                return AssetUtils.get();
            }
            case 14:
                return new LocalDataStore();
            case 15: {
                return DownloadManagerFactory.create();
            }
            case 19: {
                return AssetUtils.get();
            }
            // Looks for beginTransaction on the return type of the cached session method. Any
            // failure gives null.
            case 21:
                try {
                    String[] names = ReflectionCache.names;
                    Method method2 = (Method) ReflectionCache.lazyMethod.getValue();
                    // A null cached method or return type skips the lookup and gives null.
                    // getDeclaredMethod throws NoSuchMethodException when no (int,
                    // SQLiteTransactionListener, int, CancellationSignal) overload exists, and the
                    // catch turns that into null as well.
                    if (!(method2 == null || method2.getReturnType() == null)) {
                        return method2.getReturnType().getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable unused2) {
                }
                return null;
        }
        return null;
    }

    // Moved out of IntFactory.java unchanged (services, round 8): kind 24, which no reached file creates; it asks
    // DimensionUtils.getSuffix(Context), declared nowhere (what suffix it read is not in the tree).
    static Object invoke24(int kind) {
        // The answer stays true unless the check below clears it. Kinds other than 24 return null,
        // not a Boolean.
        boolean adState = true;
        switch (kind) {
            case 24: {
                Context appContext = CollageApplication.appContext;
                String suffix = DimensionUtils.getSuffix(MiscUtils.getAppContext());
                // Gives false only when the suffix has more than one character and its last
                // character is not a digit. Empty or one-character suffixes give true.
                if (suffix.length() > 1) {
                    char lastChar = suffix.charAt(suffix.length() - 1);
                    // For example "x1" gives true and "xy" gives false.
                    if (lastChar < '0' || lastChar > '9') {
                        adState = false;
                    }
                }
                return adState;
            }
        }
        return null;
    }
}
