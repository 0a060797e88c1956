package unnamed;

import android.view.View;

/** A tapped star of the rate dialog: the stars up to it light up, the rating is kept and Rate becomes usable. */
public final class StarClickListener implements View.OnClickListener {
    public final RateViews views;
    public final ConfigFlags config;
    public final RateState state;

    public StarClickListener(RateViews views, ConfigFlags config, RateState state) {
        this.views = views;
        this.config = config;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        RateAdapter adapter = views.adapter;
        if (adapter == null || adapter.items == null) {
            return;
        }
        // View does not override equals, so indexOf matches this exact view; a view outside the
        // stars is ignored.
        int position = adapter.items.indexOf(view);
        if (position < 0) {
            return;
        }
        adapter.select(position);
        // Ratings start at 1: the third star gives 3.
        state.rating = position + 1;
        views.setRateEnabled(true);
    }
}
