/*
 * Binds the item_notice_detail_json layout, whose children are an ImageView, a Lottie animation
 * view and a TextView under a RelativeLayout root. Callers either inflate through this class or
 * pass an already inflated root to bind. bind resolves the three IDs in sequence and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.R;

public final class ItemNoticeDetailJsonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as LottieAnimationView, so the lookup in bind only succeeds when the lottie_content
   * element is that class or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView lottieContent;

  @NonNull
  public final TextView tvTime;

  private ItemNoticeDetailJsonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LottieAnimationView lottieContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.lottieContent = lottieContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailJsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, lets bind always receive
    // the item's own root.
    View root = inflater.inflate(R.layout.item_notice_detail_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailJsonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first; a failed check breaks out with id still pointing at the
    // missing view, e.g. R.id.lottie_content when the animation view is absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lottie_content;
      LottieAnimationView lottieContent = ViewBindings.findChildViewById(rootView, R.id.lottie_content);
      if (lottieContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNoticeDetailJsonBinding((RelativeLayout) rootView, iv, lottieContent, tvTime);
    }
    // The ID is converted to its resource name so the message shows a readable identifier rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
