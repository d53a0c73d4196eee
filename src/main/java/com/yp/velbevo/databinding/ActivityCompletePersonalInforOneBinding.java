/*
 * Binds one inflated RelativeLayout screen and exposes ten of its child views as public final
 * fields: two ImageViews, five LinearLayouts and three TextViews. Both inflate overloads funnel
 * into bind, which resolves each id in field order and builds the object only when every view is
 * found. Otherwise bind throws, naming the first missing id. The constructor is private, so bind
 * is the only way to create an instance.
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

public final class ActivityCompletePersonalInforOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeadStyle;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleOne;

  /**
   * Stores views that bind has already null-checked; no checks are repeated here.
   */
  private ActivityCompletePersonalInforOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMan, @NonNull ImageView ivWoman, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llHeadStyle,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman, @NonNull TextView tvBirthday,
      @NonNull TextView tvNext, @NonNull TextView tvTitleOne) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llHeadStyle = llHeadStyle;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvBirthday = tvBirthday;
    this.tvNext = tvNext;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePersonalInforOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for use as a content view: nothing is attached, and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePersonalInforOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here; with true the inflater would return parent instead of
    // the layout root, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_complete_personal_infor_one, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePersonalInforOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup; in that case the
      // message names iv_man.
      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_head_style;
      LinearLayout llHeadStyle = ViewBindings.findChildViewById(rootView, id);
      if (llHeadStyle == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, so a root of another type that still
      // contains all ten ids fails with ClassCastException instead of the missing-view exception.
      return new ActivityCompletePersonalInforOneBinding((RelativeLayout) rootView, ivMan, ivWoman,
          llBirthday, llGender, llHeadStyle, llMan, llWoman, tvBirthday, tvNext, tvTitleOne);
    }
    // Turns the integer id into its readable resource name; for example, a missing tv_next yields
    // a message ending in ":id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
