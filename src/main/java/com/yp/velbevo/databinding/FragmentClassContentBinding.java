/*
 * Binds the fragment_class_content layout, whose root is a LinearLayout, and exposes thirty-seven
 * of the views under it as final fields. A caller gets an instance from either inflate method,
 * which inflates the layout and passes its root to bind, or by calling bind on a root it already
 * has. bind checks the views one by one in the order the fields are declared and builds the object
 * only when all of them are found, so no field of a finished instance is null. The first id that
 * cannot be found stops the process with a NullPointerException naming that id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

public final class FragmentClassContentBinding implements ViewBinding {
  /**
   * The root that was passed to bind; it is kept private and getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ivCover, ivHot and ivVip views each come in a set of three named with no suffix, One and
   * Two, as do tvClassTitle, tvDescribe and tvSmallTitle further down. Each view in a set has its
   * own id and its own lookup in bind, so removing any one of them from the layout makes bind fail
   * even if the other two remain.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverOne;

  @NonNull
  public final ImageView ivCoverTwo;

  /**
   * The difficulty, duration and fat burning grade entries each have an ImageView, a LinearLayout
   * and a TextView that are bound separately, and bind requires all nine.
   */
  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivFatBurningGrade;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivHotOne;

  @NonNull
  public final ImageView ivHotTwo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipOne;

  @NonNull
  public final ImageView ivVipTwo;

  @NonNull
  public final LinearLayout llDifficulty;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llFatBurningGrade;

  /**
   * The only LinearLayoutCompat field; bind looks it up as that type.
   */
  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final RelativeLayout rlCourseGoTrain;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * bind attaches no adapter, listener or data to any view, so rvContent, sr and the text and
   * image views keep whatever the layout gave them until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvClassTitleOne;

  @NonNull
  public final TextView tvClassTitleTwo;

  /**
   * Only tvDataOne and tvDataTwo exist; unlike the other three-view sets, there is no field
   * without a suffix.
   */
  @NonNull
  public final TextView tvDataOne;

  @NonNull
  public final TextView tvDataTwo;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeOne;

  @NonNull
  public final TextView tvDescribeTwo;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFatBurningGrade;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvSmallTitleOne;

  @NonNull
  public final TextView tvSmallTitleTwo;

  /**
   * Takes the root followed by all thirty-seven views in declaration order. Many parameters share
   * a type, so a swapped argument in the call from bind would still compile and would bind the
   * wrong view; the order there must match this list.
   */
  private FragmentClassContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverOne, @NonNull ImageView ivCoverTwo,
      @NonNull ImageView ivDifficulty, @NonNull ImageView ivDuration,
      @NonNull ImageView ivFatBurningGrade, @NonNull ImageView ivHot, @NonNull ImageView ivHotOne,
      @NonNull ImageView ivHotTwo, @NonNull ImageView ivVip, @NonNull ImageView ivVipOne,
      @NonNull ImageView ivVipTwo, @NonNull LinearLayout llDifficulty,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llFatBurningGrade,
      @NonNull LinearLayoutCompat llOne, @NonNull RelativeLayout rlCourseGoTrain,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout sr, @NonNull TextView tvClassTitle,
      @NonNull TextView tvClassTitleOne, @NonNull TextView tvClassTitleTwo,
      @NonNull TextView tvDataOne, @NonNull TextView tvDataTwo, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribeOne, @NonNull TextView tvDescribeTwo,
      @NonNull TextView tvDifficulty, @NonNull TextView tvDuration,
      @NonNull TextView tvFatBurningGrade, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvSmallTitleOne, @NonNull TextView tvSmallTitleTwo) {
    // Stores references only; no view is changed, measured or attached here.
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverOne = ivCoverOne;
    this.ivCoverTwo = ivCoverTwo;
    this.ivDifficulty = ivDifficulty;
    this.ivDuration = ivDuration;
    this.ivFatBurningGrade = ivFatBurningGrade;
    this.ivHot = ivHot;
    this.ivHotOne = ivHotOne;
    this.ivHotTwo = ivHotTwo;
    this.ivVip = ivVip;
    this.ivVipOne = ivVipOne;
    this.ivVipTwo = ivVipTwo;
    this.llDifficulty = llDifficulty;
    this.llDuration = llDuration;
    this.llFatBurningGrade = llFatBurningGrade;
    this.llOne = llOne;
    this.rlCourseGoTrain = rlCourseGoTrain;
    this.rlFilter = rlFilter;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.rvContent = rvContent;
    this.sr = sr;
    this.tvClassTitle = tvClassTitle;
    this.tvClassTitleOne = tvClassTitleOne;
    this.tvClassTitleTwo = tvClassTitleTwo;
    this.tvDataOne = tvDataOne;
    this.tvDataTwo = tvDataTwo;
    this.tvDescribe = tvDescribe;
    this.tvDescribeOne = tvDescribeOne;
    this.tvDescribeTwo = tvDescribeTwo;
    this.tvDifficulty = tvDifficulty;
    this.tvDuration = tvDuration;
    this.tvFatBurningGrade = tvFatBurningGrade;
    this.tvSmallTitle = tvSmallTitle;
    this.tvSmallTitleOne = tvSmallTitleOne;
    this.tvSmallTitleTwo = tvSmallTitleTwo;
  }

  /**
   * Returns the LinearLayout root that was given to bind; it is the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentClassContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView attaches the view when attachToParent is
    // true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_class_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance passes through bind, so both inflate paths enforce the same required-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentClassContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten just before each lookup, the value left after a break is the one
    // that failed. For instance, if rl_filter is absent, the lookups from iv_cover through
    // rl_course_go_train succeed and id holds the rl_filter id when the break happens. The
    // exception message then carries that name, and the views after it are never looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_one;
      ImageView ivCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverOne == null) {
        break missingId;
      }

      id = R.id.iv_cover_two;
      ImageView ivCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTwo == null) {
        break missingId;
      }

      id = R.id.iv_difficulty;
      ImageView ivDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (ivDifficulty == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_fat_burning_grade;
      ImageView ivFatBurningGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFatBurningGrade == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_hot_one;
      ImageView ivHotOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHotOne == null) {
        break missingId;
      }

      id = R.id.iv_hot_two;
      ImageView ivHotTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTwo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_one;
      ImageView ivVipOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOne == null) {
        break missingId;
      }

      id = R.id.iv_vip_two;
      ImageView ivVipTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTwo == null) {
        break missingId;
      }

      id = R.id.ll_difficulty;
      LinearLayout llDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (llDifficulty == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_grade;
      LinearLayout llFatBurningGrade = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningGrade == null) {
        break missingId;
      }

      // The lookup takes its result type from the variable it is assigned to, so a view with this
      // id that is not a LinearLayoutCompat causes a ClassCastException rather than a break.
      id = R.id.ll_one;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_course_go_train;
      RelativeLayout rlCourseGoTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseGoTrain == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_class_title_one;
      TextView tvClassTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_class_title_two;
      TextView tvClassTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_data_one;
      TextView tvDataOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOne == null) {
        break missingId;
      }

      id = R.id.tv_data_two;
      TextView tvDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTwo == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_one;
      TextView tvDescribeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeOne == null) {
        break missingId;
      }

      id = R.id.tv_describe_two;
      TextView tvDescribeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTwo == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning_grade;
      TextView tvFatBurningGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurningGrade == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_title_one;
      TextView tvSmallTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_small_title_two;
      TextView tvSmallTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitleTwo == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed. Casting rootView to LinearLayout
      // throws ClassCastException if the layout root is another type, and the arguments must
      // follow the constructor's parameter order.
      return new FragmentClassContentBinding((LinearLayout) rootView, ivCover, ivCoverOne,
          ivCoverTwo, ivDifficulty, ivDuration, ivFatBurningGrade, ivHot, ivHotOne, ivHotTwo,
          ivVip, ivVipOne, ivVipTwo, llDifficulty, llDuration, llFatBurningGrade, llOne,
          rlCourseGoTrain, rlFilter, rlOne, rlThree, rlTwo, rvContent, sr, tvClassTitle,
          tvClassTitleOne, tvClassTitleTwo, tvDataOne, tvDataTwo, tvDescribe, tvDescribeOne,
          tvDescribeTwo, tvDifficulty, tvDuration, tvFatBurningGrade, tvSmallTitle, tvSmallTitleOne,
          tvSmallTitleTwo);
    }
    // getResourceName maps the numeric id back to its package-qualified name, which in the
    // rl_filter case above ends in id/rl_filter and is appended to the fixed message text. A
    // caller therefore sees a missing view as a NullPointerException rather than as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
