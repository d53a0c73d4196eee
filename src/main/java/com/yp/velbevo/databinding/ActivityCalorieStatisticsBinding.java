/*
 * Wraps the views of the calorie statistics layout so callers get typed references instead of
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up ten required descendants in a fixed order and builds the binding only if it finds all
 * of them; otherwise it throws a NullPointerException naming the first id it could not find. The
 * root must be a RelativeLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yp.velbevo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.activity_calorie_statistics, each looked up once in bind.
 */
public final class ActivityCalorieStatisticsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeSelect;

  @NonNull
  public final LinearLayout llCalorieStatisticsBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlDateLeft;

  @NonNull
  public final RelativeLayout rlDateRight;

  @NonNull
  public final RelativeLayout rlTypeSelect;

  @NonNull
  public final RecyclerView rvTypeSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every view has been found; this keeps the
   * public final fields non-null.
   */
  private ActivityCalorieStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTypeSelect, @NonNull LinearLayout llCalorieStatisticsBack,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlDateLeft,
      @NonNull RelativeLayout rlDateRight, @NonNull RelativeLayout rlTypeSelect,
      @NonNull RecyclerView rvTypeSelect, @NonNull TextView tvDate, @NonNull TextView tvOne,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTypeSelect = ivTypeSelect;
    this.llCalorieStatisticsBack = llCalorieStatisticsBack;
    this.magicIndicator = magicIndicator;
    this.rlDateLeft = rlDateLeft;
    this.rlDateRight = rlDateRight;
    this.rlTypeSelect = rlTypeSelect;
    this.rvTypeSelect = rvTypeSelect;
    this.tvDate = tvDate;
    this.tvOne = tvOne;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalorieStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root, so the caller
    // must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalorieStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build matching LayoutParams
    // without attaching; attaching happens on the next line instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_calorie_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalorieStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block reports exactly that id.
    missingId: {
      id = R.id.iv_type_select;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class throws ClassCastException
      // here instead of reaching the missing-id path.
      ImageView ivTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeSelect == null) {
        break missingId;
      }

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

      id = R.id.rl_date_left;
      RelativeLayout rlDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLeft == null) {
        break missingId;
      }

      id = R.id.rl_date_right;
      RelativeLayout rlDateRight = ViewBindings.findChildViewById(rootView, id);
      if (rlDateRight == null) {
        break missingId;
      }

      id = R.id.rl_type_select;
      RelativeLayout rlTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeSelect == null) {
        break missingId;
      }

      id = R.id.rv_type_select;
      RecyclerView rvTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityCalorieStatisticsBinding((RelativeLayout) rootView, ivTypeSelect,
          llCalorieStatisticsBack, magicIndicator, rlDateLeft, rlDateRight, rlTypeSelect,
          rvTypeSelect, tvDate, tvOne, viewPager);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.yp.velbevo:id/tv_date if tv_date were missing, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
