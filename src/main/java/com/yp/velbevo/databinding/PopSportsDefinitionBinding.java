/*
 * Binds a popup whose only child of interest is the RecyclerView rvDefinition, under a
 * RelativeLayout root. The inflate overloads delegate to bind, which either returns both
 * references or throws naming rv_definition.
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

/**
 * Holds the views of R.layout.pop_sports_definition, each looked up once in bind.
 */
public final class PopSportsDefinitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView lays out nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvDefinition;

  private PopSportsDefinitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDefinition) {
    this.rootView = rootView;
    this.rvDefinition = rvDefinition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, when requested.
    View root = inflater.inflate(R.layout.pop_sports_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsDefinitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_definition;
      RecyclerView rvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rvDefinition == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PopSportsDefinitionBinding((RelativeLayout) rootView, rvDefinition);
    }
    // The only way here is a failed rv_definition lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
