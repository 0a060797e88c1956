/*
 * Serves the rows from the public, replaceable folders list. Each row view carries its binding as
 * its tag, so a recycled view is rebound without inflating the layout again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.jalralin.collagemaker.databinding.MediaClassifyListItemBinding;

import java.util.ArrayList;

/**
 * The picker's folder list (MediaFoldersView's ListView): each row shows the folder's cover, name and photo count, a
 * mark when photos of it are picked; the Google Photos row shows that app's icon instead of a cover and count.
 */
public final class FolderAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<FolderItem> folders = new ArrayList<>();

    public FolderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MediaClassifyListItemBinding binding;
        if (convertView == null) {
            binding = MediaClassifyListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            // Stored here so that a recycled convertView hands this binding back in the else
            // branch below.
            binding.getRoot().setTag(binding);
        } else {
            binding = (MediaClassifyListItemBinding) convertView.getTag();
        }
        FolderItem folder = folders.get(position);
        // Matched by substring, so any path holding that segment counts as the Google Photos row,
        // e.g. "/sdcard/Google Photos/x".
        boolean googlePhotos = folder.path != null && folder.path.contains("/Google Photos");
        binding.googlePhotoImg.setVisibility(googlePhotos ? View.VISIBLE : View.GONE);
        binding.photoImg.setVisibility(googlePhotos ? View.GONE : View.VISIBLE);
        binding.photoSize.setVisibility(googlePhotos ? View.GONE : View.VISIBLE);
        binding.photoName.setText(UriUtils.getFolderName(folder.path));
        // A recycled view may still hold another folder's count and cover, but the Google Photos
        // row hides both views, so they are left unset.
        if (!googlePhotos) {
            binding.photoSize.setText(String.valueOf(folder.count));
            Glide.with(context).load(folder.coverPath).into(binding.photoImg);
        }
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // when the mark toggles.
        binding.selectTable.setVisibility(folder.selected ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
