/*
 * Binds the item_ai_coach layout: a RelativeLayout root holding two images, two LinearLayouts, a
 * RelativeLayout refresh area and its label. inflate creates the views, and bind resolves the six
 * children in field order, throwing on the first missing one. The resource ids here mix snake_case
 * and camelCase names, while every field uses camelCase.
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

public final class ItemAiCoachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAiCoach;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextView tvRefreshName;

  private ItemAiCoachBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAiCoach,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvRefreshName) {
    this.rootView = rootView;
    this.ivAiCoach = ivAiCoach;
    this.ivRefresh = ivRefresh;
    this.llAnswer = llAnswer;
    this.llOne = llOne;
    this.rlRefresh = rlRefresh;
    this.tvRefreshName = tvRefreshName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attaching happens in the
    // addView call below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCoachBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept in "id" for the error message.
    int id;
    missingId: {
      // Field names do not always match the id spelling: R.id.iv_ai_coach fills ivAiCoach, while
      // R.id.llOne below keeps the field's spelling, so search the layout by the R.id name, not
      // the field name.
      id = R.id.iv_ai_coach;
      ImageView ivAiCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCoach == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tvRefreshName;
      TextView tvRefreshName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast of rootView assumes the layout's
      // root is a RelativeLayout.
      return new ItemAiCoachBinding((RelativeLayout) rootView, ivAiCoach, ivRefresh, llAnswer,
          llOne, rlRefresh, tvRefreshName);
    }
    // id names the first child not found; for example, it is R.id.rl_refresh when the four earlier
    // children exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
