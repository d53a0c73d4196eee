/*
 * Binds the activity_my_focus layout, rooted at a LinearLayout, to four required children,
 * including a RecyclerView and a SmartRefreshLayout. Inflation goes through bind, which resolves
 * each id in order below the root and returns an instance only if all four are found. If one is
 * missing, bind throws a NullPointerException that names the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

public final class ActivityMyFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyFocusBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refresh container from the SmartRefreshLayout library; bind requires it, so a layout without
   * an sr view cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final View v;

  private ActivityMyFocusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyFocusBack, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sr, @NonNull View v) {
    this.rootView = rootView;
    this.llMyFocusBack = llMyFocusBack;
    this.rv = rv;
    this.sr = sr;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in addView below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFocusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks here with id still set, which skips the constructor call and reaches
    // the throw.
    missingId: {
      id = R.id.ll_my_focus_back;
      LinearLayout llMyFocusBack = ViewBindings.findChildViewById(rootView, id);
      if (llMyFocusBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // This id is taken from the pictureviewer library's R class instead of this app's R.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the root is some other view type.
      return new ActivityMyFocusBinding((LinearLayout) rootView, llMyFocusBack, rv, sr, v);
    }
    // Example: if both rv and sr are absent, only rv is named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
