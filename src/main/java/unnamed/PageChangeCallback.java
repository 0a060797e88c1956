package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.jalralin.collagemaker.activity.GuideActivity;
import com.jalralin.collagemaker.fragment.SubscribeProFragment;

/**
 * Page-change callback of a ViewPager2; the kind picks the host it reports to.
 * Kind 2: the onboarding pager of GuideActivity, whose title and indicators follow the selected page.
 * Kind 3: the Pro page's top carousel (SubscribeProFragment), looping over three pages: its dots follow the page and
 * the page's animation plays.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object host;
    public final int kind;

    public PageChangeCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Any other kind ignores page changes.
        if (kind == 2) {
            ((GuideActivity) host).updateGuideUi(position);
        } else if (kind == 3) {
            SubscribeProFragment fragment = (SubscribeProFragment) host;
            // The carousel's positions run past 3 to loop, so the dots take the position mod 3:
            // page 7 lights dot 1.
            fragment.syncDots(position % 3);
            // The page animation gets the full position, not the dot index.
            fragment.playPageAt(position);
        }
    }
}
