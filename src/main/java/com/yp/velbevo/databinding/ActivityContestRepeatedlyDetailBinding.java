/*
 * Wraps the repeated contest detail layout and exposes only its root. The inflate overloads feed
 * bind, which rejects a null root with a NullPointerException and otherwise casts it to
 * RelativeLayout. No child views are looked up, so no missing-id error can occur.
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
 * Holds the views of R.layout.activity_contest_repeatedly_detail, each looked up once in bind.
 */
public final class ActivityContestRepeatedlyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityContestRepeatedlyDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestRepeatedlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestRepeatedlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contest_repeatedly_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestRepeatedlyDetailBinding bind(@NonNull View rootView) {
    // Guards the runtime case that the NonNull annotation alone does not prevent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityContestRepeatedlyDetailBinding((RelativeLayout) rootView);
  }
}
