/*
 * Binds the pop_sports_set popup: a RelativeLayout root, also exposed as rlOne, and the
 * RecyclerView rvTip. The inflate overloads delegate to bind, which throws naming rv_tip if that
 * view is missing.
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

/**
 * Holds the views of R.layout.pop_sports_set, each looked up once in bind.
 */
public final class PopSportsSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot(), not a child.
   */
  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvTip;

  private PopSportsSetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlOne,
      @NonNull RecyclerView rvTip) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rvTip = rvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the popup root; attaching is optional, below.
    View root = inflater.inflate(R.layout.pop_sports_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id is assigned. This is still valid Java, because the only break comes
      // after id = R.id.rv_tip.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rv_tip;
      RecyclerView rvTip = ViewBindings.findChildViewById(rootView, id);
      if (rvTip == null) {
        break missingId;
      }

      return new PopSportsSetBinding((RelativeLayout) rootView, rlOne, rvTip);
    }
    // Reached only when rv_tip was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
