/*
 * Holds typed references to the twenty-one child views of the activity_scene_detail layout and its
 * RelativeLayout root. The inflate overloads inflate that layout and hand the root to bind, which
 * may also be called on a root inflated elsewhere. bind checks each child for null in a fixed
 * order and builds the object through the private constructor only when all are present. Every
 * public field is therefore non-null once an instance exists. The first child not found stops
 * binding with a NullPointerException naming its resource id.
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

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.view.ShowAllTextView;

public final class ActivitySceneDetailBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llSceneDetailBack;

  /**
   * Declared as RelativeLayout, so the view found under ll_train must be a RelativeLayout or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTrain;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlStartTrain;

  /**
   * The only RecyclerView in this layout. It shows no items until a layout manager and adapter are
   * set, which this class does not do.
   */
  @NonNull
  public final RecyclerView rvSnapshot;

  @NonNull
  public final TextView tvAllRun;

  @NonNull
  public final TextView tvAllRunName;

  @NonNull
  public final TextView tvAllSportsTime;

  @NonNull
  public final TextView tvBurnCalories;

  @NonNull
  public final TextView tvGrade;

  /**
   * The one field of type ShowAllTextView. bind requires the view under tv_introduction to be of
   * that type, since the typed assignment would otherwise throw ClassCastException.
   */
  @NonNull
  public final ShowAllTextView tvIntroduction;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvSnapshotName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private: bind alone calls it, after every lookup has returned non-null.
   */
  private ActivitySceneDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverBg, @NonNull ImageView ivVip,
      @NonNull LinearLayout llSceneDetailBack, @NonNull RelativeLayout llTrain,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlStartTrain, @NonNull RecyclerView rvSnapshot,
      @NonNull TextView tvAllRun, @NonNull TextView tvAllRunName,
      @NonNull TextView tvAllSportsTime, @NonNull TextView tvBurnCalories,
      @NonNull TextView tvGrade, @NonNull ShowAllTextView tvIntroduction,
      @NonNull TextView tvLookNum, @NonNull TextView tvSnapshotName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivCoverBg = ivCoverBg;
    this.ivVip = ivVip;
    this.llSceneDetailBack = llSceneDetailBack;
    this.llTrain = llTrain;
    this.loadingView = loadingView;
    this.rlCover = rlCover;
    this.rlOne = rlOne;
    this.rlShare = rlShare;
    this.rlStartTrain = rlStartTrain;
    this.rvSnapshot = rvSnapshot;
    this.tvAllRun = tvAllRun;
    this.tvAllRunName = tvAllRunName;
    this.tvAllSportsTime = tvAllSportsTime;
    this.tvBurnCalories = tvBurnCalories;
    this.tvGrade = tvGrade;
    this.tvIntroduction = tvIntroduction;
    this.tvLookNum = tvLookNum;
    this.tvSnapshotName = tvSnapshotName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_scene_detail, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it. bind runs
    // afterwards, so a missing child still throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order and decides which id is reported
      // when several children are missing.
      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_scene_detail_back;
      LinearLayout llSceneDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llSceneDetailBack == null) {
        break missingId;
      }

      id = R.id.ll_train;
      RelativeLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_start_train;
      RelativeLayout rlStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTrain == null) {
        break missingId;
      }

      id = R.id.rv_snapshot;
      RecyclerView rvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (rvSnapshot == null) {
        break missingId;
      }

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

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      ShowAllTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_snapshot_name;
      TextView tvSnapshotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapshotName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ActivitySceneDetailBinding((RelativeLayout) rootView, ivCoverBg, ivVip,
          llSceneDetailBack, llTrain, loadingView, rlCover, rlOne, rlShare, rlStartTrain, rvSnapshot,
          tvAllRun, tvAllRunName, tvAllSportsTime, tvBurnCalories, tvGrade, tvIntroduction,
          tvLookNum, tvSnapshotName, tvSubtitle, tvTitle, tvTitleName);
    }
    // Example: if tv_grade is absent but all earlier children are present, the break leaves id at
    // tv_grade's id. The message then ends in its full resource name, and later children such as
    // tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
