/*
 * Binds the item_scene_detail_snapshot layout to a single image view under a RelativeLayout root.
 * inflate builds the tree, optionally attaches it to a parent, and calls bind. bind resolves the
 * one child, then returns the binding or throws naming the missing id.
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

public final class ItemSceneDetailSnapshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSnapshot;

  /**
   * Private; bind is the only caller, and it has already confirmed that ivSnapshot exists.
   */
  private ItemSceneDetailSnapshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSnapshot) {
    this.rootView = rootView;
    this.ivSnapshot = ivSnapshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneDetailSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneDetailSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_scene_detail_snapshot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneDetailSnapshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because this is the only lookup, any failure message names iv_snapshot.
      id = R.id.iv_snapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSceneDetailSnapshotBinding((RelativeLayout) rootView, ivSnapshot);
    }
    // Reached only when the iv_snapshot lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
