/*
 * Binds the item_release_updates_photo layout, a RelativeLayout root holding an ImageView and a
 * nested RelativeLayout, to typed fields. inflate creates the tree and hands it to bind. bind
 * looks up the image and then the inner layout, and throws with the first id it cannot find. All
 * fields are final and set only through bind, so each binding stays tied to one view tree.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemReleaseUpdatesPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlDelete;

  private ItemReleaseUpdatesPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlDelete = rlDelete;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseUpdatesPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseUpdatesPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added via
    // addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_release_updates_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseUpdatesPhotoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv;
      // A view under this id that is not an ImageView fails with ClassCastException rather than
      // the missing-view error.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // If iv was found but this id is absent, the message names rl_delete.
      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise the cast throws.
      return new ItemReleaseUpdatesPhotoBinding((RelativeLayout) rootView, iv, rlDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
