/*
 * Wraps the item_contest_detail_award layout, a RelativeLayout root with five required children.
 * inflate builds the tree and passes it to bind. bind resolves the children by ID in a fixed order
 * and constructs the binding only after all are found. The first missing ID is turned into a
 * NullPointerException that carries its resource name, so the order of lookups decides which
 * missing view is reported.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemContestDetailAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * A nested RelativeLayout found by ID; the root is also a RelativeLayout but is held separately
   * and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlGoRun;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvReceiveAward;

  private ItemContestDetailAwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlGoRun, @NonNull TextView tvAwardDesc,
      @NonNull TextView tvAwardName, @NonNull TextView tvReceiveAward) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlGoRun = rlGoRun;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardName = tvAwardName;
    this.tvReceiveAward = tvReceiveAward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestDetailAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done next,
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_contest_detail_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestDetailAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block, skipping the return, with id left on the view
    // that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_go_run;
      RelativeLayout rlGoRun = ViewBindings.findChildViewById(rootView, id);
      if (rlGoRun == null) {
        break missingId;
      }

      id = R.id.tv_award_desc;
      TextView tvAwardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDesc == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_receive_award;
      TextView tvReceiveAward = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAward == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemContestDetailAwardBinding((RelativeLayout) rootView, iv, rlGoRun,
          tvAwardDesc, tvAwardName, tvReceiveAward);
    }
    // For example, if tv_receive_award is absent, the four earlier lookups succeed, and the
    // message names tv_receive_award.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
