/*
 * Wraps the item_home_banner layout, exposing its RelativeLayout root together with a Banner and a
 * HomeBannerCircleIndicator. The inflate overloads build the view tree and pass it to bind, which
 * resolves both children in a fixed order. If either is missing, bind fails at once with a
 * NullPointerException that names the first absent view.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.yp.velbevo.R;
import com.yp.velbevo.view.HomeBannerCircleIndicator;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeBannerCircleIndicator indicator;

  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull HomeBannerCircleIndicator indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the parent is used only for layout
    // params; attaching is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // The lookups run banner first, then indicator, and id is reassigned before each one, so on
    // failure it names the first view that is missing. For example, if banner is found but
    // indicator is not, id is still R.id.indicator and the message reports that resource name.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      HomeBannerCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Both views were found, so the holder can be built; the cast succeeds only if the layout's
      // root is a RelativeLayout.
      return new ItemHomeBannerBinding((RelativeLayout) rootView, banner, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
