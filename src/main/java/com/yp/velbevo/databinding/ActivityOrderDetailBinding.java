/*
 * Binds the activity_order_detail layout to typed references for its views, including the custom
 * LoadingView. inflate creates the view tree and always passes it to bind, which looks up each
 * child by ID in a fixed order and passes the results to the private constructor. If any lookup
 * comes back null, bind stops at once and throws a NullPointerException naming that ID, so every
 * public field of a built object is non-null. Instances hold only final references, and the views
 * themselves belong to the tree under the root.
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

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, typed as RelativeLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivShopPhoto;

  @NonNull
  public final LinearLayout llOrderDetailBack;

  /**
   * Typed as LoadingView from lib_common, so bind's lookup for this ID must find that class or a
   * subclass.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlCompleteTime;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLogisticsInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCompleteTimeName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeName;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public final TextView tvLogisticsInfoName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeName;

  @NonNull
  public final TextView tvOrderWay;

  @NonNull
  public final TextView tvOrderWayName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private; bind calls it only after every lookup succeeded. Many parameters share a type, such
   * as the run of TextView arguments, so swapping two of them in bind's call still compiles but
   * wires the wrong views into the fields. A new view must therefore take the same position in the
   * parameter list, the assignments and the call.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivShopPhoto, @NonNull LinearLayout llOrderDetailBack,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlCompleteTime,
      @NonNull RelativeLayout rlDeliveryTime, @NonNull RelativeLayout rlExchange,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlLogisticsInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvCompleteTimeName, @NonNull TextView tvCopy,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTimeName,
      @NonNull TextView tvExchange, @NonNull TextView tvIntegral, @NonNull TextView tvLogisticsInfo,
      @NonNull TextView tvLogisticsInfoName, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoName, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeName,
      @NonNull TextView tvOrderWay, @NonNull TextView tvOrderWayName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvShopName, @NonNull TextView tvShopNum,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivShopPhoto = ivShopPhoto;
    this.llOrderDetailBack = llOrderDetailBack;
    this.loadingView = loadingView;
    this.rlAddress = rlAddress;
    this.rlChange = rlChange;
    this.rlCompleteTime = rlCompleteTime;
    this.rlDeliveryTime = rlDeliveryTime;
    this.rlExchange = rlExchange;
    this.rlHead = rlHead;
    this.rlLogisticsInfo = rlLogisticsInfo;
    this.tvAddress = tvAddress;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCompleteTimeName = tvCompleteTimeName;
    this.tvCopy = tvCopy;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeName = tvDeliveryTimeName;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvLogisticsInfoName = tvLogisticsInfoName;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoName = tvOrderNoName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeName = tvOrderTimeName;
    this.tvOrderWay = tvOrderWay;
    this.tvOrderWayName = tvOrderWayName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the same root view that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets a non-null parent
    // provide layout parameters while bind still receives the layout's own root. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block has two exits: the return at its end, reached only when every lookup found
    // a view, or a break that drops to the error code after the block with id set to the failing
    // lookup.
    missingId: {
      id = R.id.iv1;
      // findChildViewById is generic, so this assignment includes a cast to ImageView. A view with
      // this ID but of another class throws ClassCastException instead of being reported as
      // missing.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_shop_photo;
      ImageView ivShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPhoto == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_back;
      LinearLayout llOrderDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The same implicit cast applies here: a view with the loadingView ID that is not a
      // LoadingView throws ClassCastException.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_complete_time;
      RelativeLayout rlCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteTime == null) {
        break missingId;
      }

      id = R.id.rl_delivery_time;
      RelativeLayout rlDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryTime == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_logistics_info;
      RelativeLayout rlLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_time_name;
      TextView tvCompleteTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTimeName == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so the first missing ID in that order is
      // reported. With tv_copy and tv_name both absent, tv_copy is named; once it is restored, the
      // next bind reports tv_name.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_name;
      TextView tvDeliveryTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeName == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_logistics_info;
      TextView tvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_info_name;
      TextView tvLogisticsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfoName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_name;
      TextView tvOrderNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_name;
      TextView tvOrderTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeName == null) {
        break missingId;
      }

      id = R.id.tv_order_way;
      TextView tvOrderWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWay == null) {
        break missingId;
      }

      id = R.id.tv_order_way_name;
      TextView tvOrderWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWayName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      // v1 and v2 are bound as plain View, so a view of any class with these IDs satisfies the
      // lookup.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, iv1, ivShopPhoto,
          llOrderDetailBack, loadingView, rlAddress, rlChange, rlCompleteTime, rlDeliveryTime,
          rlExchange, rlHead, rlLogisticsInfo, tvAddress, tvCompleteTime, tvCompleteTimeName, tvCopy,
          tvDeliveryTime, tvDeliveryTimeName, tvExchange, tvIntegral, tvLogisticsInfo,
          tvLogisticsInfoName, tvName, tvOrderNo, tvOrderNoName, tvOrderStatus, tvOrderTime,
          tvOrderTimeName, tvOrderWay, tvOrderWayName, tvPhoneNumber, tvShopName, tvShopNum, v1, v2);
    }
    // getResourceName yields the full name, in the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
