/*
 * Binds the activity_my_like layout, whose root is a LinearLayout, to four required children: a
 * back container, a RecyclerView, a SmartRefreshLayout and a plain View. Both inflate overloads
 * pass the new root to bind. bind finds each child by id in a fixed order and throws at the first
 * one that is missing, so a returned binding always holds all four views.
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

public final class ActivityMyLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyLikeBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Pull-to-refresh wrapper; bind treats it as required, like every other field here.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  /**
   * Typed as plain View; its id comes from the pictureviewer library's R class.
   */
  @NonNull
  public final View v;

  private ActivityMyLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyLikeBack, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sr,
      @NonNull View v) {
    this.rootView = rootView;
    this.llMyLikeBack = llMyLikeBack;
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
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to derive layout params; addView below attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out of this block, leaving id on the failing view for the message
    // after it.
    missingId: {
      id = R.id.ll_my_like_back;
      LinearLayout llMyLikeBack = ViewBindings.findChildViewById(rootView, id);
      if (llMyLikeBack == null) {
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

      // The id constant comes from the pictureviewer library's R class, not this app's R.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMyLikeBinding((LinearLayout) rootView, llMyLikeBack, rv, sr, v);
    }
    // Converts the integer id into its resource name for the exception text; a missing
    // ll_my_like_back is reported before any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
