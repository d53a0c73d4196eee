/*
 * Binds the activity_order_list layout to typed references, among them a RecyclerView, a
 * SmartRefreshLayout and the custom LoadingView. inflate creates the view tree and passes it to
 * bind, which finds each child by ID in alphabetical order of ID name and calls the private
 * constructor only when all of them are present. A missing child ends binding with a
 * NullPointerException naming its ID, so fields of a built object are never null.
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

import com.SuperKotlin.pictureviewer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.LoadingView;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlreadyComplete;

  @NonNull
  public final ImageView ivWaitDelivery;

  @NonNull
  public final ImageView ivWaitTakeDelivery;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llOrderListBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as SmartRefreshLayout, so bind's lookup for the sr ID must find that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAlreadyComplete;

  @NonNull
  public final TextView tvWaitDelivery;

  @NonNull
  public final TextView tvWaitTakeDelivery;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind. Several parameters share a type, such as three
   * ImageViews and three TextViews, so argument order in bind's call must match this list or views
   * land in the wrong fields without a compile error.
   */
  private ActivityOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlreadyComplete, @NonNull ImageView ivWaitDelivery,
      @NonNull ImageView ivWaitTakeDelivery, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llOrderListBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvAlreadyComplete, @NonNull TextView tvWaitDelivery,
      @NonNull TextView tvWaitTakeDelivery, @NonNull View v1) {
    this.rootView = rootView;
    this.ivAlreadyComplete = ivAlreadyComplete;
    this.ivWaitDelivery = ivWaitDelivery;
    this.ivWaitTakeDelivery = ivWaitTakeDelivery;
    this.llLabel = llLabel;
    this.llOrderListBack = llOrderListBack;
    this.loadingView = loadingView;
    this.rlHead = rlHead;
    this.rv = rv;
    this.sr = sr;
    this.tvAlreadyComplete = tvAlreadyComplete;
    this.tvWaitDelivery = tvWaitDelivery;
    this.tvWaitTakeDelivery = tvWaitTakeDelivery;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so a non-null parent can supply
    // layout parameters while bind receives the layout root itself. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. With
    // iv_wait_delivery and rv both missing, iv_wait_delivery is checked first and is the one
    // reported.
    missingId: {
      id = R.id.iv_already_complete;
      ImageView ivAlreadyComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyComplete == null) {
        break missingId;
      }

      id = R.id.iv_wait_delivery;
      ImageView ivWaitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitDelivery == null) {
        break missingId;
      }

      id = R.id.iv_wait_take_delivery;
      ImageView ivWaitTakeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitTakeDelivery == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_order_list_back;
      LinearLayout llOrderListBack = ViewBindings.findChildViewById(rootView, id);
      if (llOrderListBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sr;
      // The generic lookup casts to SmartRefreshLayout on assignment; a view with this ID of
      // another class throws ClassCastException rather than being reported as missing.
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_already_complete;
      TextView tvAlreadyComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyComplete == null) {
        break missingId;
      }

      id = R.id.tv_wait_delivery;
      TextView tvWaitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitDelivery == null) {
        break missingId;
      }

      id = R.id.tv_wait_take_delivery;
      TextView tvWaitTakeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTakeDelivery == null) {
        break missingId;
      }

      id = R.id.v1;
      // Bound as plain View, so any view class with the v1 ID passes.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityOrderListBinding((RelativeLayout) rootView, ivAlreadyComplete,
          ivWaitDelivery, ivWaitTakeDelivery, llLabel, llOrderListBack, loadingView, rlHead, rv, sr,
          tvAlreadyComplete, tvWaitDelivery, tvWaitTakeDelivery, v1);
    }
    // The message carries the full resource name, in the form package:id/entry, of the first ID
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
