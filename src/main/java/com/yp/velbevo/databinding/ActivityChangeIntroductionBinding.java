/*
 * Inflates activity_change_introduction and binds six required descendant views to public final
 * fields under a LinearLayout root. Both inflate overloads finish in bind, the only place the
 * private constructor is called, so an instance always holds all six references. A failed lookup
 * ends bind with a NullPointerException naming the missing id.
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

public final class ActivityChangeIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llChangeIntroductionBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View v;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityChangeIntroductionBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull LinearLayout llChangeIntroductionBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView save, @NonNull TextView tvWordCount, @NonNull View v) {
    this.rootView = rootView;
    this.et = et;
    this.llChangeIntroductionBack = llChangeIntroductionBack;
    this.rlTitle = rlTitle;
    this.save = save;
    this.tvWordCount = tvWordCount;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated view itself and not the parent; the
    // parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.activity_change_introduction, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves its id in id and jumps past the return to the throw; lookups
    // run et, ll_change_introduction_back, rl_title, save, tv_word_count, v.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_change_introduction_back;
      LinearLayout llChangeIntroductionBack = ViewBindings.findChildViewById(rootView, id);
      if (llChangeIntroductionBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityChangeIntroductionBinding((LinearLayout) rootView, et,
          llChangeIntroductionBack, rlTitle, save, tvWordCount, v);
    }
    // Reports the resource name, not the number, of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
