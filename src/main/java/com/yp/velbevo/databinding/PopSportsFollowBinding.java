/*
 * Binds a popup that exposes one child RelativeLayout, rlFollow, under a RelativeLayout root. The
 * inflate overloads create the tree, optionally add it to a parent, and delegate to bind, which
 * throws if rl_follow is absent.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.pop_sports_follow, each looked up once in bind.
 */
public final class PopSportsFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlFollow;

  private PopSportsFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFollow) {
    this.rootView = rootView;
    this.rlFollow = rlFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the popup root, not the parent.
    View root = inflater.inflate(R.layout.pop_sports_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsFollowBinding bind(@NonNull View rootView) {
    // With a single lookup, any break leaves id equal to rl_follow.
    int id;
    missingId: {
      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new PopSportsFollowBinding((RelativeLayout) rootView, rlFollow);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
