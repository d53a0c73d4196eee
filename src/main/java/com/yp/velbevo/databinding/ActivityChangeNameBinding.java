/*
 * Inflates activity_change_name and binds five required descendant views to public final fields
 * under a LinearLayout root. Inflation always passes through bind, which either builds the object
 * with every reference set or throws a NullPointerException naming the first missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llChangeNameBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final View v;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull LinearLayout llChangeNameBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView save, @NonNull View v) {
    this.rootView = rootView;
    this.et = et;
    this.llChangeNameBack = llChangeNameBack;
    this.rlTitle = rlTitle;
    this.save = save;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching to the parent happens only on the next line.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out on a null reports that id; if both save and
    // v are missing, only save is named.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_change_name_back;
      LinearLayout llChangeNameBack = ViewBindings.findChildViewById(rootView, id);
      if (llChangeNameBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityChangeNameBinding((LinearLayout) rootView, et, llChangeNameBack, rlTitle,
          save, v);
    }
    // The message carries the full resource name from the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
