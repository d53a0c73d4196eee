/*
 * Inflates or wraps the item_sign_up_detail_photo_list layout: a RelativeLayout root around one
 * image view. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * the image view up by ID and only then calls the private constructor, so a returned binding never
 * holds a null view.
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

public final class ItemSignUpDetailPhotoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignUpDetailPhotoList;

  private ItemSignUpDetailPhotoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSignUpDetailPhotoList) {
    this.rootView = rootView;
    this.ivSignUpDetailPhotoList = ivSignUpDetailPhotoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpDetailPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUpDetailPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root. The parent,
    // if any, only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.item_sign_up_detail_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpDetailPhotoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This single lookup decides the outcome: if the view is found, the binding is returned; if
      // not, id already holds iv_sign_up_detail_photo_list for the error message.
      id = R.id.iv_sign_up_detail_photo_list;
      ImageView ivSignUpDetailPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpDetailPhotoList == null) {
        break missingId;
      }

      return new ItemSignUpDetailPhotoListBinding((RelativeLayout) rootView,
          ivSignUpDetailPhotoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
