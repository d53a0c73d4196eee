/*
 * Inflates or wraps the item_home_rv layout, exposing a RecyclerView and a HomeScrollView found
 * under its RelativeLayout root. bind looks up rv first and scrollView second. It returns a
 * binding only when both are found and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.velbevo.view.HomeScrollView;

public final class ItemHomeRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final HomeScrollView scrollView;

  private ItemHomeRvBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull HomeScrollView scrollView) {
    this.rootView = rootView;
    this.rv = rv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params, since attach is false. addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id is camel case, unlike the others in these bindings, so the layout must declare it
      // exactly as scrollView. The result is assigned to HomeScrollView, so a view of another type
      // with this id throws ClassCastException on the next line.
      id = R.id.scrollView;
      HomeScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ItemHomeRvBinding((RelativeLayout) rootView, rv, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
