/*
 * Gives typed access to the views of the activity_points_mall layout, including a nested binding
 * for the item_content section. inflate inflates the layout under an optional parent and passes
 * the root to bind. bind finds each required child by ID in a fixed order and builds the binding
 * only when all six are present. Otherwise it throws a NullPointerException that names the first
 * absent ID. The root is exposed through getRoot as a RelativeLayout.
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

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityPointsMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemPointsMallContentBinding itemContent;

  @NonNull
  public final LinearLayout llPointsMallBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final View v;

  private ActivityPointsMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemPointsMallContentBinding itemContent, @NonNull LinearLayout llPointsMallBack,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvFarm,
      @NonNull View v) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.llPointsMallBack = llPointsMallBack;
    this.loadingView = loadingView;
    this.rlTitle = rlTitle;
    this.tvFarm = tvFarm;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      // The found item_content view is wrapped by its own binding class before the remaining
      // lookups run, so itemContent exposes that section's views rather than a plain View.
      ItemPointsMallContentBinding binditemContent = ItemPointsMallContentBinding.bind(itemContent);

      id = R.id.ll_points_mall_back;
      LinearLayout llPointsMallBack = ViewBindings.findChildViewById(rootView, id);
      if (llPointsMallBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      TextView tvFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Every required view was found at this point. The cast assumes the layout's root element is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPointsMallBinding((RelativeLayout) rootView, binditemContent,
          llPointsMallBack, loadingView, rlTitle, tvFarm, v);
    }
    // Reached only via a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
