package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClicked(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, View view);
}
