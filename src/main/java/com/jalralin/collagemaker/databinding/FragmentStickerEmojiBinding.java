/*
 * Binds the views of R.layout.fragment_sticker_emoji to typed fields. The inflate overloads build
 * the tree and pass its root to bind. bind looks up the single required child, a
 * RecyclerViewAtViewPager2 held in rvEmoji, and builds the binding only when that child is found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentStickerEmojiBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerViewAtViewPager2 rvEmoji;

    private FragmentStickerEmojiBinding(ConstraintLayout rootView, RecyclerViewAtViewPager2 rvEmoji) {
        this.rootView = rootView;
        this.rvEmoji = rvEmoji;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStickerEmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStickerEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated with attachToRoot false so this returns the layout's own root
        // rather than parent. Attaching is done afterwards by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sticker_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStickerEmojiBinding bind(View rootView) {

        int id;
        // If the lookup returns null, the break leaves this labeled block with id still set, so
        // the code after it names the missing view.
        missingId: {
            id = R.id.rvEmoji;
            RecyclerViewAtViewPager2 rvEmoji = (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
            if (rvEmoji == null) {
                break missingId;
            }

            return new FragmentStickerEmojiBinding((ConstraintLayout) rootView, rvEmoji);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
