/*
 * Gives typed access to the views of the plan edit dialog layout: one EditText, two LinearLayouts
 * and three TextViews under a RelativeLayout root. Both inflate overloads end in bind. Bind checks
 * each id in declaration order, stops at the first one absent from the root's descendants and
 * reports it in a NullPointerException; otherwise it returns a binding whose fields are all
 * non-null.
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

import com.yp.velbevo.R;

public final class DialogPlanListMoreEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPlanName;

  @NonNull
  public final LinearLayout llEditNewPlanNameDelete;

  @NonNull
  public final LinearLayout llNewAddPlanContent;

  @NonNull
  public final TextView tvLaveInputNum;

  @NonNull
  public final TextView tvNewPlanCancel;

  @NonNull
  public final TextView tvNewPlanConfirm;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogPlanListMoreEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPlanName, @NonNull LinearLayout llEditNewPlanNameDelete,
      @NonNull LinearLayout llNewAddPlanContent, @NonNull TextView tvLaveInputNum,
      @NonNull TextView tvNewPlanCancel, @NonNull TextView tvNewPlanConfirm) {
    this.rootView = rootView;
    this.etNewPlanName = etNewPlanName;
    this.llEditNewPlanNameDelete = llEditNewPlanNameDelete;
    this.llNewAddPlanContent = llNewAddPlanContent;
    this.tvLaveInputNum = tvLaveInputNum;
    this.tvNewPlanCancel = tvNewPlanCancel;
    this.tvNewPlanConfirm = tvNewPlanConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanListMoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanListMoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout attributes resolve
    // against that parent without adding the root to it; the addView below is the only place the
    // root gets attached.
    View root = inflater.inflate(R.layout.dialog_plan_list_more_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanListMoreEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // For example, if et_new_plan_name and ll_edit_new_plan_name_delete resolve but
    // ll_new_add_plan_content does not, the third break fires with id equal to
    // R.id.ll_new_add_plan_content. The three TextView lookups are then skipped.
    missingId: {
      id = R.id.et_new_plan_name;
      EditText etNewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etNewPlanName == null) {
        break missingId;
      }

      id = R.id.ll_edit_new_plan_name_delete;
      LinearLayout llEditNewPlanNameDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditNewPlanNameDelete == null) {
        break missingId;
      }

      id = R.id.ll_new_add_plan_content;
      LinearLayout llNewAddPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_lave_input_num;
      TextView tvLaveInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLaveInputNum == null) {
        break missingId;
      }

      id = R.id.tv_new_plan_cancel;
      TextView tvNewPlanCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlanCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_plan_confirm;
      TextView tvNewPlanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlanConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Arguments follow the constructor's parameter
      // order, and swapping two of the same type, such as tvNewPlanCancel and tvNewPlanConfirm,
      // would still compile but store each view in the other's field.
      return new DialogPlanListMoreEditBinding((RelativeLayout) rootView, etNewPlanName,
          llEditNewPlanNameDelete, llNewAddPlanContent, tvLaveInputNum, tvNewPlanCancel,
          tvNewPlanConfirm);
    }
    // Control arrives here only through a break, with id still set to the failed lookup, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
