/*
 * Binds the pop_select_phone layout, whose root is a LinearLayout holding three TextViews. Either
 * inflate overload builds the tree and passes the root to bind. bind looks up the three views in
 * order and returns a binding only when all of them exist, otherwise it throws naming the first
 * missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopSelectPhoneBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, this root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvSelectPhone;

  private PopSelectPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhotograph, @NonNull TextView tvSelectPhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotograph = tvPhotograph;
    this.tvSelectPhone = tvSelectPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; a true attachToParent then calls
    // addView on it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPhoneBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order is tv_cancel, tv_photograph, tv_select_phone; with the last two both missing, the
    // message names tv_photograph.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_select_phone;
      TextView tvSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhone == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is another ViewGroup
      // type.
      return new PopSelectPhoneBinding((LinearLayout) rootView, tvCancel, tvPhotograph,
          tvSelectPhone);
    }
    // Produces the "<package>:id/entry" name of whichever id the failed lookup left behind, e.g.
    // ending in "id/tv_select_phone" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
