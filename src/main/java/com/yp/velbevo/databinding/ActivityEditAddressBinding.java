/*
 * Inflates or wraps the address-editing screen's view tree, rooted at a LinearLayout, and keeps
 * final references to eighteen child views. These are three EditTexts, seven TextViews, five
 * RelativeLayouts, a LinearLayout, a Switch and one plain View. Both inflate overloads feed bind,
 * which resolves every child by id before the private constructor stores them. An instance exists
 * only if the whole layout matched, and no state is held beyond these references.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etConsigneeName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Despite its et prefix, this field is typed and looked up as a TextView, so EditText methods
   * need a cast before they can be used on it.
   */
  @NonNull
  public final TextView etProvinceCity;

  @NonNull
  public final LinearLayout llEditAddressBack;

  @NonNull
  public final RelativeLayout rlAddressDetail;

  @NonNull
  public final RelativeLayout rlConsigneeName;

  @NonNull
  public final RelativeLayout rlDefaultSelect;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlProvinceCity;

  /**
   * Typed as the platform android.widget.Switch, so the view under switch_default_address must be
   * that class or a subclass of it.
   */
  @NonNull
  public final Switch switchDefaultAddress;

  @NonNull
  public final TextView tvAddressDetailTitle;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvEditAddressDelete;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvProvinceCityTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View v;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull EditText etConsigneeName,
      @NonNull EditText etPhoneNumber, @NonNull TextView etProvinceCity,
      @NonNull LinearLayout llEditAddressBack, @NonNull RelativeLayout rlAddressDetail,
      @NonNull RelativeLayout rlConsigneeName, @NonNull RelativeLayout rlDefaultSelect,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull RelativeLayout rlProvinceCity,
      @NonNull Switch switchDefaultAddress, @NonNull TextView tvAddressDetailTitle,
      @NonNull TextView tvConsignee, @NonNull TextView tvEditAddressDelete,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvProvinceCityTitle,
      @NonNull TextView tvSave, @NonNull View v) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etConsigneeName = etConsigneeName;
    this.etPhoneNumber = etPhoneNumber;
    this.etProvinceCity = etProvinceCity;
    this.llEditAddressBack = llEditAddressBack;
    this.rlAddressDetail = rlAddressDetail;
    this.rlConsigneeName = rlConsigneeName;
    this.rlDefaultSelect = rlDefaultSelect;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlProvinceCity = rlProvinceCity;
    this.switchDefaultAddress = switchDefaultAddress;
    this.tvAddressDetailTitle = tvAddressDetailTitle;
    this.tvConsignee = tvConsignee;
    this.tvEditAddressDelete = tvEditAddressDelete;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvProvinceCityTitle = tvProvinceCityTitle;
    this.tvSave = tvSave;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers can use LinearLayout methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until the caller adds it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // left to the addView below. That way bind always receives an unattached root, and
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is written to id, so a break leaves the failing id there for the
    // message below. The eighteen checks run in field order, so the first absent view is the only
    // one reported even when several are missing.
    missingId: {
      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_consignee_name;
      EditText etConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (etConsigneeName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_province_city;
      // Assigning to TextView means an EditText placed under et_province_city also matches,
      // because EditText extends TextView.
      TextView etProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (etProvinceCity == null) {
        break missingId;
      }

      id = R.id.ll_edit_address_back;
      LinearLayout llEditAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (llEditAddressBack == null) {
        break missingId;
      }

      id = R.id.rl_address_detail;
      RelativeLayout rlAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressDetail == null) {
        break missingId;
      }

      id = R.id.rl_consignee_name;
      RelativeLayout rlConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (rlConsigneeName == null) {
        break missingId;
      }

      id = R.id.rl_default_select;
      RelativeLayout rlDefaultSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultSelect == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_province_city;
      RelativeLayout rlProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (rlProvinceCity == null) {
        break missingId;
      }

      id = R.id.switch_default_address;
      // findChildViewById returns whatever type the assignment expects, so a view under this id
      // that is not a Switch throws ClassCastException here rather than breaking to the missing-id
      // path.
      Switch switchDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_title;
      TextView tvAddressDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_edit_address_delete;
      TextView tvEditAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_province_city_title;
      TextView tvProvinceCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout; a root of any other type throws
      // ClassCastException here after all eighteen lookups have succeeded.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etAddressDetail, etConsigneeName,
          etPhoneNumber, etProvinceCity, llEditAddressBack, rlAddressDetail, rlConsigneeName,
          rlDefaultSelect, rlPhoneNumber, rlProvinceCity, switchDefaultAddress, tvAddressDetailTitle,
          tvConsignee, tvEditAddressDelete, tvPhoneNumberTitle, tvProvinceCityTitle, tvSave, v);
    }
    // Reached only by a break; for a missing tv_save the exception message reads "Missing required
    // view with ID: <package>:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
