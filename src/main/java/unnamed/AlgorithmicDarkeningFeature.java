/*
 * Reports whether algorithmic darkening is available and on. Support needs API level 33 or higher.
 * isEnabled starts from the base flag and, only when that flag is on and the API level is below
 * 29, also checks the version of the current WebView package.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
   /**
    * Anchored at the start of input, so for a version name like "105.0.1" it matches just "105".
    */
   public final Pattern versionPattern = Pattern.compile("\\A\\d+");

   public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
   }

   @Override
   public final boolean isSupported() {
      return Build.VERSION.SDK_INT >= 33;
   }

   @Override
   public final boolean isEnabled() {
      boolean enabled = super.isEnabled();
      // On API 29 and up, or when the base flag is off, the base result is returned as is.
      if (enabled && Build.VERSION.SDK_INT < 29) {
         int glueState = WebViewGlue.state;
         PackageInfo currentPackage = WebView.getCurrentWebViewPackage();
         if (currentPackage == null) {
            // With no current WebView package there is no version to read, so the feature counts
            // as off.
            return false;
         } else {
            // Requires a WebView whose major version is at least 105.
            Matcher matcher = this.versionPattern.matcher(currentPackage.versionName);
            // A version name with no leading digits gives false; "104.9" parses to 104 and fails,
            // while "105.2" passes.
            return !matcher.find() ? false : Integer.parseInt(currentPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
         }
      } else {
         return enabled;
      }
   }
}
