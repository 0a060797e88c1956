package unnamed;

import android.graphics.Bitmap;

import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment;

public final class ReplaceBgCallback implements SuspendCallback {

    public final int type;
    public final ImageReplaceBgFragment replaceBgFragment;

    public ReplaceBgCallback(ImageReplaceBgFragment replaceBgFragment, int type) {
        this.type = type;
        this.replaceBgFragment = replaceBgFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            default:
                return ImageReplaceBgFragment.onAiFeedbackVisibility(replaceBgFragment, (Boolean) obj);
            case 0:
                return ImageReplaceBgFragment.applyNoneBgCutOut(replaceBgFragment, (Bitmap) obj);
        }
    }
}
