/*
 * Binds the sports Bluetooth connect popup layout, exposing a RelativeLayout root (also as rlOne)
 * and two text views, tv_name and tv_one. The inflate overloads create the tree and defer to bind,
 * which looks up tv_name and then tv_one and throws naming the first that is not found.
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

public final class LayoutPopSportsBluetoothConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  private LayoutPopSportsBluetoothConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvName, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.tvName = tvName;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSportsBluetoothConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSportsBluetoothConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to resolve its layout parameters; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_pop_sports_bluetooth_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSportsBluetoothConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.tv_name;
      // The generic lookup takes the TextView type from this declaration, so the id must refer to
      // a TextView or a subclass.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      return new LayoutPopSportsBluetoothConnectBinding((RelativeLayout) rootView, rlOne, tvName,
          tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding, since every
    // public field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
