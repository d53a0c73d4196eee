/*
 * Binds the item_run_month_user_story layout to one image view and two text views under a
 * RelativeLayout root. inflate creates the view tree, optionally adds it to a parent, and hands it
 * to bind. bind resolves the three children in a fixed order, stopping at the first one it cannot
 * find. The resulting binding holds direct references, so later reads need no further id lookups.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemRunMonthUserStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIssueNumber;

  @NonNull
  public final TextView tvNameAndLocation;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ItemRunMonthUserStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvIssueNumber, @NonNull TextView tvNameAndLocation) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvIssueNumber = tvIssueNumber;
    this.tvNameAndLocation = tvNameAndLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunMonthUserStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunMonthUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params
    // here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_run_month_user_story, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunMonthUserStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Example: if iv_bg is found but tv_issue_number is not, id still holds R.id.tv_issue_number
      // when the break runs, and tv_name_and_location is never searched.
      id = R.id.tv_issue_number;
      TextView tvIssueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueNumber == null) {
        break missingId;
      }

      id = R.id.tv_name_and_location;
      TextView tvNameAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A different root type throws
      // ClassCastException even when all three children exist.
      return new ItemRunMonthUserStoryBinding((RelativeLayout) rootView, ivBg, tvIssueNumber,
          tvNameAndLocation);
    }
    // Runs only after a break, and by then id holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
