package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A back-press handler for the activity's OnBackPressedDispatcher. Screens subclass it, or get one from
 * BaseActivity.registerPredictiveBackHandler; enabled callbacks added later run first.
 */
abstract class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled)
