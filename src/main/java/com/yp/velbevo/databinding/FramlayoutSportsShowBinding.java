/*
 * Binds the framlayout_sports_show layout: a FrameLayout root holding a background ImageView and
 * six ViewStub placeholders. inflate builds the layout and passes it to bind, which checks that
 * each child exists and then wraps them all in one instance whose fields are non-null. Content
 * behind each stub is not built here; a caller inflates only the stubs it needs.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class FramlayoutSportsShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root; bind assigns rootView to it rather than searching for it.
   */
  @NonNull
  public final FrameLayout framelaoutSportsShowBg;

  @NonNull
  public final ImageView ivBg;

  /**
   * One of six placeholders. Calling inflate() on a stub builds its layout and removes the stub
   * from the tree, so after that this field no longer refers to visible content.
   */
  @NonNull
  public final ViewStub stubContest;

  @NonNull
  public final ViewStub stubHrc;

  @NonNull
  public final ViewStub stubLottie;

  @NonNull
  public final ViewStub stubPlan;

  @NonNull
  public final ViewStub stubTarget;

  @NonNull
  public final ViewStub stubVideo;

  private FramlayoutSportsShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelaoutSportsShowBg, @NonNull ImageView ivBg,
      @NonNull ViewStub stubContest, @NonNull ViewStub stubHrc, @NonNull ViewStub stubLottie,
      @NonNull ViewStub stubPlan, @NonNull ViewStub stubTarget, @NonNull ViewStub stubVideo) {
    this.rootView = rootView;
    this.framelaoutSportsShowBg = framelaoutSportsShowBg;
    this.ivBg = ivBg;
    this.stubContest = stubContest;
    this.stubHrc = stubHrc;
    this.stubLottie = stubLottie;
    this.stubPlan = stubPlan;
    this.stubTarget = stubTarget;
    this.stubVideo = stubVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramlayoutSportsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramlayoutSportsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The parent only supplies LayoutParams, and attaching is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.framlayout_sports_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramlayoutSportsShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept in "id" for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id could be reported.
      FrameLayout framelaoutSportsShowBg = (FrameLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.stubContest;
      ViewStub stubContest = ViewBindings.findChildViewById(rootView, id);
      if (stubContest == null) {
        break missingId;
      }

      id = R.id.stubHrc;
      ViewStub stubHrc = ViewBindings.findChildViewById(rootView, id);
      if (stubHrc == null) {
        break missingId;
      }

      id = R.id.stubLottie;
      ViewStub stubLottie = ViewBindings.findChildViewById(rootView, id);
      if (stubLottie == null) {
        break missingId;
      }

      id = R.id.stubPlan;
      ViewStub stubPlan = ViewBindings.findChildViewById(rootView, id);
      if (stubPlan == null) {
        break missingId;
      }

      id = R.id.stubTarget;
      ViewStub stubTarget = ViewBindings.findChildViewById(rootView, id);
      if (stubTarget == null) {
        break missingId;
      }

      id = R.id.stubVideo;
      ViewStub stubVideo = ViewBindings.findChildViewById(rootView, id);
      if (stubVideo == null) {
        break missingId;
      }

      return new FramlayoutSportsShowBinding((FrameLayout) rootView, framelaoutSportsShowBg, ivBg,
          stubContest, stubHrc, stubLottie, stubPlan, stubTarget, stubVideo);
    }
    // Reached only through a break, with id naming the first absent child. For example, it is
    // R.id.stubHrc when ivBg and stubContest were found but stubHrc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
