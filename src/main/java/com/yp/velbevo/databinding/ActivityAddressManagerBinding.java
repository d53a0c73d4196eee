/*
 * Binds the activity_address_manager layout, whose root must be a LinearLayout, to five typed
 * child references. Both inflate overloads end in bind, which resolves the children by ID in field
 * order. It builds the binding only when all five exist; otherwise it throws, naming the first
 * absent one. The instance just holds these references and returns the root from getRoot.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressManagerBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View v;

  private ActivityAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressManagerBack, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout sr, @NonNull TextView tvAdd, @NonNull View v) {
    this.rootView = rootView;
    this.llAddressManagerBack = llAddressManagerBack;
    this.rvContent = rvContent;
    this.sr = sr;
    this.tvAdd = tvAdd;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the inflated layout root itself, which is
    // what bind needs; with attach true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llAddressManagerBack;
      LinearLayout llAddressManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (llAddressManagerBack == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr;
      // findChildViewById is generic, so the declared type drives an unchecked cast. A view with
      // this ID that is not a SmartRefreshLayout throws ClassCastException here rather than being
      // reported as missing.
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.v;
      // Typed as plain View, so any view with this ID passes; only its absence stops the bind.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityAddressManagerBinding((LinearLayout) rootView, llAddressManagerBack,
          rvContent, sr, tvAdd, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
