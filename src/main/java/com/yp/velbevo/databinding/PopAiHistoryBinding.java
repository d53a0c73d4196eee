/*
 * Binds the AI-history popup layout, a RelativeLayout root with a LinearLayoutCompat and a
 * RecyclerView. inflate builds the view tree and bind looks up the two children by id, throwing
 * NullPointerException naming the first absent one. Otherwise bind returns a holder in which rlOne
 * is the root itself.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopAiHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvAiHistory;

  /**
   * Called only from bind, after both child lookups have succeeded.
   */
  private PopAiHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llOne, @NonNull RelativeLayout rlOne,
      @NonNull RecyclerView rvAiHistory) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.rvAiHistory = rvAiHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return this layout's root, which bind needs. A
    // non-null parent is then required if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_ai_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ll_one;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // The root is reused here by cast; a non-RelativeLayout root throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rv_ai_history;
      RecyclerView rvAiHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAiHistory == null) {
        break missingId;
      }

      // Both lookups succeeded, so all fields are non-null.
      return new PopAiHistoryBinding((RelativeLayout) rootView, llOne, rlOne, rvAiHistory);
    }
    // id is ll_one or rv_ai_history, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
