/*
 * Binds the item_clock_in_target layout, a RelativeLayout root holding a ProgressBar and two
 * TextViews. Both inflate overloads inflate the layout detached, attach it to a parent when
 * requested, and hand the root to bind. bind searches for the three children in a fixed order and
 * returns a fully populated instance only if all three are found. Otherwise it throws an exception
 * naming the first child it could not find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemClockInTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain ProgressBar reference; setting its progress or range is left to the caller.
   */
  @NonNull
  public final ProgressBar pbSportsNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportsNumberData;

  private ItemClockInTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbSportsNumber, @NonNull TextView tvName,
      @NonNull TextView tvSportsNumberData) {
    this.rootView = rootView;
    this.pbSportsNumber = pbSportsNumber;
    this.tvName = tvName;
    this.tvSportsNumberData = tvSportsNumberData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the explicit addView below does it instead and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.item_clock_in_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInTargetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_sports_number;
      ProgressBar pbSportsNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbSportsNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sports_number_data;
      TextView tvSportsNumberData = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsNumberData == null) {
        break missingId;
      }

      // Every child has been found at this point; a root that is not a RelativeLayout still throws
      // ClassCastException.
      return new ItemClockInTargetBinding((RelativeLayout) rootView, pbSportsNumber, tvName,
          tvSportsNumberData);
    }
    // Example: if pb_sports_number is absent, the search ends immediately and the message names
    // pb_sports_number, even if the TextViews are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
