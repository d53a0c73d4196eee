/*
 * Holds typed references to the views of the activity_clock_in_sign_up_detail layout, so callers
 * do not have to look up ids repeatedly. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind on a view that is already
 * inflated. bind resolves all sixteen child views by id before it calls the private constructor,
 * so every public field is non-null once an instance exists. getRoot returns the top view, which
 * the caller places in an activity or a parent.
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

public final class ActivityClockInSignUpDetailBinding implements ViewBinding {
  /**
   * The layout's top view, read only through getRoot; bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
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

  /**
   * Typed as a plain View, so callers get only View methods whatever element the layout declares
   * for this id.
   */
  @NonNull
  public final View v;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   */
  private ActivityClockInSignUpDetailBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityClockInSignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInSignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root, which bind needs; with true
    // it would return the parent instead. When a parent is given, it is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_clock_in_sign_up_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInSignUpDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup leaves this block with a single break and skips the return, landing on
    // the error path below.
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

      // The only id in this method resolved from lib_common's R class; the id for v comes from the
      // pictureviewer R class, and all the others come from this app's R.
      id = com.yp.lib_common.R.id.scroll_view;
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

      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityClockInSignUpDetailBinding((RelativeLayout) rootView, ivBottomBg, ivHeadBg,
          llSignUp, llSignUpBack, rlHead, rvContent, scrollView, tvContestCountdown, tvDoingTime,
          tvDoingTitle, tvGroup, tvHeadTitle, tvJoinNumber, tvSignUp, tvSignUpTime, v);
    }
    // id still holds the lookup that failed. For example, if tv_doing_time is absent, the eight
    // earlier views were found and the message names tv_doing_time in package:type/entry form.
    // getResourceName itself throws Resources.NotFoundException for an id the root's resources
    // don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
