/*
 * Binds the views of the activity_vip_activation layout, whose root is a RelativeLayout, to
 * fifteen typed final fields. These include an EditText, four TextViews named for edit positions,
 * title and confirm labels, images, layouts and a plain View. Either inflate overload builds the
 * tree and hands it to bind, which looks up each child by id and, only if all are found, passes
 * them to the private constructor. If any child is missing, bind throws instead, so a binding
 * never holds a null field.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityVipActivationBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVipActivation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipLock;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llVipActivationBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEditFour;

  @NonNull
  public final TextView tvEditOne;

  @NonNull
  public final TextView tvEditThree;

  @NonNull
  public final TextView tvEditTwo;

  @NonNull
  public final TextView tvGainCodeContent;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvVipActivationConfirm;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityVipActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVipActivation, @NonNull ImageView ivBg, @NonNull ImageView ivVipLock,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llVipActivationBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEditFour, @NonNull TextView tvEditOne,
      @NonNull TextView tvEditThree, @NonNull TextView tvEditTwo,
      @NonNull TextView tvGainCodeContent, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo, @NonNull TextView tvVipActivationConfirm, @NonNull View v) {
    this.rootView = rootView;
    this.etVipActivation = etVipActivation;
    this.ivBg = ivBg;
    this.ivVipLock = ivVipLock;
    this.llEdit = llEdit;
    this.llVipActivationBack = llVipActivationBack;
    this.rlTitle = rlTitle;
    this.tvEditFour = tvEditFour;
    this.tvEditOne = tvEditOne;
    this.tvEditThree = tvEditThree;
    this.tvEditTwo = tvEditTwo;
    this.tvGainCodeContent = tvGainCodeContent;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvVipActivationConfirm = tvVipActivationConfirm;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; whether the view joins the parent is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.activity_vip_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw, carrying the id of the view that
    // failed. Lookups stop at the first missing view, so later ones are never attempted.
    missingId: {
      id = R.id.etVipActivation;
      EditText etVipActivation = ViewBindings.findChildViewById(rootView, id);
      if (etVipActivation == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVipLock;
      ImageView ivVipLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLock == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llVipActivationBack;
      LinearLayout llVipActivationBack = ViewBindings.findChildViewById(rootView, id);
      if (llVipActivationBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of id names, so tvEditFour is checked before
      // tvEditOne. When several views are missing, the exception names whichever comes first in
      // this sequence.
      id = R.id.tvEditFour;
      TextView tvEditFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFour == null) {
        break missingId;
      }

      id = R.id.tvEditOne;
      TextView tvEditOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOne == null) {
        break missingId;
      }

      id = R.id.tvEditThree;
      TextView tvEditThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThree == null) {
        break missingId;
      }

      id = R.id.tvEditTwo;
      TextView tvEditTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTwo == null) {
        break missingId;
      }

      id = R.id.tvGainCodeContent;
      TextView tvGainCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGainCodeContent == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvVipActivationConfirm;
      TextView tvVipActivationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvVipActivationConfirm == null) {
        break missingId;
      }

      // R.id.v is the same constant that the webview binding uses, because both read one generated
      // R class. Each binding searches only under its own root, so the shared id does not mix up
      // the two trees.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type causes a
      // ClassCastException at this point.
      return new ActivityVipActivationBinding((RelativeLayout) rootView, etVipActivation, ivBg,
          ivVipLock, llEdit, llVipActivationBack, rlTitle, tvEditFour, tvEditOne, tvEditThree,
          tvEditTwo, tvGainCodeContent, tvTitleOne, tvTitleTwo, tvVipActivationConfirm, v);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message. For example, if only tvGainCodeContent were absent, the message would name
    // tvGainCodeContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
