/*
 * Inflates the activity_free_run_theme_list layout and exposes its RelativeLayout root and
 * required child views, among them a RecyclerView and a SmartRefreshLayout, as final typed fields.
 * Both inflate overloads end in bind, which looks each id up under the root in the order the
 * fields are declared. The private constructor runs only after every lookup has succeeded, so a
 * binding is either complete or not created. When a view is missing, bind throws
 * NullPointerException naming the first absent id.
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

import com.yp.velbevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once, so an instance always refers to the tree it was built from.
 */
public final class ActivityFreeRunThemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlClickCancel;

  @NonNull
  public final RelativeLayout rlClickUnlock;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final RelativeLayout rlUnlockContent;

  /**
   * A plain RecyclerView; nothing here sets an adapter or layout manager, so the caller must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAlreadyIntegral;

  @NonNull
  public final TextView tvTargetIntegral;

  @NonNull
  public final View v;

  /**
   * Private and without checks; it only stores the arguments that bind has already verified as
   * non-null.
   */
  private ActivityFreeRunThemeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlClickCancel,
      @NonNull RelativeLayout rlClickUnlock, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUnlock, @NonNull RelativeLayout rlUnlockContent,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvAlreadyIntegral, @NonNull TextView tvTargetIntegral, @NonNull View v) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rlClickCancel = rlClickCancel;
    this.rlClickUnlock = rlClickUnlock;
    this.rlTitle = rlTitle;
    this.rlUnlock = rlUnlock;
    this.rlUnlockContent = rlUnlockContent;
    this.rvContent = rvContent;
    this.sr = sr;
    this.tvAlreadyIntegral = tvAlreadyIntegral;
    this.tvTargetIntegral = tvTargetIntegral;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeRunThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeRunThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching is left to the explicit addView so that bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_free_run_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeRunThemeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a null lookup, break leaves id holding the failing view's id and skips the constructor
    // call; e.g. a missing rl_unlock stops the checks before rl_unlock_content is looked up.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_click_cancel;
      RelativeLayout rlClickCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlClickCancel == null) {
        break missingId;
      }

      id = R.id.rl_click_unlock;
      RelativeLayout rlClickUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlClickUnlock == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = R.id.rl_unlock_content;
      RelativeLayout rlUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_already_integral;
      TextView tvAlreadyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_target_integral;
      TextView tvTargetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetIntegral == null) {
        break missingId;
      }

      // Last check; once it passes, every local is non-null.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityFreeRunThemeListBinding((RelativeLayout) rootView, llBack, rlClickCancel,
          rlClickUnlock, rlTitle, rlUnlock, rlUnlockContent, rvContent, sr, tvAlreadyIntegral,
          tvTargetIntegral, v);
    }
    // Resolves the id to its resource name; bind has no return path for a missing view, only this
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
