/*
 * Binds the item_points_mall_good_list layout, a RelativeLayout root with two ImageViews and four
 * TextViews, to typed fields. inflate creates the tree and passes it to bind. bind looks the six
 * children up in turn, and any missing one aborts with an error naming it. Because the constructor
 * is private and reached only after every lookup succeeds, each public field of a returned binding
 * holds a view. Callers set the views' content through these fields.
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

public final class ItemPointsMallGoodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsQuota;

  @NonNull
  public final TextView tvGoodsStock;

  private ItemPointsMallGoodListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivVip, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPoints,
      @NonNull TextView tvGoodsQuota, @NonNull TextView tvGoodsStock) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVip = ivVip;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsQuota = tvGoodsQuota;
    this.tvGoodsStock = tvGoodsStock;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false. When
    // attachToParent is true the root is added with addView, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_points_mall_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallGoodListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Six lookups run in order, and only the first failure is reported. For example, if iv is
      // found but iv_vip is absent, ivVip is null, the block exits, and the message names iv_vip
      // even when later ids are missing too.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // A child found under this id but not a TextView causes ClassCastException on assignment
      // rather than the missing-view message.
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_points;
      TextView tvGoodsPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_goods_quota;
      TextView tvGoodsQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuota == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      TextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here.
      return new ItemPointsMallGoodListBinding((RelativeLayout) rootView, iv, ivVip, tvGoodsName,
          tvGoodsPoints, tvGoodsQuota, tvGoodsStock);
    }
    // At this point id still holds the last value assigned before the break, which is the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
