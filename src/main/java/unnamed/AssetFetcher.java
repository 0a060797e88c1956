package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher extends AssetDataFetcher {
    public final int kind;

    public AssetFetcher(AssetManager assetManager, String assetPath, int kind) {
        super(0, assetPath, assetManager);
        this.kind = kind;
    }

    @Override
    public final Class getDataType() {
        switch (kind) {
            case 0: return ParcelFileDescriptor.class;
            default: return InputStream.class;
        }
    }

    @Override
    public final void closeData(Object data) throws IOException {
        switch (kind) {
            case 0:

                ((ParcelFileDescriptor) data).close();
                return;
            default:

                ((InputStream) data).close();
        }
    }

    @Override
    public final Object open(AssetManager assetManager, String assetPath) throws IOException {
        switch (kind) {
            case 0:

                return assetManager.openFd(assetPath).getParcelFileDescriptor();
            default:

                return assetManager.open(assetPath);
        }
    }
}
