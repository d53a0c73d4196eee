/*
 * Inflates activity_clock_in_claim_prize and binds fourteen required descendant views, among them
 * two EditText inputs and a LoadingView, into public final fields under a RelativeLayout root.
 * Control flows from either inflate overload into bind, which looks the views up one at a time in
 * alphabetical order of field name. Bind calls the private constructor only after all fourteen
 * lookups have succeeded, so every field of an instance is non-null. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

/**
 * Holds references only and does not read or write any text or state of the views.
 */
public final class ActivityClockInClaimPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llClockInClaimBack;

  /**
   * Looked up by the id loadingView, the only id in this layout written in camel case rather than
   * with underscores.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlAccountType;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountTypeTitle;

  @NonNull
  public final TextView tvEditAddressDelete;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View v;

  /**
   * Private and called only from bind, which guarantees each argument is a non-null view found
   * under rootView.
   */
  private ActivityClockInClaimPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull LinearLayout llClockInClaimBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlAccountType, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull TextView tvAccountType,
      @NonNull TextView tvAccountTypeTitle, @NonNull TextView tvEditAddressDelete,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvSave,
      @NonNull View v) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.llClockInClaimBack = llClockInClaimBack;
    this.loadingView = loadingView;
    this.rlAccountType = rlAccountType;
    this.rlName = rlName;
    this.rlPhoneNumber = rlPhoneNumber;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvEditAddressDelete = tvEditAddressDelete;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvSave = tvSave;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root handed to bind, suitable as the content view or for adding
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityClockInClaimPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInClaimPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root view itself; passing parent still lets
    // its layout params be applied.
    View root = inflater.inflate(R.layout.activity_clock_in_claim_prize, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach, and then parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInClaimPrizeBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks here with id still set to it; with et_name present and
    // et_phone_number missing, the loop stops at the second lookup and reports et_phone_number.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_clock_in_claim_back;
      LinearLayout llClockInClaimBack = ViewBindings.findChildViewById(rootView, id);
      if (llClockInClaimBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // A view with this id that is not a LoadingView makes the checked assignment throw
      // ClassCastException rather than break.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_account_type;
      RelativeLayout rlAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountType == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_account_type_title;
      TextView tvAccountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_address_delete;
      TextView tvEditAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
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

      // Builds the binding only after all fourteen lookups; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityClockInClaimPrizeBinding((RelativeLayout) rootView, etName, etPhoneNumber,
          llClockInClaimBack, loadingView, rlAccountType, rlName, rlPhoneNumber, tvAccountType,
          tvAccountTypeTitle, tvEditAddressDelete, tvNameTitle, tvPhoneNumberTitle, tvSave, v);
    }
    // Turns the stored numeric id into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
