package unnamed;

import com.jalralin.collagemaker.activity.PhotoWallEditActivity;
import kotlin.jvm.functions.Function0;

public final class PhotoWallLazyGetter implements Function0 {
    public final int index;
    public final PhotoWallEditActivity activity;

    public PhotoWallLazyGetter(PhotoWallEditActivity photoWallEditActivity, int index) {
        this.index = index;
        this.activity = photoWallEditActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PhotoWallEditActivity.onPredictiveBack(this.activity);
            case 1:
                return PhotoWallEditActivity.onConfirmDiscard(this.activity);
            case 2:
                return PhotoWallEditActivity.getBtnSubscribeView(this.activity);
            default:
                return PhotoWallEditActivity.createPredictiveBackCallback(this.activity);
        }
    }
}
