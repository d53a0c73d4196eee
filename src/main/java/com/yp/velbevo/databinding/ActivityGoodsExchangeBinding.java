/*
 * Binds the view tree of layout activity_goods_exchange to fifteen typed, final fields plus a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up each required
 * view in a fixed order and only then calls the private constructor. A missing view ends binding
 * with a NullPointerException naming its resource, so no instance exists with a null field. The id
 * of v is read from the com.SuperKotlin.pictureviewer R class rather than this app's R.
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

import com.yp.velbevo.R;

public final class ActivityGoodsExchangeBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot; typed LinearLayout because bind casts the received view to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivShopPhoto;

  @NonNull
  public final LinearLayout llExchangeBack;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  /**
   * Plain View type, so the view with this id may be of any class.
   */
  @NonNull
  public final View v;

  /**
   * Private so that bind, after null-checking every view, is the only way to build an instance.
   */
  private ActivityGoodsExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull ImageView ivShopPhoto, @NonNull LinearLayout llExchangeBack,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlExchange,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvShopName, @NonNull TextView tvShopNum,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.ivShopPhoto = ivShopPhoto;
    this.llExchangeBack = llExchangeBack;
    this.rlAddress = rlAddress;
    this.rlExchange = rlExchange;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvExchange = tvExchange;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root so callers can place the full tree on screen or into a container.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is handled by the check
    // below.
    View root = inflater.inflate(R.layout.activity_goods_exchange, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup first writes its id to id, so a break carries out the id of the first missing
    // view and discards those already found.
    missingId: {
      id = R.id.iv_manager;
      // findChildViewById yields null when no view under rootView has the id; the generic result
      // is cast on assignment, so a view of the wrong class throws ClassCastException.
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_shop_photo;
      ImageView ivShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPhoto == null) {
        break missingId;
      }

      id = R.id.ll_exchange_back;
      LinearLayout llExchangeBack = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeBack == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Uses the com.SuperKotlin.pictureviewer R class for this id; otherwise checked like the
      // rest.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; a root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new ActivityGoodsExchangeBinding((LinearLayout) rootView, ivManager, ivShopPhoto,
          llExchangeBack, rlAddress, rlExchange, tvAddAddress, tvAddress, tvExchange,
          tvExchangeTitle, tvIntegral, tvName, tvPhoneNumber, tvShopName, tvShopNum, v);
    }
    // Resolves the failed id to its full resource name, e.g. a tree missing only tv_phone_number
    // throws with tv_phone_number's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
