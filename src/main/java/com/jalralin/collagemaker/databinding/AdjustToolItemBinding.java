/*
 * Gives typed access to the three children of the adjust_tool_item layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and delegates to bind. bind finds each child by
 * ID in order and either builds the holder or reports the first missing ID through
 * BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class AdjustToolItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView adjustToolIcon;

  /**
   * Cast in bind to the app's FontTextView, so a plain TextView with this ID would throw
   * ClassCastException.
   */
  public final FontTextView adjustToolName;

  public final AppCompatImageView changed;

  private AdjustToolItemBinding(ConstraintLayout rootView,
      AppCompatImageView adjustToolIcon, FontTextView adjustToolName,
      AppCompatImageView changed) {
    this.rootView = rootView;
    this.adjustToolIcon = adjustToolIcon;
    this.adjustToolName = adjustToolName;
    this.changed = changed;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdjustToolItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate; attaching happens through addView, which
   * needs a non-null parent.
   */
  public static AdjustToolItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adjust_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and id is updated before each one. Example: if only changed is
   * missing, the icon and name lookups succeed, id is R.id.changed at the break, and the message
   * names that resource.
   */
  public static AdjustToolItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.adjust_tool_icon;
      AppCompatImageView adjustToolIcon = (AppCompatImageView) AssetUtils.findChildViewById(R.id.adjust_tool_icon, rootView);
      if (adjustToolIcon == null) {
        break missingId;
      }

      id = R.id.adjust_tool_name;
      FontTextView adjustToolName = (FontTextView) AssetUtils.findChildViewById(R.id.adjust_tool_name, rootView);
      if (adjustToolName == null) {
        break missingId;
      }

      id = R.id.changed;
      AppCompatImageView changed = (AppCompatImageView) AssetUtils.findChildViewById(R.id.changed, rootView);
      if (changed == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all three children were found.
      return new AdjustToolItemBinding((ConstraintLayout) rootView, adjustToolIcon, adjustToolName,
          changed);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if the fail call returns.
    return null;
  }
}
