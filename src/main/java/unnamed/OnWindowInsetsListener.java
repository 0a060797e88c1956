package unnamed;

import android.view.View;

/**
 * Listener that receives a view together with its insets and returns the insets to use.
 */
public interface OnWindowInsetsListener {
  WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insetsCompat);
}
