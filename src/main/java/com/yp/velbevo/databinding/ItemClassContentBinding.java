/*
 * Binds the item_class_content layout: a RelativeLayout root with three ImageViews and four
 * TextViews, each found by ID and held in a final field. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, then call bind. bind checks all seven
 * children in a fixed order and builds the object only if every one exists. The first absent child
 * ends the search, and its name goes into the thrown exception.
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

public final class ItemClassContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * The parameter order matches the lookup order in bind and the field order; adding a view means
   * updating all three together.
   */
  private ItemClassContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivOne, @NonNull ImageView ivVip, @NonNull TextView tvClassTitle,
      @NonNull TextView tvDescribe, @NonNull TextView tvLookNum,
      @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivOne = ivOne;
    this.ivVip = ivVip;
    this.tvClassTitle = tvClassTitle;
    this.tvDescribe = tvDescribe;
    this.tvLookNum = tvLookNum;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params here; a true attachToParent is handled by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // If this lookup fails, the three TextView lookups that follow are never made, so at most
      // one missing ID is ever reported.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // Every field is non-null by this point; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemClassContentBinding((RelativeLayout) rootView, ivCover, ivOne, ivVip,
          tvClassTitle, tvDescribe, tvLookNum, tvSmallTitle);
    }
    // Example: with iv_cover and iv_one present but iv_vip absent, id equals R.id.iv_vip and the
    // message carries iv_vip's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
