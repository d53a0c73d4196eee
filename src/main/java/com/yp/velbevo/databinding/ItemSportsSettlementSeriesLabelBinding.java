/*
 * Inflates or wraps the item_sports_settlement_series_label layout: a RelativeLayout root holding
 * one required text view, tvSeriesLabel. inflate builds the tree and passes its root to bind,
 * which finds the label by ID and returns a binding, or throws if the layout lacks it.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemSportsSettlementSeriesLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSeriesLabel;

  private ItemSportsSettlementSeriesLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSeriesLabel) {
    this.rootView = rootView;
    this.tvSeriesLabel = tvSeriesLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsSettlementSeriesLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsSettlementSeriesLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters here. The view is attached below
    // only when attachToParent is true, and that attach needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_sports_settlement_series_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsSettlementSeriesLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // As the sole lookup, a miss here is the only path to the exception, so its message always
      // names tv_series_label.
      id = R.id.tv_series_label;
      TextView tvSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout and throws a ClassCastException otherwise.
      return new ItemSportsSettlementSeriesLabelBinding((RelativeLayout) rootView, tvSeriesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
