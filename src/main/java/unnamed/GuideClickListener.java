package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tap on a one-time guide laid over a screen (kind 1: the editor's collage guide): the guide is taken off the screen
 * and remembered as shown, so it does not come back.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final View guide;

    public GuideClickListener(int kind, Object host, View guide) {
        this.kind = kind;
        this.host = host;
        this.guide = guide;
    }

    @Override
    public void onClick(View view) {
        ViewGroup parent = (ViewGroup) guide.getParent();
        if (parent != null) {
            parent.removeView(guide);
        }
        StateValue.putValue(PreferenceKeys.collageGuideState.getValue(), Boolean.TRUE);
    }
}
