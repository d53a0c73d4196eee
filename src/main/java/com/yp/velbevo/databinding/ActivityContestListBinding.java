/*
 * Wraps the contest list layout, exposing its RelativeLayout root plus two required descendants:
 * rlNull and a SmartRefreshLayout named sr. Both inflate overloads end in bind, which looks the
 * two up in order. It then either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.activity_contest_list, each looked up once in bind.
 */
public final class ActivityContestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNull;

  @NonNull
  public final SmartRefreshLayout sr;

  private ActivityContestListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNull, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.rlNull = rlNull;
    this.sr = sr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contest_list, parent, false);
    // Attaching is done by hand after inflating with attachToParent false, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestListBinding bind(@NonNull View rootView) {
    int id;
    // If rl_null is missing, the block exits before sr is searched, so only rl_null is reported
    // even when both are absent.
    missingId: {
      id = R.id.rl_null;
      RelativeLayout rlNull = ViewBindings.findChildViewById(rootView, id);
      if (rlNull == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityContestListBinding((RelativeLayout) rootView, rlNull, sr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
