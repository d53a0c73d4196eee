/*
 * Holds the image, the rl_exchange container and the four TextViews of the
 * item_farm_backpack_exchange layout as final fields under a RelativeLayout root. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves the six child ids in
 * declaration order and returns a binding only when every one exists; the first missing id ends
 * the search with an exception naming it.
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

public final class ItemFarmBackpackExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnit;

  private ItemFarmBackpackExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProduct, @NonNull RelativeLayout rlExchange,
      @NonNull TextView tvExchange, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.rlExchange = rlExchange;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmBackpackExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching, which is the only combination where a null parent
    // is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmBackpackExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farm_backpack_exchange, parent, false);
    if (attachToParent) {
      // addView appends the already inflated root as the parent's last child, so the returned
      // binding's root is the view just attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmBackpackExchangeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null; if iv_product and rl_exchange exist but tv_exchange does
    // not, the block exits with id equal to R.id.tv_exchange and the remaining three ids are never
    // searched.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every view passed to the private
      // constructor is non-null.
      return new ItemFarmBackpackExchangeBinding((RelativeLayout) rootView, ivProduct, rlExchange,
          tvExchange, tvName, tvNum, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
