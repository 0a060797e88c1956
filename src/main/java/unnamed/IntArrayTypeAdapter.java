package unnamed;

public final class IntArrayTypeAdapter extends fz2 {
    public static final IntArrayTypeAdapter INSTANCE = new IntArrayTypeAdapter(fw1.a);

    public IntArrayTypeAdapter(w12 kClass) {
        super(kClass);
    }

    @Override
    public final int d(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void f(f70 decoder, int i, Object obj) {
        yv1 builder = (yv1) obj;
        builder.getClass();
        int value = decoder.s(b, i);
        dz2.c(builder);
        int[] array = builder.a;
        int index = builder.b;
        builder.b = index + 1;
        array[index] = value;
    }

    @Override
    public final Object g(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        yv1 builder = new yv1();
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new int[0];
    }

    @Override
    public final void k(h70 encoder, Object obj, int i) {
        int[] array = (int[]) obj;
        encoder.getClass();
        array.getClass();
        for (int index = 0; index < i; index++) {
            encoder.v(index, array[index], this.b);
        }
    }
}
