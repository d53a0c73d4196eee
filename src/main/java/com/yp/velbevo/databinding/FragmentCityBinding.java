/*
 * Holds typed references to the views of the fragment_city layout, so callers reach them as fields
 * instead of looking them up again. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes a root it already has straight to bind.
 * bind checks fourteen children in a fixed order and builds the instance only when every one is
 * present, so a finished object never holds a null view. The root must be a RelativeLayout,
 * because bind casts it to that type.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class FragmentCityBinding implements ViewBinding {
  /**
   * The root that was passed to bind; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llSelectAreaContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAreaFinish;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSelectArea;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSelectAreaSure;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments as given and
   * does no checks of its own, relying on bind to have rejected nulls.
   */
  private FragmentCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivOne, @NonNull LinearLayout llNull,
      @NonNull LinearLayout llSelectAreaContent, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlAreaFinish, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlSelectArea, @NonNull RecyclerView rv, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince, @NonNull SmartRefreshLayout sr, @NonNull TextView tvArea,
      @NonNull TextView tvSelectAreaSure) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOne = ivOne;
    this.llNull = llNull;
    this.llSelectAreaContent = llSelectAreaContent;
    this.loadingView = loadingView;
    this.rlAreaFinish = rlAreaFinish;
    this.rlHead = rlHead;
    this.rlSelectArea = rlSelectArea;
    this.rv = rv;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.sr = sr;
    this.tvArea = tvArea;
    this.tvSelectAreaSure = tvSelectAreaSure;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while leaving the view detached; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks any required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, and id is set
    // before each lookup, so after a break it holds the id that came back null. For example, if
    // tv_area is missing, every lookup up to sr succeeds, id holds the tv_area id at the break,
    // and that name ends up in the message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_select_area_content;
      LinearLayout llSelectAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAreaContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_area_finish;
      RelativeLayout rlAreaFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaFinish == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_select_area;
      RelativeLayout rlSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectArea == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_select_area_sure;
      TextView tvSelectAreaSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAreaSure == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentCityBinding((RelativeLayout) rootView, iv, ivOne, llNull,
          llSelectAreaContent, loadingView, rlAreaFinish, rlHead, rlSelectArea, rv, rvCity,
          rvProvince, sr, tvArea, tvSelectAreaSure);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and bind
    // reports the missing view by throwing rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
