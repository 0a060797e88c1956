package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.databinding.ImageSelectedItemLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A picked photo's thumbnail in the selector's strip: the photo, its views, and who is told when it is removed. */
public final class SelectedImageHolder extends RecyclerView.ViewHolder {
    /**
     * These public fields are filled when the holder is bound and start out null.
     */
    public MediaFileInfo item;
    public ImageSelectedItemLayoutBinding binding;
    /**
     * Receives the removed photo and an Integer.
     */
    public Function2<MediaFileInfo, Integer, Unit> listener;

    public SelectedImageHolder(View itemView) {
        super(itemView);
    }
}
