/*
 * Binds the item_pop_sports_set layout, a RelativeLayout root containing another RelativeLayout, a
 * platform Switch and a TextView, to typed fields. inflate creates the tree and passes it to bind.
 * bind finds the three children in order and reports the first missing id. The constructor runs
 * only after every lookup succeeds, so callers can use each field without null checks.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemPopSportsSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * Typed as android.widget.Switch, so a view under this id must be that class or a subclass. Any
   * other switch-like widget causes ClassCastException when bind assigns it.
   */
  @NonNull
  public final Switch switchHint;

  @NonNull
  public final TextView tv;

  private ItemPopSportsSetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlHint,
      @NonNull Switch switchHint, @NonNull TextView tv) {
    this.rootView = rootView;
    this.rlHint = rlHint;
    this.switchHint = switchHint;
    this.tv = tv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSportsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSportsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Attaching needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_sports_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSportsSetBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is rl_hint, switch_hint, tv. For example, if only tv is absent, the first two
      // succeed and the error names tv.
      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.switch_hint;
      Switch switchHint = ViewBindings.findChildViewById(rootView, id);
      if (switchHint == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails with ClassCastException here.
      return new ItemPopSportsSetBinding((RelativeLayout) rootView, rlHint, switchHint, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
