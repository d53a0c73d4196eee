/*
 * Binds the activity_my_sports_record layout, whose root is a LinearLayout, to four required
 * children: a back container, the rvContent RecyclerView, a SmartRefreshLayout and a plain View.
 * Inflation ends in bind. bind checks each id in turn and throws with the first missing one's
 * resource name, so no binding exists with a null field.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

public final class ActivityMySportsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSportsRecordBack;

  /**
   * The only list in this layout; its id is rv_content, unlike the rv id used by the related
   * device, focus and like layouts.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sr;

  /**
   * A plain View whose id comes from the pictureviewer library's R class.
   */
  @NonNull
  public final View v;

  private ActivityMySportsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSportsRecordBack, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout sr, @NonNull View v) {
    this.rootView = rootView;
    this.llSportsRecordBack = llSportsRecordBack;
    this.rvContent = rvContent;
    this.sr = sr;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySportsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySportsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_sports_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySportsRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this block carries the failing id to the throw after it; falling through to the
    // return means all four were found.
    missingId: {
      id = R.id.ll_sports_record_back;
      LinearLayout llSportsRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (llSportsRecordBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      // This lookup uses the pictureviewer library's R class for its id constant.
      id = com.SuperKotlin.pictureviewer.R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException
      // here.
      return new ActivityMySportsRecordBinding((LinearLayout) rootView, llSportsRecordBack,
          rvContent, sr, v);
    }
    // Example: a layout lacking rv_content fails on the second check, so the message names
    // rv_content even if sr is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
