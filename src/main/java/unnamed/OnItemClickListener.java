package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i;

public interface OnItemClickListener {
    void onItemClicked(RecyclerView recyclerView, i viewHolder, int i, View view);
}
