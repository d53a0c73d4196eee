/*
 * Binds the view tree of layout activity_goods_detail to eighteen typed, final fields plus a
 * RelativeLayout root. The inflate overloads create the tree and route it to bind, and bind alone
 * calls the private constructor after locating every required view, so any instance it returns has
 * all fields set. A missing view stops binding with a NullPointerException naming that view's
 * resource. Three of the ids are read from the R class of com.SuperKotlin.pictureviewer instead of
 * this app's R.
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

import com.youth.banner.Banner;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type matches the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llExchangeExplain;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final LinearLayout llGoodsDetailBack;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoodsExplain;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOne;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View v;

  /**
   * Private so instances only come from bind, after every argument has been checked for null.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivVip,
      @NonNull LinearLayout llExchangeExplain, @NonNull LinearLayout llGoodsDetail,
      @NonNull LinearLayout llGoodsDetailBack, @NonNull LinearLayout llStock,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlExchange,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvGoodsDetail,
      @NonNull TextView tvExchange, @NonNull TextView tvGoodsExplain, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsStock, @NonNull TextView tvIntegral, @NonNull TextView tvOne,
      @NonNull View v) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBottomBg = ivBottomBg;
    this.ivVip = ivVip;
    this.llExchangeExplain = llExchangeExplain;
    this.llGoodsDetail = llGoodsDetail;
    this.llGoodsDetailBack = llGoodsDetailBack;
    this.llStock = llStock;
    this.loadingView = loadingView;
    this.rlExchange = rlExchange;
    this.rlTitle = rlTitle;
    this.rvGoodsDetail = rvGoodsDetail;
    this.tvExchange = tvExchange;
    this.tvGoodsExplain = tvGoodsExplain;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStock = tvGoodsStock;
    this.tvIntegral = tvIntegral;
    this.tvOne = tvOne;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root so the whole tree can be shown or added to a container.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it; attaching happens below.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so breaking out leaves it holding the first id whose view was
    // not found; earlier results are dropped.
    missingId: {
      id = R.id.banner;
      // Returns null when no view under rootView has the id; the result is cast to Banner on
      // assignment, so a view of another class here throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_exchange_explain;
      LinearLayout llExchangeExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeExplain == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail;
      LinearLayout llGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_back;
      LinearLayout llGoodsDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailBack == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      // This id comes from the com.SuperKotlin.pictureviewer R class; the lookup and null check
      // work exactly as for the app's own ids.
      id = com.SuperKotlin.pictureviewer.R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      // Also taken from the com.SuperKotlin.pictureviewer R class, so the layout must use that id
      // for the title bar.
      id = com.SuperKotlin.pictureviewer.R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods_detail;
      RecyclerView rvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_goods_explain;
      TextView tvGoodsExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsExplain == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      TextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The last check, again using an id from the com.SuperKotlin.pictureviewer R class.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeeded; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, ivBottomBg, ivVip,
          llExchangeExplain, llGoodsDetail, llGoodsDetailBack, llStock, loadingView, rlExchange,
          rlTitle, rvGoodsDetail, tvExchange, tvGoodsExplain, tvGoodsName, tvGoodsStock,
          tvIntegral, tvOne, v);
    }
    // Converts the failed id to its full resource name, e.g. a tree missing only tv_goods_stock
    // fails here with tv_goods_stock's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
