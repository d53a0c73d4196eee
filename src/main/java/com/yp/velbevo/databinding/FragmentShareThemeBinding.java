/*
 * Binds the fragment_share_theme layout, a share screen built from a QR include, three images,
 * four LinearLayouts, a RelativeLayout, a RewriteRecyclerView, a NestedScrollView and four
 * TextViews, into typed final fields. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves each ID in a fixed order, binds the include_one view through
 * LayoutShareQrBinding, and only then constructs the object. No field can end up null, because any
 * missing view stops bind with a NullPointerException that names that view's ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class FragmentShareThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included QR layout. Views inside that include are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutShareQrBinding includeOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llShareSavePhoto;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinFriend;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Typed as RewriteRecyclerView, so the layout must declare that exact class (or a subclass)
   * under rv_label, or the typed lookup in bind cannot hold it.
   */
  @NonNull
  public final RewriteRecyclerView rvLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvIncentive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  private FragmentShareThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareQrBinding includeOne, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivOne, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llShareSavePhoto, @NonNull LinearLayout llShareWeixin,
      @NonNull LinearLayout llShareWeixinFriend, @NonNull RelativeLayout rlFinish,
      @NonNull RewriteRecyclerView rvLabel, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBlessing, @NonNull TextView tvIncentive, @NonNull TextView tvName,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.includeOne = includeOne;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivOne = ivOne;
    this.llOne = llOne;
    this.llShareSavePhoto = llShareSavePhoto;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinFriend = llShareWeixinFriend;
    this.rlFinish = rlFinish;
    this.rvLabel = rvLabel;
    this.scrollView = scrollView;
    this.tvBlessing = tvBlessing;
    this.tvIncentive = tvIncentive;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, the same view that bind
   * cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching. The caller then
    // places getRoot() itself, for example by returning it from a fragment's view-creation
    // callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps inflate's return value as the layout's own root,
    // which bind needs. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_share_theme, parent, false);
    // Attaching by hand after inflation gives the same end state as attachToRoot true, while
    // keeping the root as the value passed to bind. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for all fifteen lookups. A null result jumps past
    // the constructor to the error path, and id keeps the failing ID.
    missingId: {
      id = R.id.include_one;
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      // If include_one is present, its binding is built right away. A later missing view then
      // discards it along with the rest.
      LayoutShareQrBinding binding_includeOne = LayoutShareQrBinding.bind(includeOne);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_share_save_photo;
      LinearLayout llShareSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareSavePhoto == null) {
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

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RewriteRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // This ID is scrollView in camel case, unlike the snake_case IDs around it. A rename in the
      // layout must keep this reference in step.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_blessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tv_incentive;
      TextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentShareThemeBinding((RelativeLayout) rootView, binding_includeOne, ivAvatar,
          ivBg, ivOne, llOne, llShareSavePhoto, llShareWeixin, llShareWeixinFriend, rlFinish,
          rvLabel, scrollView, tvBlessing, tvIncentive, tvName, tvTitleName);
    }
    // Converts the ID of the first missing view into its resource name so that the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
