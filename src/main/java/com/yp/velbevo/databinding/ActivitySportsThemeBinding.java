/*
 * Holds typed, final references to the sports theme layout: a RelativeLayout root with six child
 * views, among them a FragmentContainerView, a RecyclerView and a LoadingView. Both inflate
 * overloads inflate R.layout.activity_sports_theme and pass the root to bind. bind looks up each
 * child by id in a fixed order and throws on the first missing one, so returned bindings have no
 * null fields.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivitySportsThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Typed as LinearLayout and bound from R.id.rl_back; bind hands it out under that type.
   */
  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RecyclerView rvSeries;

  private ActivitySportsThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull LoadingView loadingView, @NonNull LinearLayout rlBack,
      @NonNull RecyclerView rvSeries) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.loadingView = loadingView;
    this.rlBack = rlBack;
    this.rvSeries = rvSeries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, which needs parent to
   * be non-null. Otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySportsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sports_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id kept at that lookup. For example, if rl_back is missing,
    // the first four lookups pass, the fifth breaks with id equal to R.id.rl_back, and rv_series
    // is never checked.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      // Reached once all six views exist; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ActivitySportsThemeBinding((RelativeLayout) rootView, fragmentContainerView, ivOne,
          ivTwo, loadingView, rlBack, rvSeries);
    }
    // Maps the saved id to a name ending in id/rl_back in that example, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
