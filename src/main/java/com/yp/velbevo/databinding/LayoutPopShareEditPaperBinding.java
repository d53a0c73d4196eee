/*
 * Binds the share-edit text layout: confirm and random buttons, an EditText for the content and a
 * tv_num text view, all under a RelativeLayout root exposed as rlOne. Callers inflate or bind the
 * layout; bind resolves bt_confirm, bt_random, et_content and tv_num in that order and throws on
 * the first one absent.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yp.velbevo.R;

public final class LayoutPopShareEditPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btRandom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvNum;

  private LayoutPopShareEditPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btConfirm, @NonNull Button btRandom, @NonNull EditText etContent,
      @NonNull RelativeLayout rlOne, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btRandom = btRandom;
    this.etContent = etContent;
    this.rlOne = rlOne;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopShareEditPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopShareEditPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_share_edit_paper, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than during it means the inflater returns the new root
      // itself, which bind needs; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopShareEditPaperBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null. For example, if et_content is
    // absent, the two buttons were found, tv_num is never looked up, and the message ends in
    // id/et_content.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_random;
      Button btRandom = ViewBindings.findChildViewById(rootView, id);
      if (btRandom == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Placed after the first three lookups, so the root is cast only when those succeed.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutPopShareEditPaperBinding((RelativeLayout) rootView, btConfirm, btRandom,
          etContent, rlOne, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
