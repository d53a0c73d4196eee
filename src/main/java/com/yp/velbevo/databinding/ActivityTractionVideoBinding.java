/*
 * Binds the activity_traction_video layout, whose root RelativeLayout also serves as the
 * activityPlay field, together with its single video player child. The inflate overloads inflate
 * the layout and call bind. bind finds the player by id and throws a NullPointerException with the
 * resource name if the player is missing.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yp.velbevo.R;

public final class ActivityTractionVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivityTractionVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTractionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTractionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_traction_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTractionVideoBinding bind(@NonNull View rootView) {
    // The root view itself is the activityPlay layout.
    RelativeLayout activityPlay = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The player is the only child that is looked up; activityPlay is not searched for, because
      // it is the root itself.
      id = R.id.videoPlayer;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityPlay, so both
      // fields refer to the same view object.
      return new ActivityTractionVideoBinding((RelativeLayout) rootView, activityPlay,
          videoPlayer);
    }
    // Only videoPlayer can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
