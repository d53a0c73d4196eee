/*
 * Exposes the sign-up detail layout as typed, final references: the root RelativeLayout plus
 * sixteen child views, among them a RecyclerView, a CustomScrollView and several TextViews.
 * inflate fills R.layout.activity_sign_up_detail and passes the result to bind, and bind may also
 * be given a root inflated elsewhere. bind looks up the sixteen children by id in a fixed order
 * and throws at the first one that is absent, so a returned binding never carries a null field.
 * The references are final and set only by the private constructor.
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

import com.yp.lib_common.view.CustomScrollView;
import com.yp.velbevo.R;

public final class ActivitySignUpDetailBinding implements ViewBinding {
  /**
   * Held so getRoot can return the same view bind received, typed as RelativeLayout because bind
   * casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llSignUpBack;

  /**
   * A RelativeLayout found by R.id.rl_head beneath the root; it is a separate view from rootView,
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvContestCountdown;

  @NonNull
  public final TextView tvDoingTime;

  @NonNull
  public final TextView tvDoingTitle;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSignUpTime;

  @NonNull
  public final View v;

  /**
   * Only stores the views; all checking happens in bind, its sole caller.
   */
  private ActivitySignUpDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivHeadBg, @NonNull LinearLayout llSignUp,
      @NonNull LinearLayout llSignUpBack, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvContent, @NonNull CustomScrollView scrollView,
      @NonNull TextView tvContestCountdown, @NonNull TextView tvDoingTime,
      @NonNull TextView tvDoingTitle, @NonNull TextView tvGroup, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvJoinNumber, @NonNull TextView tvSignUp, @NonNull TextView tvSignUpTime,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivHeadBg = ivHeadBg;
    this.llSignUp = llSignUp;
    this.llSignUpBack = llSignUpBack;
    this.rlHead = rlHead;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.tvContestCountdown = tvContestCountdown;
    this.tvDoingTime = tvDoingTime;
    this.tvDoingTitle = tvDoingTitle;
    this.tvGroup = tvGroup;
    this.tvHeadTitle = tvHeadTitle;
    this.tvJoinNumber = tvJoinNumber;
    this.tvSignUp = tvSignUp;
    this.tvSignUpTime = tvSignUpTime;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root stays detached.
   */
  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never inflated with attachToRoot true. When attachToParent is set,
   * parent.addView runs after inflation, so parent must then be non-null. In both cases bind
   * checks the new root before it is returned.
   */
  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout. The lookups search the views beneath rootView, and
   * the final cast throws ClassCastException when rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivitySignUpDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block with id left at the failing lookup, so only
    // the first missing view in this order is reported, even if several are absent. For example,
    // with tv_group and tv_sign_up both missing, ten lookups pass, the eleventh breaks with id
    // equal to R.id.tv_group, and tv_sign_up is never checked.
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_sign_up;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_back;
      LinearLayout llSignUpBack = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_contest_countdown;
      TextView tvContestCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvContestCountdown == null) {
        break missingId;
      }

      id = R.id.tv_doing_time;
      TextView tvDoingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingTime == null) {
        break missingId;
      }

      id = R.id.tv_doing_title;
      TextView tvDoingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingTitle == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_time;
      TextView tvSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTime == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views.
      return new ActivitySignUpDetailBinding((RelativeLayout) rootView, ivBottomBg, ivHeadBg,
          llSignUp, llSignUpBack, rlHead, rvContent, scrollView, tvContestCountdown, tvDoingTime,
          tvDoingTitle, tvGroup, tvHeadTitle, tvJoinNumber, tvSignUp, tvSignUpTime, v);
    }
    // getResourceName maps the saved id back to its full resource name, one ending in id/tv_group
    // in the example above, which then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
