/*
 * Holds typed references to the image, Lottie animation view and label of a main bottom navigation
 * item. inflate builds the layout and passes its root to bind. bind finds iv, lottie and tv in
 * that order and throws a NullPointerException naming the first one absent.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.R;

public final class ItemMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Lives in the same item as the static image iv. The binding only exposes both and sets no
   * visibility or animation on either.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tv;

  private ItemMainBottomNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LottieAnimationView lottie, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.lottie = lottie;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The iv, lottie and tv lookups all succeeded
      // before this point.
      return new ItemMainBottomNavBinding((LinearLayout) rootView, iv, lottie, tv);
    }
    // id still holds the lookup that failed, for example R.id.lottie when iv exists but lottie
    // does not, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
