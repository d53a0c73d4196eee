/*
 * Gives typed access to the views of the activity_points_description layout. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each required child by ID
 * and passes them to the private constructor, so a binding exists only when all five children were
 * found. If any is absent, bind throws a NullPointerException naming it instead of returning a
 * partial binding.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.RewriteRecyclerView;

public final class ActivityPointsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPointsDescriptionBack;

  @NonNull
  public final RewriteRecyclerView rv;

  @NonNull
  public final TextView tvBaseScore;

  @NonNull
  public final TextView tvSettleScore;

  @NonNull
  public final View v;

  private ActivityPointsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPointsDescriptionBack, @NonNull RewriteRecyclerView rv,
      @NonNull TextView tvBaseScore, @NonNull TextView tvSettleScore, @NonNull View v) {
    this.rootView = rootView;
    this.llPointsDescriptionBack = llPointsDescriptionBack;
    this.rv = rv;
    this.tvBaseScore = tvBaseScore;
    this.tvSettleScore = tvSettleScore;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, while
    // parent still supplies layout params. Attaching happens separately below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_points_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, so the order
    // of lookups decides which name is reported. If both rv and tv_base_score are missing, rv is
    // named.
    missingId: {
      id = R.id.ll_points_description_back;
      LinearLayout llPointsDescriptionBack = ViewBindings.findChildViewById(rootView, id);
      if (llPointsDescriptionBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_base_score;
      TextView tvBaseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseScore == null) {
        break missingId;
      }

      id = R.id.tv_settle_score;
      TextView tvSettleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleScore == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ActivityPointsDescriptionBinding((LinearLayout) rootView, llPointsDescriptionBack,
          rv, tvBaseScore, tvSettleScore, v);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
