// Stand-in for Play Billing's internal immutable list (shrunk name zzbw; zzj = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class zzbw<E> extends AbstractList<E> {
    private final List<E> items;

    private zzbw(List<E> items) {
        this.items = items;
    }

    public static <E> zzbw<E> zzj(List<? extends E> source) {
        return new zzbw<>(new ArrayList<E>(source));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
