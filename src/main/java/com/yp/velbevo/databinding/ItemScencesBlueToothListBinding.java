/*
 * Binds the item_scences_blue_tooth_list layout to an image view iv, a text view tv and a plain
 * View v under a RelativeLayout root. inflate produces the tree and passes it to bind. bind looks
 * up iv, tv and v in that order, and either builds the binding or throws with the name of the
 * first absent id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemScencesBlueToothListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Held as a base View, so callers get no type-specific methods without casting.
   */
  @NonNull
  public final View v;

  private ItemScencesBlueToothListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull View v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScencesBlueToothListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps only the layout params declared in
    // its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScencesBlueToothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to derive layout params; it is not attached here.
    View root = inflater.inflate(R.layout.item_scences_blue_tooth_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScencesBlueToothListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are also used by item_report, but the search is limited to this root's subtree,
      // so they do not conflict.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemScencesBlueToothListBinding((RelativeLayout) rootView, iv, tv, v);
    }
    // id names whichever of iv, tv or v was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
