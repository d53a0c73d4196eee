/*
 * Holds typed references to the ten required child views of the dialog_report layout, whose root
 * is a RelativeLayout, so callers need no findViewById calls. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first view it could not find. Every field is final and set
 * once, so a binding never changes after bind returns it.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class DialogReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout so callers get the layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCause;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlCause;

  /**
   * Only referenced here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvCause;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View vOne;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCause,
      @NonNull EditText etDescription, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout rlCause, @NonNull RecyclerView rvCause,
      @NonNull TextView tvCancel, @NonNull TextView tvCause, @NonNull TextView tvName,
      @NonNull TextView tvReport, @NonNull View vOne) {
    this.rootView = rootView;
    this.cvCause = cvCause;
    this.etDescription = etDescription;
    this.ivTwo = ivTwo;
    this.rlCause = rlCause;
    this.rvCause = rvCause;
    this.tvCancel = tvCancel;
    this.tvCause = tvCause;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching LayoutParams. Attaching
    // happens separately below so that bind always receives the layout's own root and never the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just searched. For example, if
    // cv_cause is found but et_description is not, id equals R.id.et_description when control
    // leaves the block, and the message names et_description.
    missingId: {
      id = R.id.cv_cause;
      CardView cvCause = ViewBindings.findChildViewById(rootView, id);
      if (cvCause == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_cause;
      RelativeLayout rlCause = ViewBindings.findChildViewById(rootView, id);
      if (rlCause == null) {
        break missingId;
      }

      id = R.id.rv_cause;
      RecyclerView rvCause = ViewBindings.findChildViewById(rootView, id);
      if (rvCause == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires the layout's root to
      // be a RelativeLayout; any other root type throws ClassCastException here.
      return new DialogReportBinding((RelativeLayout) rootView, cvCause, etDescription, ivTwo,
          rlCause, rvCause, tvCancel, tvCause, tvName, tvReport, vOne);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the view
    // unambiguously even when ids from several packages are merged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
