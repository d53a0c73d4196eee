/*
 * Wraps the item_points_description layout, a LinearLayout root holding two TextViews, so callers
 * reach those children through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, which finds each child and creates the instance. bind
 * can also be called directly on a view tree inflated elsewhere. The fields are final and set
 * once, so a binding always refers to the same views.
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

public final class ItemPointsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdditionFraction;

  @NonNull
  public final TextView tvAdditionName;

  private ItemPointsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdditionFraction, @NonNull TextView tvAdditionName) {
    this.rootView = rootView;
    this.tvAdditionFraction = tvAdditionFraction;
    this.tvAdditionName = tvAdditionName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params, while
    // attaching happens separately below. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_points_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_addition_fraction;
      // findChildViewById searches the root's descendants. A view with a matching id but the wrong
      // type fails with ClassCastException at this assignment, not with the missing-view error.
      TextView tvAdditionFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionFraction == null) {
        break missingId;
      }

      id = R.id.tv_addition_name;
      TextView tvAdditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here even if both
      // children were found.
      return new ItemPointsDescriptionBinding((LinearLayout) rootView, tvAdditionFraction,
          tvAdditionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
