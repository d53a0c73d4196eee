/*
 * Inflates the activity_base_sports layout and binds its LoadingView and SportsDataShowView to
 * final fields next to the RelativeLayout root. inflate inflates the layout detached, optionally
 * adds it to a parent, and passes the root to bind, the only path to the private constructor. bind
 * checks both IDs in order and throws a NullPointerException naming the first one missing.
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

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.sports.SportsDataShowView;

public final class ActivityBaseSportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SportsDataShowView sportsView;

  private ActivityBaseSportsBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingView, @NonNull SportsDataShowView sportsView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.sportsView = sportsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params while attachToRoot stays false. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sports_view;
      SportsDataShowView sportsView = ViewBindings.findChildViewById(rootView, id);
      if (sportsView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a RelativeLayout fails
      // this cast instead.
      return new ActivityBaseSportsBinding((RelativeLayout) rootView, loadingView, sportsView);
    }
    // id still holds whichever of the two IDs was being checked at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
