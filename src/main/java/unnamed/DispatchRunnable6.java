package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final int mode;
    public final com.inmobi.media.ub target;
    public final boolean flag;
    public final String value;

    public DispatchRunnable6(com.inmobi.media.ub ubVar, boolean z, String str, int i) {
        this.mode = i;
        this.target = ubVar;
        this.flag = z;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.ub.a(this.target, this.flag, this.value);
                return;
            default:
                com.inmobi.media.ub.b(this.target, this.flag, this.value);
                return;
        }
    }
}
