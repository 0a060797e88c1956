package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalralin.collagemaker.rate.view.StarCheckView;

import java.util.Locale;

/** The rate dialog's views (FragmentScopes.showRateDialog), its dialog and its row of stars. */
public final class RateViews {
    public ImageView emojiView;
    public TextView tipView;
    public LinearLayout buttonBg;
    public TextView rateButton;
    public StarCheckView star1;
    public StarCheckView star2;
    public StarCheckView star3;
    public StarCheckView star4;
    public StarCheckView star5;
    public AlertDialog dialog;
    public RateAdapter adapter;

    /**
     * Locales the dialog is not shown in: Indonesian (language "in"/"id" or country "ID"), unless the remote flag
     * "Rate-allowIndonesia" lets it through.
     */
    public static boolean isExcludedLocale(Locale locale) {
        // A null locale is never excluded.
        if (locale == null) {
            return false;
        }
        String language = locale.getLanguage();
        // Java has long reported Indonesian as "in" rather than "id", so both codes are checked.
        // The country test also excludes other languages used in Indonesia, such as en_ID.
        return "in".equalsIgnoreCase(language) || "id".equalsIgnoreCase(language) || "ID".equalsIgnoreCase(locale.getCountry());
    }

    /** Enables the Rate button once a star is picked (it starts disabled and half transparent). */
    public void setRateEnabled(boolean enabled) {
        // Half opacity on both the button and its background marks the disabled state.
        float alpha = enabled ? 1.0f : 0.5f;
        if (rateButton != null) {
            rateButton.setEnabled(enabled);
            rateButton.setAlpha(alpha);
        }
        if (buttonBg != null) {
            buttonBg.setAlpha(alpha);
        }
    }
}
