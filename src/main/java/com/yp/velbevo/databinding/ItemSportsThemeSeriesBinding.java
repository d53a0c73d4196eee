/*
 * Binds the series item layout, holding its root RelativeLayout, an image, the series name text
 * view and a view held only as View. inflate inflates the layout detached and hands the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * does not find.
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

public final class ItemSportsThemeSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemSportsThemeSeriesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull TextView tvSeriesName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.tvSeriesName = tvSeriesName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsThemeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsThemeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sports_theme_series, parent, false);
    // Attaching is kept separate from inflating so the returned binding always wraps the item
    // root. When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsThemeSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first one to fail decides which resource name the
      // exception reports.
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSportsThemeSeriesBinding((RelativeLayout) rootView, ivOne, tvSeriesName,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
