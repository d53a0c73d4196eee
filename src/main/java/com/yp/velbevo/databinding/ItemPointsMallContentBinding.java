/*
 * Binds the item_points_mall_content layout, whose root is a CoordinatorLayout, to typed fields
 * for a RelativeLayout, two RewriteRecyclerView lists and a TextView. inflate creates the tree and
 * hands it to bind. bind resolves the four children in a fixed order and stops at the first one it
 * cannot find. All four lookups must succeed before the private constructor runs, so a returned
 * binding never holds a null field.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ItemPointsMallContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RewriteRecyclerView rvGoodsList;

  @NonNull
  public final RewriteRecyclerView rvLabel;

  @NonNull
  public final TextView tvIntegral;

  private ItemPointsMallContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlIntegral, @NonNull RewriteRecyclerView rvGoodsList,
      @NonNull RewriteRecyclerView rvLabel, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.rlIntegral = rlIntegral;
    this.rvGoodsList = rvGoodsList;
    this.rvLabel = rvLabel;
    this.tvIntegral = tvIntegral;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params here. Attaching is done by
    // addView when asked, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_points_mall_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallContentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The check order decides which id the error names. If both rl_integral and tv_integral are
      // absent, the message names rl_integral because it is looked up first.
      id = R.id.rl_integral;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RewriteRecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written rvLabel rather than in underscore form. The
      // layout's id must match it exactly or the lookup returns null and bind throws.
      id = R.id.rvLabel;
      RewriteRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout means a layout with a different root type fails with
      // ClassCastException after all children were found.
      return new ItemPointsMallContentBinding((CoordinatorLayout) rootView, rlIntegral, rvGoodsList,
          rvLabel, tvIntegral);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
