/*
 * Binds the views of the activity_video layout, whose root is a RelativeLayout, to typed final
 * fields, so callers can reach them without their own findViewById calls. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up seven child views by id and hands them
 * to the private constructor, and it can also be called directly on a tree inflated elsewhere. A
 * binding is created only when every lookup succeeds, so each public field is non-null for the
 * life of the object.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.activity.EmptyControlVideo;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomProgress;

  @NonNull
  public final LinearLayout llProgressShow;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTimeShow;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomProgress, @NonNull LinearLayout llProgressShow,
      @NonNull LinearLayout llTrain, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlTimeShow,
      @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.llBottomProgress = llBottomProgress;
    this.llProgressShow = llProgressShow;
    this.llTrain = llTrain;
    this.progress = progress;
    this.rlPlay = rlPlay;
    this.rlTimeShow = rlTimeShow;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the next lines add it only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id.
    // Reaching the end of the block means all seven views were found.
    missingId: {
      id = R.id.llBottomProgress;
      LinearLayout llBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (llBottomProgress == null) {
        break missingId;
      }

      id = R.id.llProgressShow;
      LinearLayout llProgressShow = ViewBindings.findChildViewById(rootView, id);
      if (llProgressShow == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rlTimeShow;
      RelativeLayout rlTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeShow == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityVideoBinding((RelativeLayout) rootView, llBottomProgress, llProgressShow,
          llTrain, progress, rlPlay, rlTimeShow, videoPlayer);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // llBottomProgress was found but llProgressShow was not, the exception names llProgressShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
