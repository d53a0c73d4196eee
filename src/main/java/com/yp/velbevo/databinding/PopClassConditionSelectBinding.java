/*
 * Binds the class-condition popup: a RelativeLayout root holding a RecyclerView and two text
 * views. inflate creates the view tree and passes its root to bind. bind first takes the root as
 * rlOne, then finds the three children by id in order, and throws NullPointerException naming the
 * first one missing. The private constructor only stores the checked views.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopClassConditionSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvConditionSelect;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  /**
   * Receives only views bind has already checked for null.
   */
  private PopClassConditionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RecyclerView rvConditionSelect,
      @NonNull TextView tvComplete, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rvConditionSelect = rvConditionSelect;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClassConditionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassConditionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the popup's own root; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.pop_class_condition_select, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassConditionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
      // id is ever set.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rv_condition_select;
      RecyclerView rvConditionSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvConditionSelect == null) {
        break missingId;
      }

      // Checked after rv_condition_select and before tv_reset; with several missing, the earliest
      // in this order is reported.
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // All three lookups succeeded, so no field is null.
      return new PopClassConditionSelectBinding((RelativeLayout) rootView, rlOne, rvConditionSelect,
          tvComplete, tvReset);
    }
    // id is the last one assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
