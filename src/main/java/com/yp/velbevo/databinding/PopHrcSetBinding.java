/*
 * Binds the pop_hrc_set popup: ImageViews, RelativeLayouts and TextViews named for formulas one
 * and two, plus tvBirthday, tvCancel, tvConfirm and a LinearLayout, all under a RelativeLayout
 * root. bind resolves ten ids in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names it. The root must be a RelativeLayout and is reused as rlOne.
 * The inflate overloads only create the view tree and hand it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.pop_hrc_set, each looked up once in bind.
 */
public final class PopHrcSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFormulaOne;

  @NonNull
  public final ImageView ivFormulaTwo;

  @NonNull
  public final LinearLayout llOne;

  /**
   * The field name follows the id rl_farmula_one, so renaming the field also means changing the
   * matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout rlFarmulaOne;

  @NonNull
  public final RelativeLayout rlFarmulaTwo;

  /**
   * The same object as getRoot(), not a child view.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFormulaOneHeart;

  @NonNull
  public final TextView tvFormulaTwoHeart;

  private PopHrcSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFormulaOne,
      @NonNull ImageView ivFormulaTwo, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlFarmulaOne, @NonNull RelativeLayout rlFarmulaTwo,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvBirthday, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvFormulaOneHeart,
      @NonNull TextView tvFormulaTwoHeart) {
    this.rootView = rootView;
    this.ivFormulaOne = ivFormulaOne;
    this.ivFormulaTwo = ivFormulaTwo;
    this.llOne = llOne;
    this.rlFarmulaOne = rlFarmulaOne;
    this.rlFarmulaTwo = rlFarmulaTwo;
    this.rlOne = rlOne;
    this.tvBirthday = tvBirthday;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFormulaOneHeart = tvFormulaOneHeart;
    this.tvFormulaTwoHeart = tvFormulaTwoHeart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHrcSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHrcSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so the return
    // value stays the popup root.
    View root = inflater.inflate(R.layout.pop_hrc_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHrcSetBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If tv_cancel and tv_confirm are both missing, the message names
    // tv_cancel, because it is checked first.
    int id;
    missingId: {
      id = R.id.iv_formula_one;
      ImageView ivFormulaOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFormulaOne == null) {
        break missingId;
      }

      id = R.id.iv_formula_two;
      ImageView ivFormulaTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFormulaTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_farmula_one;
      RelativeLayout rlFarmulaOne = ViewBindings.findChildViewById(rootView, id);
      if (rlFarmulaOne == null) {
        break missingId;
      }

      id = R.id.rl_farmula_two;
      RelativeLayout rlFarmulaTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlFarmulaTwo == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a non-RelativeLayout root throws
      // ClassCastException at this cast.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_formula_one_heart;
      TextView tvFormulaOneHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaOneHeart == null) {
        break missingId;
      }

      id = R.id.tv_formula_two_heart;
      TextView tvFormulaTwoHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaTwoHeart == null) {
        break missingId;
      }

      // rootView is cast again here, so the private root and rlOne reference the same
      // RelativeLayout.
      return new PopHrcSetBinding((RelativeLayout) rootView, ivFormulaOne, ivFormulaTwo, llOne,
          rlFarmulaOne, rlFarmulaTwo, rlOne, tvBirthday, tvCancel, tvConfirm, tvFormulaOneHeart,
          tvFormulaTwoHeart);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
