/*
 * Binds the item_points_mall_label layout, a RelativeLayout root, to a plain View field and a
 * TextView field. inflate creates the tree and hands it to bind, which looks up both children and
 * builds the binding only if both exist. Callers get the views through the final public fields and
 * the root through getRoot.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemPointsMallLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id. Callers get only View
   * methods on it without casting.
   */
  @NonNull
  public final View ivSelectStatus;

  @NonNull
  public final TextView tvName;

  private ItemPointsMallLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivSelectStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent just supplies layout params. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_points_mall_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallLabelBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_select_status;
      // Since the target type is View, this lookup cannot fail on type. It fails only when the id
      // is absent.
      View ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new ItemPointsMallLabelBinding((RelativeLayout) rootView, ivSelectStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
