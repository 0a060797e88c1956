// Stand-in for Play services common.util BiConsumer (not in play-services-basement 18.1.0): takes two values.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
