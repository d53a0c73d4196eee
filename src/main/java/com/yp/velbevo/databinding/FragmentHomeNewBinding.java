/*
 * Gives typed, non-null references to the views of the fragment_home_new layout, so callers need
 * not look each one up. Creation runs through inflate, which inflates the layout and may attach it
 * to a parent, and then through bind, which finds each required child by id below the root and
 * passes them all to the private constructor. bind can also be called alone on a tree inflated
 * elsewhere. Every view field is final and set once, so a binding never changes which views it
 * points at. An instance exists only when all 49 lookups succeed and the root is a RelativeLayout;
 * otherwise bind throws first.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.GreenCircleProgressView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.lib_common.view.YellowCircleProgressView;
import com.yp.velbevo.R;

/**
 * Immutable holder for one inflated view tree; it keeps no other state, and the private
 * constructor means bind is the only way to get an instance.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a view bind found under rootView,
   * so it stays non-null and points into this same tree for the life of the binding.
   */
  @NonNull
  public final Banner bannerMatch;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final GreenCircleProgressView circleProgressGreen;

  @NonNull
  public final YellowCircleProgressView circleProgressYellow;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgOne;

  @NonNull
  public final ImageView ivBlueToothContentStatus;

  @NonNull
  public final ImageView ivBlueToothStatus;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHomeEvents;

  @NonNull
  public final LinearLayout llBlueToothList;

  @NonNull
  public final LinearLayout llBlueToothStatus;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final LinearLayout llFunRun;

  @NonNull
  public final LinearLayout llHomeSportsDataContent;

  @NonNull
  public final LinearLayout llPlanSports;

  @NonNull
  public final LinearLayout llRealistic;

  @NonNull
  public final LinearLayout llScenesRun;

  /**
   * Declared as RelativeLayout and filled from the view with this id, so if the layout gives that
   * id to another kind of view, bind fails with ClassCastException rather than returning a
   * binding.
   */
  @NonNull
  public final RelativeLayout llSelectDeviceType;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAgainScan;

  @NonNull
  public final RelativeLayout rlBlueTooth;

  @NonNull
  public final RelativeLayout rlBlueToothConnect;

  @NonNull
  public final RelativeLayout rlBlueToothContent;

  @NonNull
  public final RelativeLayout rlBlueToothListFinish;

  @NonNull
  public final RelativeLayout rlFreeFinish;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlPointsMall;

  @NonNull
  public final RelativeLayout rlRemoteControl;

  /**
   * Has its own id and lookup, separate from llSelectDeviceType, so both views must exist for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout rlSelectDeviceType;

  @NonNull
  public final RelativeLayout rlSetTarget;

  @NonNull
  public final RelativeLayout rlSportsTimeContent;

  @NonNull
  public final RecyclerView rvBlueTooth;

  @NonNull
  public final RewriteRecyclerView rvHomeContent;

  @NonNull
  public final RewriteRecyclerView rvHomeDeviceType;

  @NonNull
  public final RecyclerView rvSelectDeviceType;

  @NonNull
  public final RewriteRecyclerView rvStar;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * The SmartRefreshLayout; bind finds it by id like any other child, so it must sit somewhere
   * below rootView.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAgainConnect;

  @NonNull
  public final TextView tvAgainScan;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHomeEnergyConsumption;

  @NonNull
  public final TextView tvHomeFragmentOne;

  @NonNull
  public final TextView tvHomeFragmentTwo;

  @NonNull
  public final TextView tvMaxSportsTime;

  @NonNull
  public final TextView tvSportsTime;

  /**
   * Parameters follow the same order as the fields, and bind passes them by position; since many
   * share a type, such as the nine TextViews, swapping two in a call would still compile but would
   * wire a field to the wrong view.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerMatch,
      @NonNull Banner bannerTop, @NonNull GreenCircleProgressView circleProgressGreen,
      @NonNull YellowCircleProgressView circleProgressYellow, @NonNull ClassicsHeader classHeader,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgOne, @NonNull ImageView ivBlueToothContentStatus,
      @NonNull ImageView ivBlueToothStatus, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivHomeEvents, @NonNull LinearLayout llBlueToothList,
      @NonNull LinearLayout llBlueToothStatus, @NonNull LinearLayout llEvents,
      @NonNull LinearLayout llFunRun, @NonNull LinearLayout llHomeSportsDataContent,
      @NonNull LinearLayout llPlanSports, @NonNull LinearLayout llRealistic,
      @NonNull LinearLayout llScenesRun, @NonNull RelativeLayout llSelectDeviceType,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlAgainScan,
      @NonNull RelativeLayout rlBlueTooth, @NonNull RelativeLayout rlBlueToothConnect,
      @NonNull RelativeLayout rlBlueToothContent, @NonNull RelativeLayout rlBlueToothListFinish,
      @NonNull RelativeLayout rlFreeFinish, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlPointsMall, @NonNull RelativeLayout rlRemoteControl,
      @NonNull RelativeLayout rlSelectDeviceType, @NonNull RelativeLayout rlSetTarget,
      @NonNull RelativeLayout rlSportsTimeContent, @NonNull RecyclerView rvBlueTooth,
      @NonNull RewriteRecyclerView rvHomeContent, @NonNull RewriteRecyclerView rvHomeDeviceType,
      @NonNull RecyclerView rvSelectDeviceType, @NonNull RewriteRecyclerView rvStar,
      @NonNull CustomScrollView scrollView, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvAgainConnect, @NonNull TextView tvAgainScan,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvHint,
      @NonNull TextView tvHomeEnergyConsumption, @NonNull TextView tvHomeFragmentOne,
      @NonNull TextView tvHomeFragmentTwo, @NonNull TextView tvMaxSportsTime,
      @NonNull TextView tvSportsTime) {
    this.rootView = rootView;
    this.bannerMatch = bannerMatch;
    this.bannerTop = bannerTop;
    this.circleProgressGreen = circleProgressGreen;
    this.circleProgressYellow = circleProgressYellow;
    this.classHeader = classHeader;
    this.ivBg = ivBg;
    this.ivBgOne = ivBgOne;
    this.ivBlueToothContentStatus = ivBlueToothContentStatus;
    this.ivBlueToothStatus = ivBlueToothStatus;
    this.ivHeadBg = ivHeadBg;
    this.ivHomeEvents = ivHomeEvents;
    this.llBlueToothList = llBlueToothList;
    this.llBlueToothStatus = llBlueToothStatus;
    this.llEvents = llEvents;
    this.llFunRun = llFunRun;
    this.llHomeSportsDataContent = llHomeSportsDataContent;
    this.llPlanSports = llPlanSports;
    this.llRealistic = llRealistic;
    this.llScenesRun = llScenesRun;
    this.llSelectDeviceType = llSelectDeviceType;
    this.loadingView = loadingView;
    this.rlAgainScan = rlAgainScan;
    this.rlBlueTooth = rlBlueTooth;
    this.rlBlueToothConnect = rlBlueToothConnect;
    this.rlBlueToothContent = rlBlueToothContent;
    this.rlBlueToothListFinish = rlBlueToothListFinish;
    this.rlFreeFinish = rlFreeFinish;
    this.rlFunction = rlFunction;
    this.rlPointsMall = rlPointsMall;
    this.rlRemoteControl = rlRemoteControl;
    this.rlSelectDeviceType = rlSelectDeviceType;
    this.rlSetTarget = rlSetTarget;
    this.rlSportsTimeContent = rlSportsTimeContent;
    this.rvBlueTooth = rvBlueTooth;
    this.rvHomeContent = rvHomeContent;
    this.rvHomeDeviceType = rvHomeDeviceType;
    this.rvSelectDeviceType = rvSelectDeviceType;
    this.rvStar = rvStar;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvAgainConnect = tvAgainConnect;
    this.tvAgainScan = tvAgainScan;
    this.tvConnectStatus = tvConnectStatus;
    this.tvHint = tvHint;
    this.tvHomeEnergyConsumption = tvHomeEnergyConsumption;
    this.tvHomeFragmentOne = tvHomeFragmentOne;
    this.tvHomeFragmentTwo = tvHomeFragmentTwo;
    this.tvMaxSportsTime = tvMaxSportsTime;
    this.tvSportsTime = tvSportsTime;
  }

  /**
   * Returns the RelativeLayout handed to bind, which narrows the View return type of the
   * ViewBinding interface. It is the view a fragment gives back as its content, and the other
   * fields all point at views below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not build
   * layout params for the root from its layout attributes, so the caller sets them when adding the
   * root somewhere.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build layout params for the root that suit that parent.
   * attachToParent true requires a non-null parent, because the addView call below would otherwise
   * throw NullPointerException.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent,
    // which is what bind must search and cast; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // Runs only when asked, so the default path leaves the new tree detached and the caller
    // decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup; inflate adds only the inflating and the optional attaching.
    return bind(root);
  }

  /**
   * Works for any tree whose root is a RelativeLayout holding all the required ids, not just one
   * made by inflate. The lookups run in a fixed order and stop at the first that returns null.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block lets a single throw at the end serve all 49 checks. Falling off the end of
    // the block cannot happen, because its last statement returns, so code after the block runs
    // only after a break.
    missingId: {
      // id must be set before each lookup, since it is the only record of which view failed when
      // the block is left.
      id = R.id.bannerMatch;
      // findChildViewById searches below rootView and infers its return type from the assigned
      // variable. A view found with this id but of another class fails with ClassCastException
      // right here instead of giving null.
      Banner bannerMatch = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this id exists below the root, which ends binding at once; the
      // lookups after it never run.
      if (bannerMatch == null) {
        break missingId;
      }

      id = R.id.bannerTop;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.circleProgressGreen;
      GreenCircleProgressView circleProgressGreen = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressGreen == null) {
        break missingId;
      }

      id = R.id.circleProgressYellow;
      YellowCircleProgressView circleProgressYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressYellow == null) {
        break missingId;
      }

      id = R.id.classHeader;
      ClassicsHeader classHeader = ViewBindings.findChildViewById(rootView, id);
      if (classHeader == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgOne;
      ImageView ivBgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.ivBlueToothContentStatus;
      ImageView ivBlueToothContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueToothContentStatus == null) {
        break missingId;
      }

      id = R.id.ivBlueToothStatus;
      ImageView ivBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueToothStatus == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivHomeEvents;
      ImageView ivHomeEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeEvents == null) {
        break missingId;
      }

      id = R.id.llBlueToothList;
      LinearLayout llBlueToothList = ViewBindings.findChildViewById(rootView, id);
      if (llBlueToothList == null) {
        break missingId;
      }

      id = R.id.llBlueToothStatus;
      LinearLayout llBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBlueToothStatus == null) {
        break missingId;
      }

      id = R.id.llEvents;
      LinearLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      id = R.id.llFunRun;
      LinearLayout llFunRun = ViewBindings.findChildViewById(rootView, id);
      if (llFunRun == null) {
        break missingId;
      }

      id = R.id.llHomeSportsDataContent;
      LinearLayout llHomeSportsDataContent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSportsDataContent == null) {
        break missingId;
      }

      id = R.id.llPlanSports;
      LinearLayout llPlanSports = ViewBindings.findChildViewById(rootView, id);
      if (llPlanSports == null) {
        break missingId;
      }

      id = R.id.llRealistic;
      LinearLayout llRealistic = ViewBindings.findChildViewById(rootView, id);
      if (llRealistic == null) {
        break missingId;
      }

      id = R.id.llScenesRun;
      LinearLayout llScenesRun = ViewBindings.findChildViewById(rootView, id);
      if (llScenesRun == null) {
        break missingId;
      }

      // Same pattern as every step: if, say, the tree lacks this view, the 19 lookups before it
      // succeed, id holds R.id.llSelectDeviceType at the break, and the message names that entry.
      id = R.id.llSelectDeviceType;
      RelativeLayout llSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlAgainScan;
      RelativeLayout rlAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (rlAgainScan == null) {
        break missingId;
      }

      id = R.id.rlBlueTooth;
      RelativeLayout rlBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTooth == null) {
        break missingId;
      }

      id = R.id.rlBlueToothConnect;
      RelativeLayout rlBlueToothConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothConnect == null) {
        break missingId;
      }

      id = R.id.rlBlueToothContent;
      RelativeLayout rlBlueToothContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothContent == null) {
        break missingId;
      }

      id = R.id.rlBlueToothListFinish;
      RelativeLayout rlBlueToothListFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueToothListFinish == null) {
        break missingId;
      }

      id = R.id.rlFreeFinish;
      RelativeLayout rlFreeFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeFinish == null) {
        break missingId;
      }

      // Example of the failure path: if rlFunction is missing, lookups 1 to 27 succeed, the 28th
      // returns null, and the exception message ends with the resource name for R.id.rlFunction.
      id = R.id.rlFunction;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rlPointsMall;
      RelativeLayout rlPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (rlPointsMall == null) {
        break missingId;
      }

      id = R.id.rlRemoteControl;
      RelativeLayout rlRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoteControl == null) {
        break missingId;
      }

      id = R.id.rlSelectDeviceType;
      RelativeLayout rlSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.rlSetTarget;
      RelativeLayout rlSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTarget == null) {
        break missingId;
      }

      id = R.id.rlSportsTimeContent;
      RelativeLayout rlSportsTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSportsTimeContent == null) {
        break missingId;
      }

      id = R.id.rvBlueTooth;
      RecyclerView rvBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (rvBlueTooth == null) {
        break missingId;
      }

      id = R.id.rvHomeContent;
      RewriteRecyclerView rvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContent == null) {
        break missingId;
      }

      id = R.id.rvHomeDeviceType;
      RewriteRecyclerView rvHomeDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDeviceType == null) {
        break missingId;
      }

      id = R.id.rvSelectDeviceType;
      RecyclerView rvSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.rvStar;
      RewriteRecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tvAgainConnect;
      TextView tvAgainConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainConnect == null) {
        break missingId;
      }

      id = R.id.tvAgainScan;
      TextView tvAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainScan == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHomeEnergyConsumption;
      TextView tvHomeEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.tvHomeFragmentOne;
      TextView tvHomeFragmentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFragmentOne == null) {
        break missingId;
      }

      id = R.id.tvHomeFragmentTwo;
      TextView tvHomeFragmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFragmentTwo == null) {
        break missingId;
      }

      id = R.id.tvMaxSportsTime;
      TextView tvMaxSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSportsTime == null) {
        break missingId;
      }

      // The last lookup; reaching past it means all 49 required views were found.
      id = R.id.tvSportsTime;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so a tree with a different root type never yields a
      // binding, even with all children present.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, bannerMatch, bannerTop,
          circleProgressGreen, circleProgressYellow, classHeader, ivBg, ivBgOne,
          ivBlueToothContentStatus, ivBlueToothStatus, ivHeadBg, ivHomeEvents, llBlueToothList,
          llBlueToothStatus, llEvents, llFunRun, llHomeSportsDataContent, llPlanSports, llRealistic,
          llScenesRun, llSelectDeviceType, loadingView, rlAgainScan, rlBlueTooth,
          rlBlueToothConnect, rlBlueToothContent, rlBlueToothListFinish, rlFreeFinish, rlFunction,
          rlPointsMall, rlRemoteControl, rlSelectDeviceType, rlSetTarget, rlSportsTimeContent,
          rvBlueTooth, rvHomeContent, rvHomeDeviceType, rvSelectDeviceType, rvStar, scrollView, sr,
          tvAgainConnect, tvAgainScan, tvConnectStatus, tvHint, tvHomeEnergyConsumption,
          tvHomeFragmentOne, tvHomeFragmentTwo, tvMaxSportsTime, tvSportsTime);
    }
    // Only reached through a break, so id holds the id of the first missing view. getResourceName
    // turns that int into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance, which
    // keeps the NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
