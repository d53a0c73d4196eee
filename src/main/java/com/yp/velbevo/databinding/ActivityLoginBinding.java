/*
 * Binds the activity_login layout to an object that holds its nineteen views: a FrameLayout root
 * and eighteen required children. Both inflate methods inflate the layout without attaching it,
 * attach it by hand when asked, and then pass the root to bind. bind finds every child by id in a
 * fixed order and stops with an exception at the first one it cannot find. Only when all are found
 * does it call the private constructor, so no field of a returned binding is ever null.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.bluetooth.activity.EmptyControlVideo;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot exposes this field, and it is the view that bind cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPrivacyAndProtocol;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LinearLayout llWeixinLogin;

  /**
   * This field, blurView, target and videoPlayer have library or app view classes as their types.
   * Their lookups therefore fail with ClassCastException if the view with that id has a different
   * class.
   */
  @NonNull
  public final LottieAnimationView lottieBackground;

  /**
   * Despite the prefix, this field is typed and looked up as a LinearLayout, so the view with id
   * rl_account must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlAccount;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvPhoneHead;

  @NonNull
  public final TextView tvPrivacyAndProtocol;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vOne;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * The constructor is private, so instances come only from bind. The argument order must match
   * the call in bind, because several parameters share a type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull EditText etAccount, @NonNull ImageView ivBg, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llPrivacyAndProtocol,
      @NonNull LinearLayout llQqLogin, @NonNull LinearLayout llWeixinLogin,
      @NonNull LottieAnimationView lottieBackground, @NonNull LinearLayout rlAccount,
      @NonNull BlurTarget target, @NonNull TextView tvPhoneHead,
      @NonNull TextView tvPrivacyAndProtocol, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo, @NonNull TextView tvVerificationCode, @NonNull View vOne,
      @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.etAccount = etAccount;
    this.ivBg = ivBg;
    this.ivProtocol = ivProtocol;
    this.llOne = llOne;
    this.llPrivacyAndProtocol = llPrivacyAndProtocol;
    this.llQqLogin = llQqLogin;
    this.llWeixinLogin = llWeixinLogin;
    this.lottieBackground = lottieBackground;
    this.rlAccount = rlAccount;
    this.target = target;
    this.tvPhoneHead = tvPhoneHead;
    this.tvPrivacyAndProtocol = tvPrivacyAndProtocol;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvVerificationCode = tvVerificationCode;
    this.vOne = vOne;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument form with a null parent and attachToParent
   * false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root. attachToRoot stays false so
    // that root is the layout's own FrameLayout, not the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child. A true attachToParent
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts a view inflated elsewhere, as long as every one of the eighteen ids appears
   * somewhere below it.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as an early exit. Each failed lookup breaks out with id still set to
    // the id it was searching for, and that value is what the code after the block reports.
    missingId: {
      id = R.id.blurView;
      // findChildViewById looks through the root's children and their descendants, and it returns
      // null when no view has the id.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_privacy_and_protocol;
      LinearLayout llPrivacyAndProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAndProtocol == null) {
        break missingId;
      }

      id = R.id.ll_qq_login;
      LinearLayout llQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQqLogin == null) {
        break missingId;
      }

      id = R.id.ll_weixin_login;
      LinearLayout llWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinLogin == null) {
        break missingId;
      }

      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.rl_account;
      LinearLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.target;
      BlurTarget target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tv_phone_head;
      TextView tvPhoneHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHead == null) {
        break missingId;
      }

      id = R.id.tv_privacy_and_protocol;
      TextView tvPrivacyAndProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAndProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to FrameLayout is reached only after all eighteen lookups succeed. It throws
      // ClassCastException if the root passed to bind is some other class.
      return new ActivityLoginBinding((FrameLayout) rootView, blurView, etAccount, ivBg, ivProtocol,
          llOne, llPrivacyAndProtocol, llQqLogin, llWeixinLogin, lottieBackground, rlAccount,
          target, tvPhoneHead, tvPrivacyAndProtocol, tvTitleOne, tvTitleTwo, tvVerificationCode,
          vOne, videoPlayer);
    }
    // The resource name is the full form of the absent id, and it is used only to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
