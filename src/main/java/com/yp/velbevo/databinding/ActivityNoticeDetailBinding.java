/*
 * Binds the activity_notice_detail layout to typed view references. inflate builds the view tree
 * from the layout, then bind looks up each required child by ID and hands them to the private
 * constructor. Binding fails fast with a NullPointerException that names the first absent ID, so a
 * built object holds no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoticDetailBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View vOne;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup found its view.
   */
  private ActivityNoticeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoticDetailBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle, @NonNull View v, @NonNull View vOne) {
    this.rootView = rootView;
    this.llNoticDetailBack = llNoticDetailBack;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout parameters for the root while
    // attachment is decided separately below. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a check breaks out of the block, id still
      // names the view that was not found. The lookup order decides which ID is reported: with
      // both rl_title and tv_title absent, the message names rl_title.
      id = R.id.ll_notic_detail_back;
      LinearLayout llNoticDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llNoticDetailBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityNoticeDetailBinding((RelativeLayout) rootView, llNoticDetailBack, rlTitle,
          rv, tvTitle, v, vOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
