/*
 * Holds typed references to every view of the farm screen's layout so callers can use them without
 * looking each one up by id. The layout is turned into views by one of the two inflate methods,
 * and both pass the result to bind. bind looks up each child view by id, in a fixed order, and
 * stops at the first one that is missing with a NullPointerException naming that id. Only when
 * every lookup succeeds does it call the private constructor, which stores the root and all found
 * views in final fields. The binding keeps no other state, so its references stay valid only as
 * long as the inflated view tree is in use.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFarmBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind stores the same object in rlRoot as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor, is never null after bind succeeds, and
   * points into the tree under rootView.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChick;

  @NonNull
  public final ImageView ivChickNest;

  @NonNull
  public final ImageView ivChickPots;

  @NonNull
  public final ImageView ivFarmAvatar;

  @NonNull
  public final ImageView ivFarmBg;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llBottomAlreadyExchange;

  @NonNull
  public final LinearLayout llBottomBackpackContent;

  @NonNull
  public final LinearLayout llBottomCityLeaderboard;

  @NonNull
  public final LinearLayout llBottomExchange;

  @NonNull
  public final LinearLayout llBottomLeaderboardContent;

  @NonNull
  public final LinearLayout llBottomNationalLeaderboard;

  @NonNull
  public final LinearLayout llFarmBack;

  /**
   * Typed as ProgressBar, so progress values can be set directly without casting.
   */
  @NonNull
  public final ProgressBar progressEgg;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlBottomBackpack;

  @NonNull
  public final RelativeLayout rlBottomBackpackFinish;

  /**
   * Declared as LinearLayout, not RelativeLayout, because bind looks it up and assigns it with
   * that type; code that changes its layout params must use LinearLayout's.
   */
  @NonNull
  public final LinearLayout rlBottomLeaderboard;

  @NonNull
  public final RelativeLayout rlBottomLeaderboardFinish;

  @NonNull
  public final RelativeLayout rlFarmRaiders;

  @NonNull
  public final RelativeLayout rlFeeding;

  @NonNull
  public final RelativeLayout rlLeaderboard;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlReceipt;

  /**
   * The same object as rootView, since bind casts the root rather than searching for this id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The three RecyclerView fields only reference the lists; adapters and layout managers must be
   * attached by the caller before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvBottomAlreadyExchange;

  @NonNull
  public final RecyclerView rvBottomExchange;

  @NonNull
  public final RecyclerView rvBottomLeaderboard;

  /**
   * Typed as the third-party SmartRefreshLayout from the imported refresh library, so its refresh
   * and load-more API is available directly.
   */
  @NonNull
  public final SmartRefreshLayout srBottomBackpack;

  @NonNull
  public final SmartRefreshLayout srBottomLeaderboard;

  @NonNull
  public final TextView tvBottomAlreadyExchange;

  @NonNull
  public final TextView tvBottomCityLeaderboard;

  @NonNull
  public final TextView tvBottomExchange;

  @NonNull
  public final TextView tvBottomNationalLeaderboard;

  @NonNull
  public final TextView tvEggNum;

  @NonNull
  public final TextView tvEggProportion;

  @NonNull
  public final TextView tvFarmIntegral;

  @NonNull
  public final TextView tvFatBurningPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  /**
   * The select indicators and the divider are typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View vBottomAlreadyExchangeSelect;

  @NonNull
  public final View vBottomCityLeaderboardSelect;

  @NonNull
  public final View vBottomExchangeSelect;

  @NonNull
  public final View vBottomNationalLeaderboardSelect;

  @NonNull
  public final View vDividingLine;

  /**
   * Private so that only bind creates instances, which means every argument has already been
   * checked for null; the arguments must follow the field order exactly because many share a type
   * and a swap would not fail to compile.
   */
  private ActivityFarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChick, @NonNull ImageView ivChickNest, @NonNull ImageView ivChickPots,
      @NonNull ImageView ivFarmAvatar, @NonNull ImageView ivFarmBg, @NonNull ImageView ivHouse,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llBottomAlreadyExchange,
      @NonNull LinearLayout llBottomBackpackContent, @NonNull LinearLayout llBottomCityLeaderboard,
      @NonNull LinearLayout llBottomExchange, @NonNull LinearLayout llBottomLeaderboardContent,
      @NonNull LinearLayout llBottomNationalLeaderboard, @NonNull LinearLayout llFarmBack,
      @NonNull ProgressBar progressEgg, @NonNull RelativeLayout rlBackpack,
      @NonNull RelativeLayout rlBottomBackpack, @NonNull RelativeLayout rlBottomBackpackFinish,
      @NonNull LinearLayout rlBottomLeaderboard, @NonNull RelativeLayout rlBottomLeaderboardFinish,
      @NonNull RelativeLayout rlFarmRaiders, @NonNull RelativeLayout rlFeeding,
      @NonNull RelativeLayout rlLeaderboard, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlReceipt,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBottomAlreadyExchange, @NonNull RecyclerView rvBottomExchange,
      @NonNull RecyclerView rvBottomLeaderboard, @NonNull SmartRefreshLayout srBottomBackpack,
      @NonNull SmartRefreshLayout srBottomLeaderboard, @NonNull TextView tvBottomAlreadyExchange,
      @NonNull TextView tvBottomCityLeaderboard, @NonNull TextView tvBottomExchange,
      @NonNull TextView tvBottomNationalLeaderboard, @NonNull TextView tvEggNum,
      @NonNull TextView tvEggProportion, @NonNull TextView tvFarmIntegral,
      @NonNull TextView tvFatBurningPoints, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrder, @NonNull View vBottomAlreadyExchangeSelect,
      @NonNull View vBottomCityLeaderboardSelect, @NonNull View vBottomExchangeSelect,
      @NonNull View vBottomNationalLeaderboardSelect, @NonNull View vDividingLine) {
    // Only stores the references; it does no lookup, copying or validation of its own.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChick = ivChick;
    this.ivChickNest = ivChickNest;
    this.ivChickPots = ivChickPots;
    this.ivFarmAvatar = ivFarmAvatar;
    this.ivFarmBg = ivFarmBg;
    this.ivHouse = ivHouse;
    this.ivMedal = ivMedal;
    this.llBottomAlreadyExchange = llBottomAlreadyExchange;
    this.llBottomBackpackContent = llBottomBackpackContent;
    this.llBottomCityLeaderboard = llBottomCityLeaderboard;
    this.llBottomExchange = llBottomExchange;
    this.llBottomLeaderboardContent = llBottomLeaderboardContent;
    this.llBottomNationalLeaderboard = llBottomNationalLeaderboard;
    this.llFarmBack = llFarmBack;
    this.progressEgg = progressEgg;
    this.rlBackpack = rlBackpack;
    this.rlBottomBackpack = rlBottomBackpack;
    this.rlBottomBackpackFinish = rlBottomBackpackFinish;
    this.rlBottomLeaderboard = rlBottomLeaderboard;
    this.rlBottomLeaderboardFinish = rlBottomLeaderboardFinish;
    this.rlFarmRaiders = rlFarmRaiders;
    this.rlFeeding = rlFeeding;
    this.rlLeaderboard = rlLeaderboard;
    this.rlPosition = rlPosition;
    this.rlProgress = rlProgress;
    this.rlReceipt = rlReceipt;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rvBottomAlreadyExchange = rvBottomAlreadyExchange;
    this.rvBottomExchange = rvBottomExchange;
    this.rvBottomLeaderboard = rvBottomLeaderboard;
    this.srBottomBackpack = srBottomBackpack;
    this.srBottomLeaderboard = srBottomLeaderboard;
    this.tvBottomAlreadyExchange = tvBottomAlreadyExchange;
    this.tvBottomCityLeaderboard = tvBottomCityLeaderboard;
    this.tvBottomExchange = tvBottomExchange;
    this.tvBottomNationalLeaderboard = tvBottomNationalLeaderboard;
    this.tvEggNum = tvEggNum;
    this.tvEggProportion = tvEggProportion;
    this.tvFarmIntegral = tvFarmIntegral;
    this.tvFatBurningPoints = tvFatBurningPoints;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.vBottomAlreadyExchangeSelect = vBottomAlreadyExchangeSelect;
    this.vBottomCityLeaderboardSelect = vBottomCityLeaderboardSelect;
    this.vBottomExchangeSelect = vBottomExchangeSelect;
    this.vBottomNationalLeaderboardSelect = vBottomNationalLeaderboardSelect;
    this.vDividingLine = vDividingLine;
  }

  /**
   * Returns the stored root, typed as RelativeLayout, which is what a screen passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns the binding; parent must be
   * non-null when attachToParent is true, otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than
    // parent; parent is still passed so its layout params can be created for the root.
    View root = inflater.inflate(R.layout.activity_farm, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the root as the returned view while still
      // honouring attachToParent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree whose root must be a RelativeLayout; otherwise the
   * cast throws a ClassCastException. Each id is looked up in the order written, and the first one
   * missing ends the lookups, so only that id is reported even when several are missing.
   */
  @NonNull
  public static ActivityFarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id always holds the last id attempted, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the root's children and their descendants and returns the first
      // match. Its result is assigned to the declared type, so a view that has this id but another
      // class fails with a ClassCastException rather than being reported as missing.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        // Example: if iv_avatar is present but iv_chick is not, id was set to R.id.iv_chick one
        // step earlier, so the break leads to an exception naming iv_chick.
        break missingId;
      }

      id = R.id.iv_chick;
      ImageView ivChick = ViewBindings.findChildViewById(rootView, id);
      if (ivChick == null) {
        break missingId;
      }

      id = R.id.iv_chick_nest;
      ImageView ivChickNest = ViewBindings.findChildViewById(rootView, id);
      if (ivChickNest == null) {
        break missingId;
      }

      id = R.id.iv_chick_pots;
      ImageView ivChickPots = ViewBindings.findChildViewById(rootView, id);
      if (ivChickPots == null) {
        break missingId;
      }

      id = R.id.iv_farm_avatar;
      ImageView ivFarmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmAvatar == null) {
        break missingId;
      }

      id = R.id.iv_farm_bg;
      ImageView ivFarmBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmBg == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_bottom_already_exchange;
      LinearLayout llBottomAlreadyExchange = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAlreadyExchange == null) {
        break missingId;
      }

      id = R.id.ll_bottom_backpack_content;
      LinearLayout llBottomBackpackContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBackpackContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_city_leaderboard;
      LinearLayout llBottomCityLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCityLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_bottom_exchange;
      LinearLayout llBottomExchange = ViewBindings.findChildViewById(rootView, id);
      if (llBottomExchange == null) {
        break missingId;
      }

      id = R.id.ll_bottom_leaderboard_content;
      LinearLayout llBottomLeaderboardContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeaderboardContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_national_leaderboard;
      LinearLayout llBottomNationalLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNationalLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_farm_back;
      LinearLayout llFarmBack = ViewBindings.findChildViewById(rootView, id);
      if (llFarmBack == null) {
        break missingId;
      }

      id = R.id.progress_egg;
      ProgressBar progressEgg = ViewBindings.findChildViewById(rootView, id);
      if (progressEgg == null) {
        break missingId;
      }

      id = R.id.rl_backpack;
      RelativeLayout rlBackpack = ViewBindings.findChildViewById(rootView, id);
      if (rlBackpack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_backpack;
      RelativeLayout rlBottomBackpack = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBackpack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_backpack_finish;
      RelativeLayout rlBottomBackpackFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBackpackFinish == null) {
        break missingId;
      }

      id = R.id.rl_bottom_leaderboard;
      // Assigned to a LinearLayout variable, so the layout must declare this id on a LinearLayout
      // or the assignment fails with a cast error.
      LinearLayout rlBottomLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLeaderboard == null) {
        break missingId;
      }

      id = R.id.rl_bottom_leaderboard_finish;
      RelativeLayout rlBottomLeaderboardFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLeaderboardFinish == null) {
        break missingId;
      }

      id = R.id.rl_farm_raiders;
      RelativeLayout rlFarmRaiders = ViewBindings.findChildViewById(rootView, id);
      if (rlFarmRaiders == null) {
        break missingId;
      }

      id = R.id.rl_feeding;
      RelativeLayout rlFeeding = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeding == null) {
        break missingId;
      }

      id = R.id.rl_leaderboard;
      RelativeLayout rlLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderboard == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_receipt;
      RelativeLayout rlReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rlReceipt == null) {
        break missingId;
      }

      // rl_root is the root itself, not one of its children, so it is taken from the root directly
      // instead of being searched for; if the root is not a RelativeLayout, the ClassCastException
      // is thrown here, before rl_title and later ids are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bottom_already_exchange;
      RecyclerView rvBottomAlreadyExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomAlreadyExchange == null) {
        break missingId;
      }

      id = R.id.rv_bottom_exchange;
      RecyclerView rvBottomExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomExchange == null) {
        break missingId;
      }

      id = R.id.rv_bottom_leaderboard;
      RecyclerView rvBottomLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomLeaderboard == null) {
        break missingId;
      }

      // Both refresh containers must exist and be SmartRefreshLayout instances, or bind fails at
      // this step.
      id = R.id.sr_bottom_backpack;
      SmartRefreshLayout srBottomBackpack = ViewBindings.findChildViewById(rootView, id);
      if (srBottomBackpack == null) {
        break missingId;
      }

      id = R.id.sr_bottom_leaderboard;
      SmartRefreshLayout srBottomLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (srBottomLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_bottom_already_exchange;
      TextView tvBottomAlreadyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAlreadyExchange == null) {
        break missingId;
      }

      id = R.id.tv_bottom_city_leaderboard;
      TextView tvBottomCityLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCityLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_bottom_exchange;
      TextView tvBottomExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExchange == null) {
        break missingId;
      }

      id = R.id.tv_bottom_national_leaderboard;
      TextView tvBottomNationalLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNationalLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_egg_num;
      TextView tvEggNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEggNum == null) {
        break missingId;
      }

      id = R.id.tv_egg_proportion;
      TextView tvEggProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEggProportion == null) {
        break missingId;
      }

      id = R.id.tv_farm_integral;
      TextView tvFarmIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmIntegral == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning_points;
      TextView tvFatBurningPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurningPoints == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The lookups are independent of one another, so their order decides only which id gets
      // reported when more than one is missing.
      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.v_bottom_already_exchange_select;
      View vBottomAlreadyExchangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (vBottomAlreadyExchangeSelect == null) {
        break missingId;
      }

      id = R.id.v_bottom_city_leaderboard_select;
      View vBottomCityLeaderboardSelect = ViewBindings.findChildViewById(rootView, id);
      if (vBottomCityLeaderboardSelect == null) {
        break missingId;
      }

      id = R.id.v_bottom_exchange_select;
      View vBottomExchangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (vBottomExchangeSelect == null) {
        break missingId;
      }

      id = R.id.v_bottom_national_leaderboard_select;
      View vBottomNationalLeaderboardSelect = ViewBindings.findChildViewById(rootView, id);
      if (vBottomNationalLeaderboardSelect == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all of them were found.
      id = R.id.v_dividing_line;
      View vDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividingLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and rlRoot end up as
      // the same object.
      return new ActivityFarmBinding((RelativeLayout) rootView, ivAvatar, ivChick, ivChickNest,
          ivChickPots, ivFarmAvatar, ivFarmBg, ivHouse, ivMedal, llBottomAlreadyExchange,
          llBottomBackpackContent, llBottomCityLeaderboard, llBottomExchange,
          llBottomLeaderboardContent, llBottomNationalLeaderboard, llFarmBack, progressEgg,
          rlBackpack, rlBottomBackpack, rlBottomBackpackFinish, rlBottomLeaderboard,
          rlBottomLeaderboardFinish, rlFarmRaiders, rlFeeding, rlLeaderboard, rlPosition,
          rlProgress, rlReceipt, rlRoot, rlTitle, rvBottomAlreadyExchange, rvBottomExchange,
          rvBottomLeaderboard, srBottomBackpack, srBottomLeaderboard, tvBottomAlreadyExchange,
          tvBottomCityLeaderboard, tvBottomExchange, tvBottomNationalLeaderboard, tvEggNum,
          tvEggProportion, tvFarmIntegral, tvFatBurningPoints, tvName, tvNum, tvOrder,
          vBottomAlreadyExchangeSelect, vBottomCityLeaderboardSelect, vBottomExchangeSelect,
          vBottomNationalLeaderboardSelect, vDividingLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name in the form
    // package:id/entry, for example ending in id/tv_name when tv_name was missing; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps the NonNull contract on the
    // result, so callers never need to check it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
