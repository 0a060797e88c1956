package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public interface ImageLoaderFactory {
   GlideRequestBuilder create(Glide glide, SourceListener listener, RequestTreeNode treeNode, Context context);
}
