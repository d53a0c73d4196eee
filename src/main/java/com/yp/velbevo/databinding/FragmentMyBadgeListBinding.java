/*
 * Holds a typed reference to the single RecyclerView in the R.layout.fragment_my_badge_list
 * layout, whose root must be a RelativeLayout. Both inflate methods build the tree and pass it to
 * bind, which finds rvBadgeLabel by id and either returns a binding whose fields never change or
 * throws naming the missing id.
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

public final class FragmentMyBadgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBadgeLabel;

  private FragmentMyBadgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBadgeLabel) {
    this.rootView = rootView;
    this.rvBadgeLabel = rvBadgeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBadgeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // With only one lookup, any exception always names rv_badge_label.
    missingId: {
      id = R.id.rv_badge_label;
      RecyclerView rvBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeLabel == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException here.
      return new FragmentMyBadgeListBinding((RelativeLayout) rootView, rvBadgeLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
