/*
 * Binds the fragment_topic layout, whose root must be a RelativeLayout, to four final view fields.
 * inflate builds the view tree and passes its root to bind; bind looks up ivOne, rv, rvLabel and
 * sr in that order and creates the binding only when all four exist, otherwise it throws naming
 * the first id it could not find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SmartRefreshLayout sr;

  private FragmentTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvLabel, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.rv = rv;
    this.rvLabel = rvLabel;
    this.sr = sr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added by hand so the inflated root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentTopicBinding((RelativeLayout) rootView, ivOne, rv, rvLabel, sr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
