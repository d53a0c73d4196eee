/*
 * Gives typed access to the views of the activity_province_city layout, with the root exposed as a
 * LinearLayout. inflate builds the view tree and defers to bind. bind resolves the back container,
 * the RecyclerView, two TextViews and v by ID, then stores them through the private constructor.
 * Any absent child makes bind throw a NullPointerException with that view's resource name rather
 * than return an incomplete binding.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;

public final class ActivityProvinceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProvinceCityBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEditAddressDelete;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final View v;

  private ActivityProvinceCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProvinceCityBack, @NonNull RecyclerView rv,
      @NonNull TextView tvEditAddressDelete, @NonNull TextView tvProvinceTitle, @NonNull View v) {
    this.rootView = rootView;
    this.llProvinceCityBack = llProvinceCityBack;
    this.rv = rv;
    this.tvEditAddressDelete = tvEditAddressDelete;
    this.tvProvinceTitle = tvProvinceTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_province_city, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // layout's own root for bind. Passing attachToParent true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so on a failed check the break leaves the
    // failing ID in id for the error message after the block.
    missingId: {
      id = R.id.ll_province_city_back;
      LinearLayout llProvinceCityBack = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCityBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_edit_address_delete;
      TextView tvEditAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_province_title;
      TextView tvProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null, so the stored fields are never
      // null.
      return new ActivityProvinceCityBinding((LinearLayout) rootView, llProvinceCityBack, rv,
          tvEditAddressDelete, tvProvinceTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
