/*
 * Turns one screen layout into a holder of typed references to its widgets, so callers reach each
 * child through a final field instead of looking it up by id. Both inflate overloads end in bind,
 * so bind is the one place where children are found and checked. Each required id is looked up in
 * a fixed order, and the first one that is absent aborts the whole binding with an exception. The
 * fields are final and set once by the private constructor, so a binding stays tied to the view
 * tree it was built from and is never refreshed.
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
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * Instances exist only through bind, so every public field holds a view that was actually found
 * under the root passed to bind.
 */
public final class ActivityClockInDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies the ViewBinding contract with
   * the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivSportsDetail;

  @NonNull
  public final LinearLayout llClockInDetailBack;

  @NonNull
  public final LinearLayout llSignUpContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlGoRun;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlSportsDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rvDate;

  @NonNull
  public final RewriteRecyclerView rvTarget;

  /**
   * Its id comes from the common library's R class, not the app's, so renaming that id in the
   * library changes what bind searches for.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvClockInDays;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvContestTime;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvGoRun;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSportsDetailDesc;

  @NonNull
  public final TextView tvSportsDetailName;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup without a
   * cast.
   */
  @NonNull
  public final View v;

  /**
   * Private, so bind is the only caller, and the null checks there are what back the NonNull
   * annotations on these parameters.
   */
  private ActivityClockInDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivSportsDetail, @NonNull LinearLayout llClockInDetailBack,
      @NonNull LinearLayout llSignUpContent, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlGoRun, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlSportsDetail, @NonNull RelativeLayout rlTitle,
      @NonNull RewriteRecyclerView rvDate, @NonNull RewriteRecyclerView rvTarget,
      @NonNull CustomScrollView scrollView, @NonNull TextView tvClockInDays,
      @NonNull TextView tvContestName, @NonNull TextView tvContestTime, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvGoRun,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvNine, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvSportsDetailDesc,
      @NonNull TextView tvSportsDetailName, @NonNull TextView tvTen, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull View v) {
    this.rootView = rootView;
    this.ivHeadBg = ivHeadBg;
    this.ivSportsDetail = ivSportsDetail;
    this.llClockInDetailBack = llClockInDetailBack;
    this.llSignUpContent = llSignUpContent;
    this.loadingView = loadingView;
    this.rlGoRun = rlGoRun;
    this.rlHead = rlHead;
    this.rlOne = rlOne;
    this.rlSportsDetail = rlSportsDetail;
    this.rlTitle = rlTitle;
    this.rvDate = rvDate;
    this.rvTarget = rvTarget;
    this.scrollView = scrollView;
    this.tvClockInDays = tvClockInDays;
    this.tvContestName = tvContestName;
    this.tvContestTime = tvContestTime;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvGoRun = tvGoRun;
    this.tvHeadTitle = tvHeadTitle;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSportsDetailDesc = tvSportsDetailDesc;
    this.tvSportsDetailName = tvSportsDetailName;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.v = v;
  }

  /**
   * Returns the same root object that was handed to bind, not a copy or a lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params, so layout
   * attributes on the root element of the XML are not applied; suited to passing the root straight
   * to an activity's content view.
   */
  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_clock_in_detail, parent, false);
    // Adding the root by hand after inflation gives the same attached result as attaching during
    // inflation, while keeping a handle on the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate, so callers get either a complete binding
    // or nothing.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast at the end to succeed, or a ClassCastException
   * follows even when every child is present.
   */
  @NonNull
  public static ActivityClockInDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls through to the error code, with
    // id still holding the id of the lookup that failed; for example, if tv_five is absent, id is
    // R.id.tv_five, and the views already found are dropped.
    missingId: {
      id = R.id.iv_head_bg;
      // findChildViewById returns null when no matching view is found, and that null is what
      // triggers each break below.
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_sports_detail;
      ImageView ivSportsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsDetail == null) {
        break missingId;
      }

      id = R.id.ll_clock_in_detail_back;
      LinearLayout llClockInDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llClockInDetailBack == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_content;
      LinearLayout llSignUpContent = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_go_run;
      RelativeLayout rlGoRun = ViewBindings.findChildViewById(rootView, id);
      if (rlGoRun == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_sports_detail;
      RelativeLayout rlSportsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSportsDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RewriteRecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RewriteRecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is taken from the library's R class, matching how the
      // field's id is declared above.
      id = com.yp.lib_common.R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_days;
      TextView tvClockInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInDays == null) {
        break missingId;
      }

      id = R.id.tv_contest_name;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_contest_time;
      TextView tvContestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTime == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_go_run;
      TextView tvGoRun = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRun == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_sports_detail_desc;
      TextView tvSportsDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_sports_detail_name;
      TextView tvSportsDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailName == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return means every check above passed.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type, such as the many TextViews, and a swap would still
      // compile but wire the wrong widget to a field.
      return new ActivityClockInDetailBinding((RelativeLayout) rootView, ivHeadBg, ivSportsDetail,
          llClockInDetailBack, llSignUpContent, loadingView, rlGoRun, rlHead, rlOne,
          rlSportsDetail, rlTitle, rvDate, rvTarget, scrollView, tvClockInDays, tvContestName,
          tvContestTime, tvEight, tvFive, tvFour, tvGoRun, tvHeadTitle, tvNine, tvOne, tvSeven,
          tvSix, tvSportsDetailDesc, tvSportsDetailName, tvTen, tvThree, tvTwo, v);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // missing id, such as one ending in id/tv_five.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here, so any code that wants to recover from a layout lacking
    // a required child must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
