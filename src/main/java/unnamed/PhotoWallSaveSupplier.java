package unnamed;

import com.jalralin.collagemaker.activity.PhotoWallSaveActivity;
import kotlin.jvm.functions.Function0;

public final class PhotoWallSaveSupplier implements Function0 {
    public final PhotoWallSaveActivity activity;
    public final int kind;

    public PhotoWallSaveSupplier(PhotoWallSaveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PhotoWallSaveActivity activity = this.activity;
        switch (i) {
            case 0: {
                return PhotoWallSaveActivity.createFirstLazyValue(activity);
            }
            case 1: {
                return PhotoWallSaveActivity.createSecondLazyValue(activity);
            }
            default: {
                return PhotoWallSaveActivity.createDefaultLazyValue(activity);
            }
        }
    }
}
