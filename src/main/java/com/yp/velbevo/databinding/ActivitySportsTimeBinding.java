/*
 * Wraps the sports time layout in typed, final references: a LinearLayout root holding four child
 * views, including a MagicIndicator and a ViewPager. Both inflate overloads inflate
 * R.layout.activity_sports_time and pass the root to bind. bind checks each child by id in a fixed
 * order and throws on the first missing one.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yp.velbevo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySportsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCalorieStatisticsBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View v;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySportsTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalorieStatisticsBack, @NonNull MagicIndicator magicIndicator,
      @NonNull View v, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llCalorieStatisticsBack = llCalorieStatisticsBack;
    this.magicIndicator = magicIndicator;
    this.v = v;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation. addView runs afterwards only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySportsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sports_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to it. For example, if only viewPager is missing,
    // three lookups pass, the fourth breaks with id equal to R.id.viewPager, and the message names
    // that id.
    missingId: {
      id = R.id.ll_calorie_statistics_back;
      LinearLayout llCalorieStatisticsBack = ViewBindings.findChildViewById(rootView, id);
      if (llCalorieStatisticsBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivitySportsTimeBinding((LinearLayout) rootView, llCalorieStatisticsBack,
          magicIndicator, v, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
