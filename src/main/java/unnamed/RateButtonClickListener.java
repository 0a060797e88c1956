package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The rate dialog's Rate button: the rating counts as given (the dialog is not offered again) and the dialog closes;
 * five stars open the app's store page (SettingActivity's "rate 5 stars" does the same without the dialog).
 */
public final class RateButtonClickListener implements View.OnClickListener {
    public static final int STORE_RATING = 5;

    public final RateViews views;
    public final Activity activity;
    public final ConfigFlags config;
    public final RateState state;

    public RateButtonClickListener(RateViews views, Activity activity, ConfigFlags config, RateState state) {
        this.views = views;
        this.activity = activity;
        this.config = config;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // With no star picked (rating 0) the tap does nothing and the dialog stays open.
        if (state.rating <= 0) {
            return;
        }
        // The rated flag is stored first, so the dialog counts as answered even when no store page
        // opens.
        AdStateHolder.put(PreferenceKeys.ratedKey.getValue(), Boolean.TRUE);
        if (views.dialog != null && views.dialog.isShowing()) {
            views.dialog.dismiss();
        }
        // Ratings under 5 only close the dialog. The finishing check keeps a closing activity from
        // opening the store.
        if (state.rating >= STORE_RATING && !activity.isFinishing()) {
            DimensionUtils.openMarket(activity, activity.getPackageName());
        }
    }
}
