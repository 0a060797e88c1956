/*
 * Builds a constraint-layout view that inflates its guide layout into itself when constructed. It
 * then hands out typed references to the frame-rotate, frame-top and long-image views and to the
 * root layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalralin.collagemaker.databinding.ViewCollageGuideBinding;

public final class CollageGuideView extends ConstraintLayout {
    public final ViewCollageGuideBinding binding;

    public CollageGuideView(Context context) {
        super(context, null, 0);

        // Passing true attaches the inflated layout as children of this view, so the binding's
        // views are part of the hierarchy as soon as the constructor returns.
        ViewCollageGuideBinding inflate = ViewCollageGuideBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The getClass() call acts only as a null check: a null binding would throw
        // NullPointerException here.
        inflate.getClass();
        this.binding = inflate;
    }

    public final AppCompatImageView getIvFrameRotate() {
        AppCompatImageView appCompatImageView = this.binding.ivFrameRotate;
        appCompatImageView.getClass();
        return appCompatImageView;
    }

    public final AppCompatImageView getIvFrameTop() {
        AppCompatImageView appCompatImageView = this.binding.ivFrameTop;
        appCompatImageView.getClass();
        return appCompatImageView;
    }

    public final AppCompatImageView getIvImgLong() {
        AppCompatImageView appCompatImageView = this.binding.ivImgLong;
        appCompatImageView.getClass();
        return appCompatImageView;
    }

    public final ConstraintLayout getRootLayout() {
        ConstraintLayout constraintLayout = this.binding.rootLayout;
        constraintLayout.getClass();
        return constraintLayout;
    }
}
