package unnamed;

import android.os.Bundle;
import android.view.View;

import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment;

public final class BgFragmentCallbacks implements com.chad.library.adapter.base.listener.OnItemClickListener, ItemClickHandler {

    public final ImageReplaceBgFragment fragment;

    public BgFragmentCallbacks(ImageReplaceBgFragment imageReplaceBgFragment) {
        this.fragment = imageReplaceBgFragment;
    }

    @Override
    public void onFragmentResult(Bundle it, String key) {
        ImageReplaceBgFragment.handlePickedImage(this.fragment, key, it);
    }

    @Override
    public void onItemClick(ItemListAdapter adapter, View view, int position) {
        ImageReplaceBgFragment.onTabClick(this.fragment, adapter, view, position);
    }
}
