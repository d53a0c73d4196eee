/*
 * Binds the course detail content layout to typed view references. One of the two inflate
 * overloads or bind produces an instance. inflate only inflates the layout and passes the root to
 * bind. bind looks up 33 child views in a fixed order and stops at the first one that is absent,
 * then reports it by resource name. Because only bind calls the private constructor, and only
 * after every lookup has succeeded, each public field of a returned binding holds a non-null view.
 * These fields are final, so they stay fixed for the binding's lifetime.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.view.ShowAllTextView;

/**
 * Instances hold no state beyond the root and its child views, so a new binding from bind on the
 * same root finds the same views.
 */
public final class ItemCourseDetailContentBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it through getRoot, which fixes the
   * root type of the layout to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCourseBg;

  @NonNull
  public final ImageView ivCourseDetailCoachAvatar;

  @NonNull
  public final ImageView ivCourseDetailUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCourseCommentEdit;

  @NonNull
  public final LinearLayout llSportsSettlementBack;

  @NonNull
  public final LinearLayout llSportsSettlementShare;

  /**
   * Typed as RelativeLayout despite its prefix, so the layout tag for this id must stay a
   * RelativeLayout or the lookup in bind ends in a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTrain;

  @NonNull
  public final RelativeLayout rlCoach;

  @NonNull
  public final RelativeLayout rlCourseVideo;

  @NonNull
  public final RelativeLayout rlFocus;

  @NonNull
  public final RewriteRecyclerView rvCourseComment;

  @NonNull
  public final RewriteRecyclerView rvCourseRecommend;

  @NonNull
  public final RewriteRecyclerView rvCourseTrain;

  /**
   * Its id comes from the common library's R class, not this app's, so the layout must tag the
   * view with that library's id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAllRun;

  @NonNull
  public final TextView tvAllRunName;

  @NonNull
  public final TextView tvAllSportsTime;

  @NonNull
  public final TextView tvBurnCalories;

  @NonNull
  public final TextView tvCourseCommentAllNum;

  @NonNull
  public final TextView tvCourseDetailCoachIntroduction;

  @NonNull
  public final TextView tvCourseDetailCoachName;

  @NonNull
  public final TextView tvCourseDetailDeviceType;

  @NonNull
  public final TextView tvCourseDetailHottest;

  @NonNull
  public final TextView tvCourseDetailLookNum;

  @NonNull
  public final TextView tvCourseDetailNewest;

  @NonNull
  public final TextView tvCourseDetailTime;

  @NonNull
  public final TextView tvCourseDetailTitle;

  @NonNull
  public final TextView tvCourseDetailTrainGrade;

  @NonNull
  public final TextView tvCourseDetailUserCommentShow;

  @NonNull
  public final ShowAllTextView tvCourseIntroduction;

  @NonNull
  public final TextView tvFocus;

  /**
   * Private so that bind is the only way in; bind calls it only after all 33 lookups returned
   * non-null, which is what backs the NonNull annotations on the fields.
   */
  private ItemCourseDetailContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivCourseBg, @NonNull ImageView ivCourseDetailCoachAvatar,
      @NonNull ImageView ivCourseDetailUserAvatar, @NonNull ImageView ivVip,
      @NonNull LinearLayout llCourseCommentEdit, @NonNull LinearLayout llSportsSettlementBack,
      @NonNull LinearLayout llSportsSettlementShare, @NonNull RelativeLayout llTrain,
      @NonNull RelativeLayout rlCoach, @NonNull RelativeLayout rlCourseVideo,
      @NonNull RelativeLayout rlFocus, @NonNull RewriteRecyclerView rvCourseComment,
      @NonNull RewriteRecyclerView rvCourseRecommend, @NonNull RewriteRecyclerView rvCourseTrain,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout sr, @NonNull TextView tvAllRun,
      @NonNull TextView tvAllRunName, @NonNull TextView tvAllSportsTime,
      @NonNull TextView tvBurnCalories, @NonNull TextView tvCourseCommentAllNum,
      @NonNull TextView tvCourseDetailCoachIntroduction, @NonNull TextView tvCourseDetailCoachName,
      @NonNull TextView tvCourseDetailDeviceType, @NonNull TextView tvCourseDetailHottest,
      @NonNull TextView tvCourseDetailLookNum, @NonNull TextView tvCourseDetailNewest,
      @NonNull TextView tvCourseDetailTime, @NonNull TextView tvCourseDetailTitle,
      @NonNull TextView tvCourseDetailTrainGrade, @NonNull TextView tvCourseDetailUserCommentShow,
      @NonNull ShowAllTextView tvCourseIntroduction, @NonNull TextView tvFocus) {
    this.rootView = rootView;
    this.ivCourseBg = ivCourseBg;
    this.ivCourseDetailCoachAvatar = ivCourseDetailCoachAvatar;
    this.ivCourseDetailUserAvatar = ivCourseDetailUserAvatar;
    this.ivVip = ivVip;
    this.llCourseCommentEdit = llCourseCommentEdit;
    this.llSportsSettlementBack = llSportsSettlementBack;
    this.llSportsSettlementShare = llSportsSettlementShare;
    this.llTrain = llTrain;
    this.rlCoach = rlCoach;
    this.rlCourseVideo = rlCourseVideo;
    this.rlFocus = rlFocus;
    this.rvCourseComment = rvCourseComment;
    this.rvCourseRecommend = rvCourseRecommend;
    this.rvCourseTrain = rvCourseTrain;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvAllRun = tvAllRun;
    this.tvAllRunName = tvAllRunName;
    this.tvAllSportsTime = tvAllSportsTime;
    this.tvBurnCalories = tvBurnCalories;
    this.tvCourseCommentAllNum = tvCourseCommentAllNum;
    this.tvCourseDetailCoachIntroduction = tvCourseDetailCoachIntroduction;
    this.tvCourseDetailCoachName = tvCourseDetailCoachName;
    this.tvCourseDetailDeviceType = tvCourseDetailDeviceType;
    this.tvCourseDetailHottest = tvCourseDetailHottest;
    this.tvCourseDetailLookNum = tvCourseDetailLookNum;
    this.tvCourseDetailNewest = tvCourseDetailNewest;
    this.tvCourseDetailTime = tvCourseDetailTime;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvCourseDetailTrainGrade = tvCourseDetailTrainGrade;
    this.tvCourseDetailUserCommentShow = tvCourseDetailUserCommentShow;
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvFocus = tvFocus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received and cast, so it is the view to attach
    // or display for this binding.
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root gets layout params from parent
    // while attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.item_course_detail_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup: a break skips the constructor
    // call and falls through to the error path with id still holding the failing lookup's id.
    missingId: {
      id = R.id.iv_course_bg;
      // ViewBindings.findChildViewById searches beneath rootView, through its children, and
      // returns null when no view with the id is found. That null is what each check below tests.
      ImageView ivCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_coach_avatar;
      ImageView ivCourseDetailCoachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailCoachAvatar == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_user_avatar;
      ImageView ivCourseDetailUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_course_comment_edit;
      LinearLayout llCourseCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCommentEdit == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_back;
      LinearLayout llSportsSettlementBack = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementBack == null) {
        break missingId;
      }

      id = R.id.ll_sports_settlement_share;
      LinearLayout llSportsSettlementShare = ViewBindings.findChildViewById(rootView, id);
      if (llSportsSettlementShare == null) {
        break missingId;
      }

      id = R.id.ll_train;
      RelativeLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.rl_coach;
      RelativeLayout rlCoach = ViewBindings.findChildViewById(rootView, id);
      if (rlCoach == null) {
        break missingId;
      }

      id = R.id.rl_course_video;
      RelativeLayout rlCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseVideo == null) {
        break missingId;
      }

      id = R.id.rl_focus;
      RelativeLayout rlFocus = ViewBindings.findChildViewById(rootView, id);
      if (rlFocus == null) {
        break missingId;
      }

      id = R.id.rv_course_comment;
      RewriteRecyclerView rvCourseComment = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseComment == null) {
        break missingId;
      }

      id = R.id.rv_course_recommend;
      RewriteRecyclerView rvCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseRecommend == null) {
        break missingId;
      }

      id = R.id.rv_course_train;
      RewriteRecyclerView rvCourseTrain = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTrain == null) {
        break missingId;
      }

      // The same lookup pattern applies, but with the common library's id constant. If this view
      // is missing, the error message names a resource from that library's package.
      id = com.yp.lib_common.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // tv_all_run and tv_focus are both absent, the 16 lookups before this one succeed, the break
      // happens here, and the message names tv_all_run.
      id = R.id.tv_all_run;
      TextView tvAllRun = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRun == null) {
        break missingId;
      }

      id = R.id.tv_all_run_name;
      TextView tvAllRunName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRunName == null) {
        break missingId;
      }

      id = R.id.tv_all_sports_time;
      TextView tvAllSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_burn_calories;
      TextView tvBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCalories == null) {
        break missingId;
      }

      id = R.id.tv_course_comment_all_num;
      TextView tvCourseCommentAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentAllNum == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_coach_introduction;
      TextView tvCourseDetailCoachIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailCoachIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_coach_name;
      TextView tvCourseDetailCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailCoachName == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_device_type;
      TextView tvCourseDetailDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_hottest;
      TextView tvCourseDetailHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailHottest == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_look_num;
      TextView tvCourseDetailLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailLookNum == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_newest;
      TextView tvCourseDetailNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailNewest == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_time;
      TextView tvCourseDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_train_grade;
      TextView tvCourseDetailTrainGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTrainGrade == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_user_comment_show;
      TextView tvCourseDetailUserCommentShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailUserCommentShow == null) {
        break missingId;
      }

      id = R.id.tv_course_introduction;
      ShowAllTextView tvCourseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout. The arguments
      // must follow the constructor's parameter order exactly, because many share a type. Swapping
      // two TextViews would still compile but bind the wrong fields.
      return new ItemCourseDetailContentBinding((CoordinatorLayout) rootView, ivCourseBg,
          ivCourseDetailCoachAvatar, ivCourseDetailUserAvatar, ivVip, llCourseCommentEdit,
          llSportsSettlementBack, llSportsSettlementShare, llTrain, rlCoach, rlCourseVideo, rlFocus,
          rvCourseComment, rvCourseRecommend, rvCourseTrain, scrollView, sr, tvAllRun, tvAllRunName,
          tvAllSportsTime, tvBurnCalories, tvCourseCommentAllNum, tvCourseDetailCoachIntroduction,
          tvCourseDetailCoachName, tvCourseDetailDeviceType, tvCourseDetailHottest,
          tvCourseDetailLookNum, tvCourseDetailNewest, tvCourseDetailTime, tvCourseDetailTitle,
          tvCourseDetailTrainGrade, tvCourseDetailUserCommentShow, tvCourseIntroduction, tvFocus);
    }
    // getResourceName turns the int id left by the failed lookup into its full name, in the
    // package:type/entry form, so the message shows which view is missing rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view only; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
