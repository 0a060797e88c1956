/*
 * Wraps one of many static AiFaceSwapEditActivity callbacks as a no-argument Kotlin function,
 * chosen by an index fixed at construction. Each invoke() passes the stored activity to the
 * callback for that index and returns that callback's result. This lets a single class serve as
 * many separate click, dialog, ad and back-press handlers.
 */
package unnamed;

import com.jalralin.collagemaker.activity.AiFaceSwapEditActivity;
import kotlin.jvm.functions.Function0;

public final class FaceSwapActivityProvider implements Function0 {
    /**
     * Selects the callback in invoke(): 0 to 12 each map to a named handler, and any other value,
     * negative ones included, falls through to onWatermarkCloseClick.
     */
    public final int index;
    public final AiFaceSwapEditActivity activity;

    public FaceSwapActivityProvider(AiFaceSwapEditActivity aiFaceSwapEditActivity, int i) {
        this.index = i;
        this.activity = aiFaceSwapEditActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        AiFaceSwapEditActivity aiFaceSwapEditActivity = this.activity;
        // Example: index 7 returns the watermark ad controller built for the activity, while index
        // 13 or -1 both reach the default branch.
        switch (i) {
            case 0:
                return AiFaceSwapEditActivity.onFreeRemoveLoading(aiFaceSwapEditActivity);
            case 1:
                return AiFaceSwapEditActivity.onWatermarkCancelClick(aiFaceSwapEditActivity);
            case 2:
                return AiFaceSwapEditActivity.onWatermarkAdRequest(aiFaceSwapEditActivity);
            case 3:
                return AiFaceSwapEditActivity.onWatermarkForeverRemove(aiFaceSwapEditActivity);
            case 4:
                return AiFaceSwapEditActivity.onLuckyDialogDismiss(aiFaceSwapEditActivity);
            case 5:
                return AiFaceSwapEditActivity.computeOffset(aiFaceSwapEditActivity);
            case 6:
                return AiFaceSwapEditActivity.createPredictiveBackCallback(aiFaceSwapEditActivity);
            case 7:
                return AiFaceSwapEditActivity.createWatermarkAdController(aiFaceSwapEditActivity);
            case 8:
                return AiFaceSwapEditActivity.onWatermarkLuckyRemove(aiFaceSwapEditActivity);
            case 9:
                return AiFaceSwapEditActivity.onConfirmDiscard(aiFaceSwapEditActivity);
            case 10:
                return AiFaceSwapEditActivity.onWatermarkRetry(aiFaceSwapEditActivity);
            case 11:
                return AiFaceSwapEditActivity.onWatermarkRemoved(aiFaceSwapEditActivity);
            case 12:
                return AiFaceSwapEditActivity.handleBackPressedCallback(aiFaceSwapEditActivity);
            default:
                return AiFaceSwapEditActivity.onWatermarkCloseClick(aiFaceSwapEditActivity);
        }
    }
}
