/*
 * Binds layout_sports_plan, whose LinearLayout root holds a RecyclerView and two text views, into
 * an object with final references to each. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the three children in order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutSportsPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RecyclerView rvStage;

  @NonNull
  public final TextView tvCompleteStageNum;

  @NonNull
  public final TextView tvSurplusNum;

  private LayoutSportsPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne,
      @NonNull RecyclerView rvStage, @NonNull TextView tvCompleteStageNum,
      @NonNull TextView tvSurplusNum) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rvStage = rvStage;
    this.tvCompleteStageNum = tvCompleteStageNum;
    this.tvSurplusNum = tvSurplusNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. Attachment happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sports_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup here, so a root of the wrong type fails with
      // ClassCastException before any missing id is reported. llOne is the same object as
      // getRoot().
      LinearLayout llOne = (LinearLayout) rootView;

      // Lookups run rv_stage, tv_complete_stage_num, then tv_surplus_num. If the first two are
      // both missing, only rv_stage appears in the error.
      id = R.id.rv_stage;
      RecyclerView rvStage = ViewBindings.findChildViewById(rootView, id);
      if (rvStage == null) {
        break missingId;
      }

      id = R.id.tv_complete_stage_num;
      TextView tvCompleteStageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteStageNum == null) {
        break missingId;
      }

      id = R.id.tv_surplus_num;
      TextView tvSurplusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusNum == null) {
        break missingId;
      }

      return new LayoutSportsPlanBinding((LinearLayout) rootView, llOne, rvStage,
          tvCompleteStageNum, tvSurplusNum);
    }
    // Reached only by a break, with id still holding the failed lookup's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
