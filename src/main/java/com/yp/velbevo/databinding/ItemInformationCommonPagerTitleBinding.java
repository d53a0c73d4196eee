/*
 * Gives typed access to the views of item_information_common_pager_title, rooted in a
 * RelativeLayout. The inflate overloads create the tree and hand it to bind. bind looks up
 * iv_tab_select, tv_name and tv_unread_num in that order and returns an instance only when all
 * three are found. If one is absent, it throws naming the first missing id.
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

public final class ItemInformationCommonPagerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadNum;

  private ItemInformationCommonPagerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabSelect, @NonNull TextView tvName, @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.ivTabSelect = ivTabSelect;
    this.tvName = tvName;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationCommonPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationCommonPagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root joins parent only through addView
    // below, so the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_common_pager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationCommonPagerTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break carries the missing id out. If tv_name is
    // absent, iv_tab_select passes, and the message names tv_name even if tv_unread_num is also
    // absent.
    missingId: {
      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ItemInformationCommonPagerTitleBinding((RelativeLayout) rootView, ivTabSelect,
          tvName, tvUnreadNum);
    }
    // getResourceName turns the int into its full package:type/entry name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
