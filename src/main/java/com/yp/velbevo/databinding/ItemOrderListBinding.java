/*
 * Wraps the item_order_list layout, holding an ImageView and four TextViews under a RelativeLayout
 * root. Both inflate overloads build the tree and then call bind, which can also be used on a view
 * inflated elsewhere. bind resolves the five IDs one after another, returning the binding only
 * when all are found and otherwise throwing with the first missing ID.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yp.velbevo.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, set once in the constructor and final, so a binding keeps the same view
   * references for its whole life.
   */
  @NonNull
  public final ImageView ivShopPhoto;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShopPhoto,
      @NonNull TextView tvIntegral, @NonNull TextView tvOrderStatus, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.ivShopPhoto = ivShopPhoto;
    this.tvIntegral = tvIntegral;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes cannot be applied, so prefer the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never letting the inflater attach keeps the returned view as the
    // item root; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break exits with the failing ID: if
    // tv_order_status is missing, id is R.id.tv_order_status and the two lookups after it never
    // run.
    missingId: {
      id = R.id.iv_shop_photo;
      ImageView ivShopPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_shop_photo);
      if (ivShopPhoto == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, R.id.tv_integral);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, R.id.tv_shop_num);
      if (tvShopNum == null) {
        break missingId;
      }

      // tvIntegral, tvOrderStatus, tvShopName and tvShopNum share one type and are passed by
      // position, so their order must match the constructor's parameters.
      return new ItemOrderListBinding((RelativeLayout) rootView, ivShopPhoto, tvIntegral,
          tvOrderStatus, tvShopName, tvShopNum);
    }
    // The numeric ID is turned into a readable resource name before being placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
