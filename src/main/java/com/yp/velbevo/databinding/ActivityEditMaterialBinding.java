/*
 * Holds typed references to the views of the activity_edit_material layout, so callers reach them
 * as fields instead of looking them up by ID. Both inflate overloads build the view tree from that
 * layout resource, optionally add it to a parent, and hand the root to bind; bind can also be
 * called directly on a tree that already exists. bind looks up every required child by ID in a
 * fixed order and either passes them all to the private constructor or throws a
 * NullPointerException naming the first ID it could not find. Once built, the object never
 * changes: each field is final and set once, and the binding sets no view properties or listeners.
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

import com.yp.lib_common.view.DecimalScaleRulerView;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout. Instances come only from bind,
 * because the constructor is private, so every public field is known to be non-null once an object
 * exists. The class and its fields are final, so a binding points at the same views for its whole
 * life; binding a new tree means calling bind again and using the new object.
 */
public final class ActivityEditMaterialBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read through getRoot; bind casts the view it receives
   * to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are declared in alphabetical order of name, and bind looks them up in that
   * same order, which decides which ID is reported when several are missing.
   */
  @NonNull
  public final DecimalScaleRulerView heightRulerView;

  /**
   * Ten ImageView fields follow, one per iv_ ID; the binding only holds them and sets no image,
   * visibility or listener.
   */
  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBrithday;

  @NonNull
  public final ImageView ivEditMan;

  @NonNull
  public final ImageView ivEditWoman;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWeight;

  /**
   * Seven LinearLayout fields follow; like every field here they are resolved by ID among the
   * root's descendants, not by position, so moving these views within the XML does not change what
   * gets bound.
   */
  @NonNull
  public final LinearLayout llEditMaterialBack;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llSelectAreaContent;

  @NonNull
  public final LinearLayout llSelectGenderContent;

  @NonNull
  public final LinearLayout llSelectHeightContent;

  @NonNull
  public final LinearLayout llSelectWeightContent;

  @NonNull
  public final LinearLayout llWoman;

  /**
   * Typed as LoadingView, so the view with ID loading must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final LoadingView loading;

  /**
   * Seventeen RelativeLayout fields follow. They are found by searching the subtree of each direct
   * child of the root in turn, so the root itself is never matched, and if two descendants share
   * an ID the one under the earlier child wins.
   */
  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlAreaFinish;

  @NonNull
  public final RelativeLayout rlBrithday;

  @NonNull
  public final RelativeLayout rlEditAvatar;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSelectArea;

  @NonNull
  public final RelativeLayout rlSelectGender;

  @NonNull
  public final RelativeLayout rlSelectGenderFinish;

  @NonNull
  public final RelativeLayout rlSelectHeight;

  @NonNull
  public final RelativeLayout rlSelectHeightFinish;

  @NonNull
  public final RelativeLayout rlSelectWeight;

  @NonNull
  public final RelativeLayout rlSelectWeightFinish;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeight;

  /**
   * Two RecyclerView fields; the binding attaches no adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  /**
   * Fourteen TextView fields follow, and the binding sets no text on any of them; what they show
   * comes from the layout until a caller changes it.
   */
  @NonNull
  public final TextView tvEditAreaShow;

  @NonNull
  public final TextView tvEditBrithdayShow;

  @NonNull
  public final TextView tvEditHeightShow;

  @NonNull
  public final TextView tvEditIntroductionShow;

  @NonNull
  public final TextView tvEditMaterialTitle;

  @NonNull
  public final TextView tvEditNameShow;

  @NonNull
  public final TextView tvEditSexShow;

  @NonNull
  public final TextView tvEditWeightShow;

  @NonNull
  public final TextView tvSelectAreaSure;

  @NonNull
  public final TextView tvSelectGenderSure;

  @NonNull
  public final TextView tvSelectHeight;

  @NonNull
  public final TextView tvSelectHeightSure;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvSelectWeightSure;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View v;

  /**
   * Declared last, so weightRulerView is also the last ID bind checks.
   */
  @NonNull
  public final DecimalScaleRulerView weightRulerView;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the arguments without
   * checking them, so the non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityEditMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull DecimalScaleRulerView heightRulerView, @NonNull ImageView ivArea,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBrithday, @NonNull ImageView ivEditMan,
      @NonNull ImageView ivEditWoman, @NonNull ImageView ivHeight, @NonNull ImageView ivIntroduction,
      @NonNull ImageView ivName, @NonNull ImageView ivSex, @NonNull ImageView ivWeight,
      @NonNull LinearLayout llEditMaterialBack, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llSelectAreaContent, @NonNull LinearLayout llSelectGenderContent,
      @NonNull LinearLayout llSelectHeightContent, @NonNull LinearLayout llSelectWeightContent,
      @NonNull LinearLayout llWoman, @NonNull LoadingView loading, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlAreaFinish, @NonNull RelativeLayout rlBrithday,
      @NonNull RelativeLayout rlEditAvatar, @NonNull RelativeLayout rlHeight,
      @NonNull RelativeLayout rlIntroduction, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlSelectArea, @NonNull RelativeLayout rlSelectGender,
      @NonNull RelativeLayout rlSelectGenderFinish, @NonNull RelativeLayout rlSelectHeight,
      @NonNull RelativeLayout rlSelectHeightFinish, @NonNull RelativeLayout rlSelectWeight,
      @NonNull RelativeLayout rlSelectWeightFinish, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWeight,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince, @NonNull TextView tvEditAreaShow,
      @NonNull TextView tvEditBrithdayShow, @NonNull TextView tvEditHeightShow,
      @NonNull TextView tvEditIntroductionShow, @NonNull TextView tvEditMaterialTitle,
      @NonNull TextView tvEditNameShow, @NonNull TextView tvEditSexShow,
      @NonNull TextView tvEditWeightShow, @NonNull TextView tvSelectAreaSure,
      @NonNull TextView tvSelectGenderSure, @NonNull TextView tvSelectHeight,
      @NonNull TextView tvSelectHeightSure, @NonNull TextView tvSelectWeight,
      @NonNull TextView tvSelectWeightSure, @NonNull View v,
      @NonNull DecimalScaleRulerView weightRulerView) {
    this.rootView = rootView;
    this.heightRulerView = heightRulerView;
    this.ivArea = ivArea;
    this.ivAvatar = ivAvatar;
    this.ivBrithday = ivBrithday;
    this.ivEditMan = ivEditMan;
    this.ivEditWoman = ivEditWoman;
    this.ivHeight = ivHeight;
    this.ivIntroduction = ivIntroduction;
    this.ivName = ivName;
    this.ivSex = ivSex;
    this.ivWeight = ivWeight;
    this.llEditMaterialBack = llEditMaterialBack;
    this.llMan = llMan;
    this.llSelectAreaContent = llSelectAreaContent;
    this.llSelectGenderContent = llSelectGenderContent;
    this.llSelectHeightContent = llSelectHeightContent;
    this.llSelectWeightContent = llSelectWeightContent;
    this.llWoman = llWoman;
    this.loading = loading;
    this.rlArea = rlArea;
    this.rlAreaFinish = rlAreaFinish;
    this.rlBrithday = rlBrithday;
    this.rlEditAvatar = rlEditAvatar;
    this.rlHeight = rlHeight;
    this.rlIntroduction = rlIntroduction;
    this.rlName = rlName;
    this.rlSelectArea = rlSelectArea;
    this.rlSelectGender = rlSelectGender;
    this.rlSelectGenderFinish = rlSelectGenderFinish;
    this.rlSelectHeight = rlSelectHeight;
    this.rlSelectHeightFinish = rlSelectHeightFinish;
    this.rlSelectWeight = rlSelectWeight;
    this.rlSelectWeightFinish = rlSelectWeightFinish;
    this.rlSex = rlSex;
    this.rlTitle = rlTitle;
    this.rlWeight = rlWeight;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvEditAreaShow = tvEditAreaShow;
    this.tvEditBrithdayShow = tvEditBrithdayShow;
    this.tvEditHeightShow = tvEditHeightShow;
    this.tvEditIntroductionShow = tvEditIntroductionShow;
    this.tvEditMaterialTitle = tvEditMaterialTitle;
    this.tvEditNameShow = tvEditNameShow;
    this.tvEditSexShow = tvEditSexShow;
    this.tvEditWeightShow = tvEditWeightShow;
    this.tvSelectAreaSure = tvSelectAreaSure;
    this.tvSelectGenderSure = tvSelectGenderSure;
    this.tvSelectHeight = tvSelectHeight;
    this.tvSelectHeightSure = tvSelectHeightSure;
    this.tvSelectWeight = tvSelectWeight;
    this.tvSelectWeightSure = tvSelectWeightSure;
    this.v = v;
    this.weightRulerView = weightRulerView;
  }

  /**
   * Returns the root view that bind received, the same reference rather than a new view; the
   * RelativeLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent LayoutInflater has no container
   * to build LayoutParams from, so the layout_ attributes on the layout's root element are
   * dropped.
   */
  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_edit_material and binds it. When parent is non-null, its type supplies
   * LayoutParams for the root even when attachToParent is false. Passing attachToParent as true
   * requires a non-null parent; with null, parent.addView throws NullPointerException before bind
   * runs.
   */
  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflate with attachToRoot true returns the
    // parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_edit_material, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding every required ID, and inflates
   * nothing itself. Example: for a tree missing both iv_sex and rv_city, the error names iv_sex,
   * because iv_sex is checked before rv_city in the order below.
   */
  @NonNull
  public static ActivityEditMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labels and local variables live in separate Java namespaces, so this label and the String
    // missingId declared after the block do not clash. Each break jumps to the first statement
    // after the block and skips the return at its end.
    missingId: {
      // id is assigned before each lookup, and this first assignment makes id definitely assigned
      // at every break. A new check added without its own id assignment would make the error name
      // the previous view instead of the missing one.
      id = R.id.heightRulerView;
      // findChildViewById returns a generic type, so the cast to the declared local type happens
      // at this assignment; a view with this ID but of an unrelated class fails with
      // ClassCastException, not with the missing-view message.
      DecimalScaleRulerView heightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (heightRulerView == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_brithday;
      ImageView ivBrithday = ViewBindings.findChildViewById(rootView, id);
      if (ivBrithday == null) {
        break missingId;
      }

      id = R.id.iv_edit_man;
      ImageView ivEditMan = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMan == null) {
        break missingId;
      }

      id = R.id.iv_edit_woman;
      ImageView ivEditWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWoman == null) {
        break missingId;
      }

      id = R.id.iv_height;
      ImageView ivHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeight == null) {
        break missingId;
      }

      id = R.id.iv_introduction;
      ImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.ll_edit_material_back;
      LinearLayout llEditMaterialBack = ViewBindings.findChildViewById(rootView, id);
      if (llEditMaterialBack == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_select_area_content;
      LinearLayout llSelectAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAreaContent == null) {
        break missingId;
      }

      id = R.id.ll_select_gender_content;
      LinearLayout llSelectGenderContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGenderContent == null) {
        break missingId;
      }

      id = R.id.ll_select_height_content;
      LinearLayout llSelectHeightContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHeightContent == null) {
        break missingId;
      }

      id = R.id.ll_select_weight_content;
      LinearLayout llSelectWeightContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWeightContent == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      // The same null check guards the LoadingView as every other view; a LoadingView that is
      // present but of the wrong class fails at this assignment instead.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_area_finish;
      RelativeLayout rlAreaFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaFinish == null) {
        break missingId;
      }

      id = R.id.rl_brithday;
      RelativeLayout rlBrithday = ViewBindings.findChildViewById(rootView, id);
      if (rlBrithday == null) {
        break missingId;
      }

      id = R.id.rl_edit_avatar;
      RelativeLayout rlEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAvatar == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_select_area;
      RelativeLayout rlSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectArea == null) {
        break missingId;
      }

      id = R.id.rl_select_gender;
      RelativeLayout rlSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGender == null) {
        break missingId;
      }

      id = R.id.rl_select_gender_finish;
      RelativeLayout rlSelectGenderFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGenderFinish == null) {
        break missingId;
      }

      id = R.id.rl_select_height;
      RelativeLayout rlSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectHeight == null) {
        break missingId;
      }

      id = R.id.rl_select_height_finish;
      RelativeLayout rlSelectHeightFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectHeightFinish == null) {
        break missingId;
      }

      id = R.id.rl_select_weight;
      RelativeLayout rlSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWeight == null) {
        break missingId;
      }

      id = R.id.rl_select_weight_finish;
      RelativeLayout rlSelectWeightFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWeightFinish == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      // Every lookup in this block ends in a break on null, so no field is optional and a layout
      // lacking any one ID cannot be bound.
      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tv_edit_area_show;
      TextView tvEditAreaShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAreaShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_brithday_show;
      TextView tvEditBrithdayShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBrithdayShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_height_show;
      TextView tvEditHeightShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHeightShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_introduction_show;
      TextView tvEditIntroductionShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditIntroductionShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_material_title;
      TextView tvEditMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_name_show;
      TextView tvEditNameShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNameShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_sex_show;
      TextView tvEditSexShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSexShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_weight_show;
      TextView tvEditWeightShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWeightShow == null) {
        break missingId;
      }

      id = R.id.tv_select_area_sure;
      TextView tvSelectAreaSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAreaSure == null) {
        break missingId;
      }

      id = R.id.tv_select_gender_sure;
      TextView tvSelectGenderSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGenderSure == null) {
        break missingId;
      }

      id = R.id.tv_select_height;
      TextView tvSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeight == null) {
        break missingId;
      }

      id = R.id.tv_select_height_sure;
      TextView tvSelectHeightSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeightSure == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      TextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      id = R.id.tv_select_weight_sure;
      TextView tvSelectWeightSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeightSure == null) {
        break missingId;
      }

      // Looked up as plain View, so this check fails only when the ID is absent, never because of
      // the view's class.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Last check; once it passes, every local declared in the block is non-null.
      id = R.id.weightRulerView;
      DecimalScaleRulerView weightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (weightRulerView == null) {
        break missingId;
      }

      // The cast is the only type check on the root and runs only after all lookups pass, so a
      // root that is not a RelativeLayout but holds every ID throws ClassCastException here.
      // Arguments are positional and several share a type, so they must stay in the constructor's
      // parameter order; swapping two TextViews would still compile and bind the wrong views.
      return new ActivityEditMaterialBinding((RelativeLayout) rootView, heightRulerView, ivArea,
          ivAvatar, ivBrithday, ivEditMan, ivEditWoman, ivHeight, ivIntroduction, ivName, ivSex,
          ivWeight, llEditMaterialBack, llMan, llSelectAreaContent, llSelectGenderContent,
          llSelectHeightContent, llSelectWeightContent, llWoman, loading, rlArea, rlAreaFinish,
          rlBrithday, rlEditAvatar, rlHeight, rlIntroduction, rlName, rlSelectArea, rlSelectGender,
          rlSelectGenderFinish, rlSelectHeight, rlSelectHeightFinish, rlSelectWeight,
          rlSelectWeightFinish, rlSex, rlTitle, rlWeight, rvCity, rvProvince, tvEditAreaShow,
          tvEditBrithdayShow, tvEditHeightShow, tvEditIntroductionShow, tvEditMaterialTitle,
          tvEditNameShow, tvEditSexShow, tvEditWeightShow, tvSelectAreaSure, tvSelectGenderSure,
          tvSelectHeight, tvSelectHeightSure, tvSelectWeight, tvSelectWeightSure, v,
          weightRulerView);
    }
    // This is reached only by a break out of the labeled block, since the success path returns. id
    // still holds the last ID tried, which is the first one that was missing. getResourceName
    // gives the full "package:type/entry" form, so the message reads like "Missing required view
    // with ID: com.yp.velbevo:id/iv_area".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through both inflate overloads to their
    // callers without any throws clause; concat joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
