/*
 * Binds the activity_my_device layout, whose root is a LinearLayout, to three required children: a
 * back container, a RecyclerView and a plain View. The inflate overloads create the root and pass
 * it to bind. bind checks each id in turn and either builds the instance or throws, naming the
 * first missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyDeviceBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as plain View, so callers get no widget-specific methods through it; its id comes
   * from the pictureviewer library's R class.
   */
  @NonNull
  public final View v;

  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyDeviceBack, @NonNull RecyclerView rv, @NonNull View v) {
    this.rootView = rootView;
    this.llMyDeviceBack = llMyDeviceBack;
    this.rv = rv;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this block lands on the throw with id holding the lookup that failed.
    missingId: {
      id = R.id.ll_my_device_back;
      LinearLayout llMyDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (llMyDeviceBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id constant belongs to the pictureviewer library's R class, not this app's R.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, llMyDeviceBack, rv, v);
    }
    // Builds the message from the resource name, so a layout missing rv is reported by name rather
    // than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
