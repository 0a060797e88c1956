/*
 * Inflates the editor screen through view binding, keeps references to its item, background,
 * swap-overlap and preview views, and sizes the preview frame. Every constructor runs initViews,
 * which raises the bottom panels by the banner ad height and sizes the preview to the rect from
 * UiUtils.getDisplayRect. invalidateViews redraws a chosen subset of the three drawing views using
 * bit flags. setPreviewSize resizes the preview and animates the change once
 * ActivityFlags.editorReady is set.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalralin.collagemaker.databinding.EditLayoutViewBinding;
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView;
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;
import com.jalralin.collagemaker.photoproc.graphicsitems.SwapOverlapView;

import unnamed.ActivityFlags;
import unnamed.AdStateHolder;
import unnamed.DimensionUtils;
import unnamed.DisplayUtils;
import unnamed.EditorManager;
import unnamed.ObjectUtils;
import unnamed.RectCalculator;
import unnamed.UiUtils;

public final class EditLayoutView extends LinearLayout {

    public EditLayoutViewBinding binding;
    
    public ItemView itemView;
    public BackgroundView backgroundView;
    public SwapOverlapView swapOverlapView;
    public FrameLayout previewLayout;

    public EditLayoutView(Context context) {
        super(context);
        this.initViews(context);
    }

    public EditLayoutView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        this.initViews(context);
    }

    public EditLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(true);
    }

    public final void initViews(Context context) {
        // Inflates with this view as parent; the binding must be stored before applyBottomMargins
        // reads views from it.
        EditLayoutViewBinding inflate = EditLayoutViewBinding.inflate(LayoutInflater.from(context), this);
        setEditLayoutViewBinding(inflate);

        applyBottomMargins();

        ItemView itemView2 = getEditLayoutViewBinding().itemView;
        itemView = itemView2;

        BackgroundView backgroundView2 = getEditLayoutViewBinding().backgroundView;
        backgroundView = backgroundView2;

        SwapOverlapView swapOverlapView = getEditLayoutViewBinding().swapOverlapView;
        this.swapOverlapView = swapOverlapView;

        FrameLayout previewLayout = getEditLayoutViewBinding().previewLayout;
        this.previewLayout = previewLayout;

        Rect displaySize = RectCalculator.getDisplaySize(context);
        int actionbarHeight = DimensionUtils.dpToPx(context, 30.0f);

        EditorManager.prepare();
        boolean hasNavBar = DisplayUtils.getNavigationBarHeight(context) > 0;

        // The preview frame starts at the size of the rect from UiUtils.getDisplayRect.
        Rect previewRect = UiUtils.getDisplayRect(context);
        View previewLayout2 = this.previewLayout;
        ViewGroup.LayoutParams layoutParamas = previewLayout2.getLayoutParams();

        layoutParamas.width = previewRect.width();
        layoutParamas.height = previewRect.height();

        View previewLayout3 = this.previewLayout;
        previewLayout3.setLayoutParams(layoutParamas);

    }

    public final void applyBottomMargins() {
        Context context = getContext();
        // Casts the context to Activity, so this view must be created with an Activity context;
        // each panel's layout params must also be MarginLayoutParams.
        int bottomMargin = ObjectUtils.getBannerAdHeight((android.app.Activity) context);

        ViewGroup.LayoutParams layoutParams = getEditLayoutViewBinding().editToolsMenu.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomMargin;
        ViewGroup.LayoutParams layoutParams2 = getEditLayoutViewBinding().fragmentCollageLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin = bottomMargin;
        ViewGroup.LayoutParams layoutParams4 = getEditLayoutViewBinding().fragmentFilterLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams4).bottomMargin = bottomMargin;
        ViewGroup.LayoutParams layoutParams6 = getEditLayoutViewBinding().bottomLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams6).bottomMargin = bottomMargin;
    }

    /**
     * Bit 1 redraws itemView, 2 backgroundView and 4 swapOverlapView, so 3 redraws the first two.
     * postInvalidate lets callers use this off the UI thread.
     */
    public final void invalidateViews(int invalidateType){
        if ((invalidateType & 1) == 1) {
            itemView.postInvalidate();
        }

        if ((invalidateType & 2) == 2) {
            backgroundView.postInvalidate();
        }

        if ((invalidateType & 4) == 4) {
            swapOverlapView.postInvalidate();
        }

    }

    public final void setPreviewSize(Rect previewRect){
        // The old size is the laid-out size, read before the new params take effect.
        int oldPreviewWidth = previewLayout.getWidth();
        int oldPreviewHeight = previewLayout.getHeight();

        ViewGroup.LayoutParams previewLayoutParams = previewLayout.getLayoutParams();

        int newWidth = previewRect.width();
        int newHeight = previewRect.height();
        previewLayoutParams.width = newWidth;
        previewLayoutParams.height = newHeight;

        previewLayout.setLayoutParams(previewLayoutParams);

        // Animates only after the editor is ready and only when the size actually changed.
        if (ActivityFlags.editorReady && (oldPreviewWidth != newWidth || oldPreviewHeight != newHeight)) {
            // Starting at old/new makes the preview first appear at its old size. From 800 to 1000
            // wide it starts at 0.8 and scales to the view's current scaleX about its centre over
            // 100 ms.
            float startX = ((float)oldPreviewWidth) / ((float)newWidth);
            float startY = ((float)oldPreviewHeight) / ((float)newHeight);
            float endX = previewLayout.getScaleX();
            float endY = previewLayout.getScaleY();
            int pivotType = Animation.RELATIVE_TO_SELF;
            float pivotValue = 0.5f;
            ScaleAnimation scaleAnim = new ScaleAnimation(
                    startX, endX, startY, endY,
                    pivotType, pivotValue,
                    pivotType, pivotValue
            );
            scaleAnim.setDuration(100L);
            previewLayout.startAnimation((Animation)scaleAnim);
        }
    }

    public final EditLayoutViewBinding getEditLayoutViewBinding(){
        return this.binding;
    }

    public final void setEditLayoutViewBinding(EditLayoutViewBinding editLayoutViewBinding){
        this.binding = editLayoutViewBinding;
    }
}
