/*
 * Binds the views of the activity_video_two layout, whose root is a RelativeLayout, to ten typed
 * final fields. These include a SurfaceView, a SeekBar, image buttons and time labels. The inflate
 * overloads build the tree and pass it to bind, which checks each child id in turn and builds the
 * binding only when all of them are present. One field, rootRl, is not a looked-up child but the
 * root itself, so it and the private root always refer to the same object.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityVideoTwoBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView tvBackward;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ImageView tvForward;

  @NonNull
  public final SeekBar tvProgess;

  @NonNull
  public final TextView tvSeparateTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityVideoTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlLl, @NonNull ImageView playOrPause,
      @NonNull RelativeLayout rootRl, @NonNull SurfaceView surfaceView,
      @NonNull ImageView tvBackward, @NonNull TextView tvEndTime, @NonNull ImageView tvForward,
      @NonNull SeekBar tvProgess, @NonNull TextView tvSeparateTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.controlLl = controlLl;
    this.playOrPause = playOrPause;
    this.rootRl = rootRl;
    this.surfaceView = surfaceView;
    this.tvBackward = tvBackward;
    this.tvEndTime = tvEndTime;
    this.tvForward = tvForward;
    this.tvProgess = tvProgess;
    this.tvSeparateTime = tvSeparateTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that comes back null leaves this block through break, with id naming that view.
    // Falling through to the return means every required child exists.
    missingId: {
      id = R.id.control_ll;
      LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      // rootRl needs no lookup because it is the root cast to RelativeLayout, so it can never be
      // missing and id keeps its previous value. A root of another type fails here with a
      // ClassCastException, before the remaining lookups run.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_backward;
      ImageView tvBackward = ViewBindings.findChildViewById(rootView, id);
      if (tvBackward == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      ImageView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      // The id has to match the layout's id spelling exactly, because R.id constants are generated
      // from the layout; renaming either side alone breaks compilation.
      id = R.id.tv_progess;
      SeekBar tvProgess = ViewBindings.findChildViewById(rootView, id);
      if (tvProgess == null) {
        break missingId;
      }

      id = R.id.tv_separate_time;
      TextView tvSeparateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparateTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rootRl, so both fields hold
      // the same view.
      return new ActivityVideoTwoBinding((RelativeLayout) rootView, controlLl, playOrPause, rootRl,
          surfaceView, tvBackward, tvEndTime, tvForward, tvProgess, tvSeparateTime,
          tvStartTime);
    }
    // Reports the first missing view by its full resource name. For example, if every view up to
    // tv_forward was found but tv_progess was not, this names tv_progess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
