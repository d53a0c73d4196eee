/*
 * Inflates the activity_fat_burning_integral layout and exposes its RelativeLayout root and every
 * required child view as final, typed fields. Both inflate overloads end in bind, which looks each
 * id up under the root in a fixed order. Only once all of them are found does bind call the
 * private constructor, so a binding is either complete or never created. A missing view aborts
 * bind with an exception that names its resource.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.lib_common.view.RewriteRecyclerView;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the one
 * tree it was built from; inflating again yields a new, separate binding.
 */
public final class ActivityFatBurningIntegralBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llFatBurningIntegralBack;

  @NonNull
  public final LinearLayout llFatBurningIntegralBackHead;

  @NonNull
  public final LinearLayout llFatBurningIntegralMall;

  @NonNull
  public final LinearLayout llFatBurningIntegralOrderList;

  @NonNull
  public final LinearLayout llMallAndOrder;

  /**
   * Typed as RelativeLayout, so the view under ll_point_gain in the layout must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException; llPointPay below follows
   * the same rule.
   */
  @NonNull
  public final RelativeLayout llPointGain;

  @NonNull
  public final LinearLayout llPointGainAndPay;

  @NonNull
  public final RelativeLayout llPointPay;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPointList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RewriteRecyclerView rvPointList;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralName;

  @NonNull
  public final TextView tvPointGain;

  @NonNull
  public final TextView tvPointGainName;

  @NonNull
  public final TextView tvPointPay;

  @NonNull
  public final TextView tvPointPayName;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View vPointGain;

  @NonNull
  public final View vPointPay;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and only stores each argument.
   */
  private ActivityFatBurningIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llFatBurningIntegralBack,
      @NonNull LinearLayout llFatBurningIntegralBackHead,
      @NonNull LinearLayout llFatBurningIntegralMall,
      @NonNull LinearLayout llFatBurningIntegralOrderList, @NonNull LinearLayout llMallAndOrder,
      @NonNull RelativeLayout llPointGain, @NonNull LinearLayout llPointGainAndPay,
      @NonNull RelativeLayout llPointPay, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPointList,
      @NonNull RelativeLayout rlTitle, @NonNull RewriteRecyclerView rvPointList,
      @NonNull CustomScrollView scrollView, @NonNull SmartRefreshLayout sr, @NonNull TextView tvDate,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralName,
      @NonNull TextView tvPointGain, @NonNull TextView tvPointGainName,
      @NonNull TextView tvPointPay, @NonNull TextView tvPointPayName, @NonNull View v,
      @NonNull View v1, @NonNull View vPointGain, @NonNull View vPointPay) {
    // Argument order must match the call in bind; many parameters share a type, so a swapped pair
    // would still compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.llDateSelect = llDateSelect;
    this.llFatBurningIntegralBack = llFatBurningIntegralBack;
    this.llFatBurningIntegralBackHead = llFatBurningIntegralBackHead;
    this.llFatBurningIntegralMall = llFatBurningIntegralMall;
    this.llFatBurningIntegralOrderList = llFatBurningIntegralOrderList;
    this.llMallAndOrder = llMallAndOrder;
    this.llPointGain = llPointGain;
    this.llPointGainAndPay = llPointGainAndPay;
    this.llPointPay = llPointPay;
    this.loadingView = loadingView;
    this.rlHead = rlHead;
    this.rlPointList = rlPointList;
    this.rlTitle = rlTitle;
    this.rvPointList = rvPointList;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvIntegralName = tvIntegralName;
    this.tvPointGain = tvPointGain;
    this.tvPointGainName = tvPointGainName;
    this.tvPointPay = tvPointPay;
    this.tvPointPayName = tvPointPayName;
    this.v = v;
    this.v1 = v1;
    this.vPointGain = vPointGain;
    this.vPointPay = vPointPay;
  }

  /**
   * Returns the same root on every call: the view inflate created, or the view passed to bind,
   * cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no container layout
   * params and is left unattached.
   */
  @NonNull
  public static ActivityFatBurningIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatBurningIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because inflate would otherwise
    // return the parent rather than the layout root that bind needs; parent is still passed so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_fat_burning_integral, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // @Nullable holds only for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that is already inflated from this layout, provided rootView is itself a
   * RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityFatBurningIntegralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup and never after a failure, so the report follows check
    // order: if only tv_date and v are missing, the message names tv_date, since it is checked
    // first.
    missingId: {
      id = R.id.ll_date_select;
      // findChildViewById searches rootView's descendants, not rootView itself; its generic result
      // is cast to the local's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_integral_back;
      LinearLayout llFatBurningIntegralBack = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningIntegralBack == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_integral_back_head;
      LinearLayout llFatBurningIntegralBackHead = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningIntegralBackHead == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_integral_mall;
      LinearLayout llFatBurningIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningIntegralMall == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning_integral_order_list;
      LinearLayout llFatBurningIntegralOrderList = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurningIntegralOrderList == null) {
        break missingId;
      }

      id = R.id.ll_mall_and_order;
      LinearLayout llMallAndOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMallAndOrder == null) {
        break missingId;
      }

      id = R.id.ll_point_gain;
      RelativeLayout llPointGain = ViewBindings.findChildViewById(rootView, id);
      if (llPointGain == null) {
        break missingId;
      }

      id = R.id.ll_point_gain_and_pay;
      LinearLayout llPointGainAndPay = ViewBindings.findChildViewById(rootView, id);
      if (llPointGainAndPay == null) {
        break missingId;
      }

      id = R.id.ll_point_pay;
      RelativeLayout llPointPay = ViewBindings.findChildViewById(rootView, id);
      if (llPointPay == null) {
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

      id = R.id.rl_point_list;
      RelativeLayout rlPointList = ViewBindings.findChildViewById(rootView, id);
      if (rlPointList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_point_list;
      RewriteRecyclerView rvPointList = ViewBindings.findChildViewById(rootView, id);
      if (rvPointList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_name;
      TextView tvIntegralName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralName == null) {
        break missingId;
      }

      id = R.id.tv_point_gain;
      TextView tvPointGain = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGain == null) {
        break missingId;
      }

      id = R.id.tv_point_gain_name;
      TextView tvPointGainName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGainName == null) {
        break missingId;
      }

      id = R.id.tv_point_pay;
      TextView tvPointPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPay == null) {
        break missingId;
      }

      id = R.id.tv_point_pay_name;
      TextView tvPointPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPayName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_point_gain;
      View vPointGain = ViewBindings.findChildViewById(rootView, id);
      if (vPointGain == null) {
        break missingId;
      }

      id = R.id.v_point_pay;
      View vPointPay = ViewBindings.findChildViewById(rootView, id);
      if (vPointPay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFatBurningIntegralBinding((RelativeLayout) rootView, llDateSelect,
          llFatBurningIntegralBack, llFatBurningIntegralBackHead, llFatBurningIntegralMall,
          llFatBurningIntegralOrderList, llMallAndOrder, llPointGain, llPointGainAndPay,
          llPointPay, loadingView, rlHead, rlPointList, rlTitle, rvPointList, scrollView, sr,
          tvDate, tvIntegral, tvIntegralName, tvPointGain, tvPointGainName, tvPointPay,
          tvPointPayName, v, v1, vPointGain, vPointPay);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message shows which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever any lookup failed; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
