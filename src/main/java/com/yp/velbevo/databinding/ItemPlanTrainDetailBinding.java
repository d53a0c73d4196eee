/*
 * Binds the item_plan_train_detail layout, a LinearLayout root with ten required children: two
 * ImageViews, one LinearLayout, two RelativeLayouts and five TextViews. The inflate overloads
 * inflate R.layout.item_plan_train_detail and hand the root to bind. bind finds the children in
 * declaration order and builds the holder only when all ten exist. The first absent ID ends the
 * search with a NullPointerException carrying its resource name, and every field stays fixed for
 * the binding's life.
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

public final class ItemPlanTrainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConnect;

  /**
   * A descendant found under the ID ll, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llItemTrainTimeSpeed;

  @NonNull
  public final RelativeLayout rlItemTrainMore;

  @NonNull
  public final TextView tvItemSlope;

  @NonNull
  public final TextView tvItemTrainName;

  @NonNull
  public final TextView tvItemTrainSpeed;

  @NonNull
  public final TextView tvItemTrainTime;

  @NonNull
  public final TextView tvPosition;

  private ItemPlanTrainDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivConnect, @NonNull LinearLayout ll,
      @NonNull RelativeLayout llItemTrainTimeSpeed, @NonNull RelativeLayout rlItemTrainMore,
      @NonNull TextView tvItemSlope, @NonNull TextView tvItemTrainName,
      @NonNull TextView tvItemTrainSpeed, @NonNull TextView tvItemTrainTime,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivConnect = ivConnect;
    this.ll = ll;
    this.llItemTrainTimeSpeed = llItemTrainTimeSpeed;
    this.rlItemTrainMore = rlItemTrainMore;
    this.tvItemSlope = tvItemSlope;
    this.tvItemTrainName = tvItemTrainName;
    this.tvItemTrainSpeed = tvItemTrainSpeed;
    this.tvItemTrainTime = tvItemTrainTime;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the root. Attaching afterwards with
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanTrainDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; later IDs are never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ll;
      // The declared type must match the view under that ID; a mismatch throws ClassCastException
      // at this assignment rather than the missing-view error.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_item_train_time_speed;
      RelativeLayout llItemTrainTimeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llItemTrainTimeSpeed == null) {
        break missingId;
      }

      id = R.id.rl_item_train_more;
      RelativeLayout rlItemTrainMore = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTrainMore == null) {
        break missingId;
      }

      id = R.id.tv_item_slope;
      TextView tvItemSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSlope == null) {
        break missingId;
      }

      id = R.id.tv_item_train_name;
      TextView tvItemTrainName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrainName == null) {
        break missingId;
      }

      id = R.id.tv_item_train_speed;
      TextView tvItemTrainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrainSpeed == null) {
        break missingId;
      }

      id = R.id.tv_item_train_time;
      TextView tvItemTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrainTime == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast then fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemPlanTrainDetailBinding((LinearLayout) rootView, ivArrow, ivConnect, ll,
          llItemTrainTimeSpeed, rlItemTrainMore, tvItemSlope, tvItemTrainName, tvItemTrainSpeed,
          tvItemTrainTime, tvPosition);
    }
    // Example: if rl_item_train_more is missing, the first four lookups pass, id equals
    // R.id.rl_item_train_more, and the message ends with package:id/rl_item_train_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
