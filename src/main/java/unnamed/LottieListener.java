package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

/**
 * Listeners on a Lottie load for a view (AppUtils.loadLottieAnimation): kind 0 hands the loaded
 * composition to the view, kind 1 reports a failed load.
 */
public final class LottieListener implements com.airbnb.lottie.LottieListener {
    public final LottieAnimationView view;
    public final int kind;

    public LottieListener(LottieAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 0) {
            view.setComposition((LottieComposition) result);
        } else {
            LogUtils.error("AppUtils", "Lottie animation failed to load", (Throwable) result);
        }
    }
}
