/*
 * Binds the pop_share_edit layout under a RelativeLayout root. The bound views are two images,
 * three RelativeLayouts (one of them the root), two ViewStubs and two TextViews. The inflate
 * overloads build the tree and hand it to bind. bind looks up every child by id in a fixed order
 * and returns a binding only when all of them are present, otherwise it throws naming the first
 * missing id. The stub fields refer to the stubs themselves, not to any layout they may inflate
 * later.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopShareEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Holds the root view itself, so it is the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlPaper;

  /**
   * Once inflated, a ViewStub removes itself from its parent, so this reference then points to a
   * detached stub and the inflated content must be reached some other way.
   */
  @NonNull
  public final ViewStub stubBg;

  @NonNull
  public final ViewStub stubPaper;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvPaper;

  private PopShareEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivPaper, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlPaper, @NonNull ViewStub stubBg, @NonNull ViewStub stubPaper,
      @NonNull TextView tvBg, @NonNull TextView tvPaper) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPaper = ivPaper;
    this.rlBg = rlBg;
    this.rlOne = rlOne;
    this.rlPaper = rlPaper;
    this.stubBg = stubBg;
    this.stubPaper = stubPaper;
    this.tvBg = tvBg;
    this.tvPaper = tvPaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attaching happens afterwards
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareEditBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Checked in this order: ivBg, ivPaper, rlBg, rlPaper, stubBg, stubPaper, tvBg, tvPaper; only
    // the earliest missing one is reported.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPaper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The root takes no id lookup and sets no id, so it cannot be the view named in the
      // exception, but the cast fails for a non-RelativeLayout root.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rlPaper;
      RelativeLayout rlPaper = ViewBindings.findChildViewById(rootView, id);
      if (rlPaper == null) {
        break missingId;
      }

      // A stub that has already been inflated is no longer in the hierarchy, so binding a tree
      // after stubBg was inflated fails here with stubBg named.
      id = R.id.stubBg;
      ViewStub stubBg = ViewBindings.findChildViewById(rootView, id);
      if (stubBg == null) {
        break missingId;
      }

      id = R.id.stubPaper;
      ViewStub stubPaper = ViewBindings.findChildViewById(rootView, id);
      if (stubPaper == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvPaper;
      TextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      // Every lookup succeeded; the root appears twice in the arguments, as rootView and as rlOne.
      return new PopShareEditBinding((RelativeLayout) rootView, ivBg, ivPaper, rlBg, rlOne, rlPaper,
          stubBg, stubPaper, tvBg, tvPaper);
    }
    // For example, if stubPaper had been inflated before bind ran, id still holds R.id.stubPaper
    // and the message ends in ":id/stubPaper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
