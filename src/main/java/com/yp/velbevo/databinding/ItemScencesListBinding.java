/*
 * Binds the item_scences_list layout to two image views, a nested RelativeLayout and two text
 * views under a LinearLayout root. inflate builds the view tree, attaches it when asked, and
 * delegates to bind. bind looks up the five children in a fixed order and returns a binding with
 * direct references to them. The first child it cannot find aborts binding with an exception
 * naming that child's id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemScencesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  /**
   * A nested container rather than the root; callers reach it through this field, not through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlGoTrain;

  @NonNull
  public final TextView tvScencesDescribe;

  @NonNull
  public final TextView tvScencesTitle;

  /**
   * Private; only bind calls it, with views that are already known to be non-null.
   */
  private ItemScencesListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rlGoTrain,
      @NonNull TextView tvScencesDescribe, @NonNull TextView tvScencesTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.rlGoTrain = rlGoTrain;
    this.tvScencesDescribe = tvScencesDescribe;
    this.tvScencesTitle = tvScencesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScencesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScencesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and the flag below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.item_scences_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScencesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_go_train;
      // The lookup is generic, so if the view with this id is not a RelativeLayout, the assignment
      // throws ClassCastException instead of taking the null branch.
      RelativeLayout rlGoTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlGoTrain == null) {
        break missingId;
      }

      id = R.id.tv_scences_describe;
      TextView tvScencesDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvScencesDescribe == null) {
        break missingId;
      }

      // Example: if tv_scences_describe is missing, bind breaks on that lookup, and this one is
      // never reached; the message names tv_scences_describe.
      id = R.id.tv_scences_title;
      TextView tvScencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScencesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemScencesListBinding((LinearLayout) rootView, ivBg, ivVip, rlGoTrain,
          tvScencesDescribe, tvScencesTitle);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
