package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener extends ProgressCallback {
    public final WeakReference<TabLayout> layoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabPageChangeListener(TabLayout tabLayout) {
        super();
        this.layoutRef = new WeakReference<TabLayout>(tabLayout);
        int state = 0;
        this.scrollState = state;
        this.previousScrollState = state;
    }

    @Override
    public final void onIndexChanged(int state) {
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.viewPagerScrollState = this.scrollState;
        }
    }

    @Override
    public final void onProgress(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = this.layoutRef.get();
        if (tabLayout != null) {
            int scrollState = this.scrollState;
            boolean updateSelectedText = !(scrollState == 2 && this.previousScrollState != 1);
            boolean updateIndicator = !(scrollState == 2 && this.previousScrollState == 0);
            tabLayout.setScrollPosition(position, positionOffset, updateSelectedText, updateIndicator, false);
        }
    }

    @Override
    public final void onStateChanged(int i) {
        TabLayout tabLayout = this.layoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            int scrollState = this.scrollState;
            boolean updateIndicator = scrollState == 0 || scrollState == 2 && this.previousScrollState == 0;
            tabLayout.selectTab(tabLayout.getTabAt(i), updateIndicator);
        }
    }
}
