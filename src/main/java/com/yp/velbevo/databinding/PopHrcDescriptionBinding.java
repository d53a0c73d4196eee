/*
 * Binds the description popup: a RelativeLayout root, which is also rlOne, with a LinearLayout and
 * three TextViews below it. Each inflate path ends in bind, which resolves each id once and throws
 * a NullPointerException naming the first id it cannot find.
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

/**
 * Holds the views of R.layout.pop_hrc_description, each looked up once in bind.
 */
public final class PopHrcDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if several views are missing, ll_one is the one reported.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopHrcDescriptionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHrcDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent; the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHrcDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value the inflated root; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.pop_hrc_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHrcDescriptionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labeled block with id still set to the view it was
    // seeking.
    int id;
    missingId: {
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // There is no lookup here: rlOne is rootView cast, so both fields hold the same object.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new PopHrcDescriptionBinding((RelativeLayout) rootView, llOne, rlOne, tvConfirm,
          tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name such as com.yp.velbevo:id/tv_title
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
