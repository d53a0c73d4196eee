/*
 * Binds layout_home_advertisement_image: a RelativeLayout root that is exposed both through
 * getRoot and as rlOne, plus one ImageView iv found by id. inflate creates the layout and passes
 * its root to bind. bind fails with a NullPointerException only when iv is absent.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class LayoutHomeAdvertisementImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlOne;

  private LayoutHomeAdvertisementImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull RelativeLayout rlOne) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlOne = rlOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_advertisement_image, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; false passed to inflate
    // keeps root as the new view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvertisementImageBinding bind(@NonNull View rootView) {
    // Returns once the required child view is found; otherwise reports the missing id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rlOne is the root itself, because findChildViewById never matches rootView. Casting here
      // means a root that has iv but is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      return new LayoutHomeAdvertisementImageBinding((RelativeLayout) rootView, iv, rlOne);
    }
    // Only iv can leave id set on this path, so the message always names iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
