package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.jalralin.collagemaker.activity.GuideActivity;

/**
 * Page-change callback of a ViewPager2; the kind picks the host it reports to.
 * Kind 2: the onboarding pager of GuideActivity, whose title and indicators follow the selected page.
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
        if (kind == 2) {
            ((GuideActivity) host).updateGuideUi(position);
        }
    }
}
