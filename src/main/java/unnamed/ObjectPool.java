package unnamed;

public class ObjectPool implements zx2 {
    public final Object[] items;
    public int size;

    public ObjectPool() {
        this(256);
    }

    public ObjectPool(int i) {
        if (i <= 0) {
            Logger2.f("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[i];
    }

    @Override // unnamed.zx2
    public boolean a(Object obj) {
        obj.getClass();
        int i = 0;
        while (true) {
            int i2 = this.size;
            Object[] pool = this.items;
            if (i >= i2) {
                int i3 = this.size;
                if (i3 < pool.length) {
                    pool[i3] = obj;
                    this.size = i3 + 1;
                    return true;
                }
                return false;
            }
            if (pool[i] == obj) {
                Logger2.j("Already in the pool!");
                return false;
            }
            i++;
        }
    }

    @Override // unnamed.zx2
    public Object b() {
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object[] pool = this.items;
            Object obj = pool[i2];
            obj.getClass();
            pool[i2] = null;
            this.size--;
            return obj;
        }
        return null;
    }

    public void c(vf item) {
        int i = this.size;
        Object[] pool = this.items;
        if (i < pool.length) {
            pool[i] = item;
            this.size = i + 1;
        }
    }
}
