package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Pages of a ViewPager2 that each show one static layout (the onboarding pages): page i inflates layouts[i]. */
public final class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PageHolder> {
    /**
     * Layout resource ids, one per page in page order. The page count is the list's size.
     */
    public final List<Integer> layouts;

    public PreviewAdapter(List<Integer> layouts) {
        this.layouts = layouts;
    }

    /**
     * The position is used as the view type, so each page gets its own holder type. A page's view
     * is never reused for another page's layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a position here, so it indexes layouts directly.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // the pages are static layouts: nothing to bind
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
