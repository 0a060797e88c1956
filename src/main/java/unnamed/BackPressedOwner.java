package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes a back-press dispatcher.
 */
public interface BackPressedOwner extends LifecycleOwner {

    BackPressedDispatcher getOnBackPressedDispatcher();

}
