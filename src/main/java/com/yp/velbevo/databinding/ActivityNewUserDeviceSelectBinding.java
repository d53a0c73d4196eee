/*
 * Binds the activity_new_user_device_select layout, rooted at a RelativeLayout, to seven required
 * children, including a LoadingView, a RecyclerView and three TextViews. The inflate overloads
 * create the root and hand it to bind. bind resolves each id in a fixed order and returns a
 * binding only when all seven are present; otherwise it throws, naming the first missing id.
 * getRoot returns the same root that bind cast and stored.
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

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivityNewUserDeviceSelectBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNewUserBack;

  /**
   * Its id comes from the lib_common module's R class; see the matching lookup in bind.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RelativeLayout rlJump;

  /**
   * The RecyclerView whose id is rv_device_list; like every field here, bind requires it before
   * constructing the binding.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * Its id is resolved through the pictureviewer library's R class rather than this app's R.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Called only from bind after every lookup succeeded, so each stored reference is non-null.
   */
  private ActivityNewUserDeviceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNewUserBack, @NonNull LoadingView loading,
      @NonNull RelativeLayout rlJump, @NonNull RecyclerView rvDeviceList,
      @NonNull TextView tvConfirm, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llNewUserBack = llNewUserBack;
    this.loading = loading;
    this.rlJump = rlJump;
    this.rvDeviceList = rvDeviceList;
    this.tvConfirm = tvConfirm;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always left to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_user_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserDeviceSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: a null result breaks out with id still on that lookup, and reaching the
    // return inside means all seven views were found.
    missingId: {
      id = R.id.ll_new_user_back;
      LinearLayout llNewUserBack = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserBack == null) {
        break missingId;
      }

      // This lookup uses lib_common's id constant, so it matches whichever descendant carries that
      // value.
      id = com.yp.lib_common.R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_jump;
      RelativeLayout rlJump = ViewBindings.findChildViewById(rootView, id);
      if (rlJump == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      // Same pattern with the pictureviewer library's R class for tv_confirm.
      id = com.SuperKotlin.pictureviewer.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewUserDeviceSelectBinding((RelativeLayout) rootView, llNewUserBack,
          loading, rlJump, rvDeviceList, tvConfirm, tvOne, tvTwo);
    }
    // Names the failing view by resource name. For example, with tv_one and tv_two both missing,
    // only tv_one is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
