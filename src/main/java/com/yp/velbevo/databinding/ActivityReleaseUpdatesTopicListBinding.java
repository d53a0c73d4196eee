/*
 * Binds the four required views of the activity_release_updates_topic_list layout to typed fields.
 * It follows the same inflate-then-bind path as the release-updates binding: inflate creates the
 * tree, bind looks up each id in order and builds the instance only when all four are present. A
 * missing id ends in a NullPointerException that names it.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityReleaseUpdatesTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReleaseUpdatesTopicListBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v;

  /**
   * bind is the only caller, and only once it has found all four views, so no field is ever null.
   */
  private ActivityReleaseUpdatesTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llReleaseUpdatesTopicListBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull View v) {
    this.rootView = rootView;
    this.llReleaseUpdatesTopicListBack = llReleaseUpdatesTopicListBack;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseUpdatesTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseUpdatesTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. Attaching is left to the next step,
    // so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_release_updates_topic_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseUpdatesTopicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first id not found below the root is the one reported.
      id = R.id.ll_release_updates_topic_list_back;
      LinearLayout llReleaseUpdatesTopicListBack = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseUpdatesTopicListBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityReleaseUpdatesTopicListBinding((RelativeLayout) rootView,
          llReleaseUpdatesTopicListBack, rlTitle, rv, v);
    }
    // Only a break leads here, leaving id set to the failed lookup, which getResourceName turns
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
