/*
 * Binds the class-list filter popup, a RelativeLayout root with one RecyclerView. inflate creates
 * the view tree and hands it to bind, which stores the root as rlOne and finds the list by id,
 * throwing NullPointerException with the resource name if it is absent.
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

public final class PopClassListFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rv;

  private PopClassListFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static PopClassListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pop_class_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // rlOne is the root itself, so it needs no lookup; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      // rv is the only child looked up, so it is the only id the failure message can name.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new PopClassListFilterBinding((RelativeLayout) rootView, rlOne, rv);
    }
    // Reached only when rv was not found; getResourceName formats its id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
