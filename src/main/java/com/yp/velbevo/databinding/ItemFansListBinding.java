/*
 * Holds typed references to the seven child views of the item_fans_list layout, which has a
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * way to create an instance.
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

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final RelativeLayout llFocus;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvFansTime;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvUnfocus;

  @NonNull
  public final View v;

  private ItemFansListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFans,
      @NonNull RelativeLayout llFocus, @NonNull TextView tvFansName,
      @NonNull TextView tvFansTime, @NonNull TextView tvFocus, @NonNull TextView tvUnfocus,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivFans = ivFans;
    this.llFocus = llFocus;
    this.tvFansName = tvFansName;
    this.tvFansTime = tvFansTime;
    this.tvFocus = tvFocus;
    this.tvUnfocus = tvUnfocus;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its size attributes
    // apply only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than parent, which bind
    // needs; the parent is passed only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the shared error path below; if iv_fans is found but ll_focus
    // is not, id still holds R.id.ll_focus and the message names that resource.
    missingId: {
      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      RelativeLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_fans_time;
      TextView tvFansTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTime == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_unfocus;
      TextView tvUnfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfocus == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ItemFansListBinding((RelativeLayout) rootView, ivFans, llFocus, tvFansName,
          tvFansTime, tvFocus, tvUnfocus, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
