/*
 * Wraps the contest detail layout and exposes only its root. inflate builds the layout, and bind
 * checks the root for null and casts it to RelativeLayout.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.activity_contest_detail, each looked up once in bind.
 */
public final class ActivityContestDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityContestDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestDetailBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups happen, so the only failures possible are the null check above and a
    // ClassCastException here if the root is not a RelativeLayout.
    return new ActivityContestDetailBinding((RelativeLayout) rootView);
  }
}
