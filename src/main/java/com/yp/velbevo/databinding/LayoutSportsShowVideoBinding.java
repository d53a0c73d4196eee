/*
 * Binds layout_sports_show_video: a RelativeLayout root holding an EmptyControlVideo player. bind
 * stores the root as rlOne, looks up video_player, and returns the binding. If the player cannot
 * be found, bind throws a NullPointerException naming that id.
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

import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.activity.EmptyControlVideo;

public final class LayoutSportsShowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  private LayoutSportsShowVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_sports_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsShowVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before the lookup, so a wrong root type throws ClassCastException
      // before a missing player is reported. rlOne equals getRoot().
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.video_player;
      // The found view is cast to EmptyControlVideo; a view with this id of another class causes a
      // ClassCastException instead of the missing-id error.
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new LayoutSportsShowVideoBinding((RelativeLayout) rootView, rlOne, videoPlayer);
    }
    // Reached only when video_player was not found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
