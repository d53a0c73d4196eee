/*
 * Gives typed, final references to the views of the share layout, so callers reach them without
 * doing their own id lookups. Both inflate methods inflate R.layout.activity_share and hand the
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind resolves
 * ten child views by id in a fixed order and throws on the first one that is missing, so any
 * instance it returns has every field set to a non-null view. Instances hold nothing beyond these
 * references, which the private constructor assigns once.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to RelativeLayout there; getRoot returns it as the top of
   * the bound hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is the stub view itself. Under the platform's ViewStub rules, inflating it replaces the
   * stub in the hierarchy, so the inflated content comes from the value ViewStub.inflate returns,
   * not from this field.
   */
  @NonNull
  public final ViewStub stubShareFragment;

  @NonNull
  public final ViewStub stubShareMoreFragment;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups succeed.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShareBg,
      @NonNull LinearLayout llShareList, @NonNull LinearLayout llShareSavePhoto,
      @NonNull LinearLayout llShareWeibo, @NonNull LinearLayout llShareWeixin,
      @NonNull LinearLayout llShareWeixinFriend, @NonNull LoadingView loadingView,
      @NonNull ViewStub stubShareFragment, @NonNull ViewStub stubShareMoreFragment,
      @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.ivShareBg = ivShareBg;
    this.llShareList = llShareList;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeibo = llShareWeibo;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.loadingView = loadingView;
    this.stubShareFragment = stubShareFragment;
    this.stubShareMoreFragment = stubShareMoreFragment;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * parameters and stays detached.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout parameters.
   * The root is added to the parent afterwards only when attachToParent is true, and that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block with id still holding the failing lookup's id,
    // which skips the constructor. For example, with ll_share_weibo absent, the first three
    // lookups pass, the fourth breaks with id equal to R.id.ll_share_weibo, and no later view is
    // looked up.
    missingId: {
      id = R.id.iv_share_bg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.ll_share_list;
      LinearLayout llShareList = ViewBindings.findChildViewById(rootView, id);
      if (llShareList == null) {
        break missingId;
      }

      id = R.id.ll_share_save_photo;
      LinearLayout llShareSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_share_weibo;
      LinearLayout llShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_share_weixin;
      LinearLayout llShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixin == null) {
        break missingId;
      }

      id = R.id.ll_share_weixin_friend;
      LinearLayout llShareWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeixinFriend == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.stub_share_fragment;
      ViewStub stubShareFragment = ViewBindings.findChildViewById(rootView, id);
      if (stubShareFragment == null) {
        break missingId;
      }

      id = R.id.stub_share_more_fragment;
      ViewStub stubShareMoreFragment = ViewBindings.findChildViewById(rootView, id);
      if (stubShareMoreFragment == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      return new ActivityShareBinding((RelativeLayout) rootView, ivShareBg, llShareList,
          llShareSavePhoto, llShareWeibo, llShareWeixin, llShareWeixinFriend, loadingView,
          stubShareFragment, stubShareMoreFragment, tvShareCancel);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in
    // id/ll_share_weibo in the example above, so the exception names the view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
