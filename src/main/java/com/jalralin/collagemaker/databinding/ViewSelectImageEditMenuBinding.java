/*
 * Wraps the inflated view_select_image_edit_menu layout and holds its close button, list, shadow
 * view and two labels as final fields. Both inflate overloads end in bind, which looks up five
 * children by id in a fixed order and builds the binding only if none is missing. Otherwise the
 * first missing id's resource name goes to BindingErrors.fail. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ViewSelectImageEditMenuBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView btnMenuClose;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelectMenu;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final FontTextView tvMenuTitle;

  @NonNull
  public final FontTextView tvSwapContent;

  private ViewSelectImageEditMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMenuClose, @NonNull RecyclerView recyclerSelectMenu,
      @NonNull View topShadow, @NonNull FontTextView tvMenuTitle,
      @NonNull FontTextView tvSwapContent) {
    this.rootView = rootView;
    this.btnMenuClose = btnMenuClose;
    this.recyclerSelectMenu = recyclerSelectMenu;
    this.topShadow = topShadow;
    this.tvMenuTitle = tvMenuTitle;
    this.tvSwapContent = tvSwapContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectImageEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectImageEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_select_image_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectImageEditMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Order is btn_menu_close, recycler_select_menu, topShadow, tv_menu_title, tvSwapContent; if
    // the recycler and the title are both absent, the message names recycler_select_menu.
    missingId: {
      id = R.id.btn_menu_close;
      AppCompatImageView btnMenuClose = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.recycler_select_menu;
      RecyclerView recyclerSelectMenu = (RecyclerView) AssetUtils.findViewById(id, rootView);
      if (recyclerSelectMenu == null) {
        break missingId;
      }

      id = R.id.topShadow;
      // No cast, unlike the other lookups, so only a null result can make this step fail.
      View topShadow = AssetUtils.findViewById(id, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      FontTextView tvMenuTitle = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvSwapContent;
      FontTextView tvSwapContent = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvSwapContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; another root type throws ClassCastException
      // even though all five children were found.
      return new ViewSelectImageEditMenuBinding((ConstraintLayout) rootView, btnMenuClose,
          recyclerSelectMenu, topShadow, tvMenuTitle, tvSwapContent);
    }
    // id holds the failed lookup's value, which getResourceName turns into a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
