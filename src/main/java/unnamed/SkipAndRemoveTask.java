package unnamed;

import java.io.IOException;

public final class SkipAndRemoveTask extends BaseTask {
    public final CacheOwner owner;
    public final int key;
    public final BufferSource stream;
    public final int length;

    public SkipAndRemoveTask(String str, CacheOwner dualFileCache, int i, BufferSource assetDataSource, int i2, boolean z) {
        super(str, true);
        this.owner = dualFileCache;
        this.key = i;
        this.stream = assetDataSource;
        this.length = i2;
    }

    @Override
    public final long execute() {
        try {
            this.owner.helper.getClass();
            this.stream.skip((long) this.length);
            this.owner.writer.write(this.key, 9);
            synchronized (this.owner) {
                this.owner.pendingKeys.remove(this.key);
            }
        } catch (IOException e) {
        }
        return -1;
    }
}
