package unnamed;

import android.view.View;

import com.jalralin.collagemaker.activity.ImageCropActivity;

public final class CropActivityClickListener implements View.OnClickListener {
    public final int action;
    public final ImageCropActivity activity;

    public CropActivityClickListener(ImageCropActivity imageCropActivity, int i) {
        this.action = i;
        this.activity = imageCropActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ImageCropActivity imageCropActivity = this.activity;
        switch (i) {
            case 0:
                ImageCropActivity.onBackButtonClicked(imageCropActivity, view);
                return;
            default:
                ImageCropActivity.onSaveButtonClicked(imageCropActivity, view);
                return;
        }
    }
}
