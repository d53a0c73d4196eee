/*
 * Binds the share-edit background layout: a RelativeLayout root, also exposed as rlOne, holding an
 * rv_bg RecyclerView. inflate builds the tree, and bind returns a binding only when rv_bg is
 * found; otherwise it throws naming that id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yp.velbevo.R;

public final class LayoutPopShareEditBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvBg;

  private LayoutPopShareEditBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RecyclerView rvBg) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rvBg = rvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopShareEditBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopShareEditBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_share_edit_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopShareEditBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      // A missing rv_bg leaves the block through the label; id already holds R.id.rv_bg, so the
      // message names it.
      if (rvBg == null) {
        break missingId;
      }

      return new LayoutPopShareEditBgBinding((RelativeLayout) rootView, rlOne, rvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
