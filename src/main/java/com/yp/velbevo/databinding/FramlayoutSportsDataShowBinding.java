/*
 * Holds typed references to the views of the framlayout_sports_data_show layout, so callers can
 * set text, icons and animations without repeated findViewById calls. Callers get an instance
 * through inflate, which builds the layout and hands its root to bind, or they call bind directly
 * on a root that is already inflated. bind resolves twenty child references up front and reuses
 * the root for the twenty-first field. It fails at once on the first child the layout lacks, so
 * every public field is non-null once an instance exists. The two ViewStub fields point at
 * placeholders whose content is built only when a caller inflates them.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.velbevo.R;

public final class FramlayoutSportsDataShowBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as rlSportsDataBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeartRate;

  @NonNull
  public final ImageView ivPace;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llSlope;

  @NonNull
  public final LinearLayout llSportsDataRight;

  @NonNull
  public final LinearLayout llSportsDataTop;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LottieAnimationView lottieHeartRate;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() refer to one object.
   */
  @NonNull
  public final RelativeLayout rlSportsDataBg;

  /**
   * A placeholder whose layout is built only when inflate() is called on it; the stub then leaves
   * the view tree, so this reference no longer points at the shown content.
   */
  @NonNull
  public final ViewStub stubSportsDataShowBottomCourse;

  @NonNull
  public final ViewStub stubSportsDataShowBottomFree;

  @NonNull
  public final TextView tvShowDistance;

  @NonNull
  public final TextView tvShowDistanceName;

  @NonNull
  public final TextView tvShowHeartRate;

  @NonNull
  public final TextView tvShowKcal;

  @NonNull
  public final TextView tvShowPace;

  @NonNull
  public final TextView tvShowSlope;

  @NonNull
  public final TextView tvShowSportsTime;

  @NonNull
  public final TextView tvShowStep;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up argument
   * for null.
   */
  private FramlayoutSportsDataShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeartRate, @NonNull ImageView ivPace, @NonNull ImageView ivStep,
      @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llPace,
      @NonNull LinearLayout llSlope, @NonNull LinearLayout llSportsDataRight,
      @NonNull LinearLayout llSportsDataTop, @NonNull LinearLayout llStep,
      @NonNull LottieAnimationView lottieHeartRate, @NonNull RelativeLayout rlSportsDataBg,
      @NonNull ViewStub stubSportsDataShowBottomCourse,
      @NonNull ViewStub stubSportsDataShowBottomFree, @NonNull TextView tvShowDistance,
      @NonNull TextView tvShowDistanceName, @NonNull TextView tvShowHeartRate,
      @NonNull TextView tvShowKcal, @NonNull TextView tvShowPace, @NonNull TextView tvShowSlope,
      @NonNull TextView tvShowSportsTime, @NonNull TextView tvShowStep) {
    this.rootView = rootView;
    this.ivHeartRate = ivHeartRate;
    this.ivPace = ivPace;
    this.ivStep = ivStep;
    this.llHeartRate = llHeartRate;
    this.llPace = llPace;
    this.llSlope = llSlope;
    this.llSportsDataRight = llSportsDataRight;
    this.llSportsDataTop = llSportsDataTop;
    this.llStep = llStep;
    this.lottieHeartRate = lottieHeartRate;
    this.rlSportsDataBg = rlSportsDataBg;
    this.stubSportsDataShowBottomCourse = stubSportsDataShowBottomCourse;
    this.stubSportsDataShowBottomFree = stubSportsDataShowBottomFree;
    this.tvShowDistance = tvShowDistance;
    this.tvShowDistanceName = tvShowDistanceName;
    this.tvShowHeartRate = tvShowHeartRate;
    this.tvShowKcal = tvShowKcal;
    this.tvShowPace = tvShowPace;
    this.tvShowSlope = tvShowSlope;
    this.tvShowSportsTime = tvShowSportsTime;
    this.tvShowStep = tvShowStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to create LayoutParams from, so the root's
   * layout_* attributes are not applied at this point.
   */
  @NonNull
  public static FramlayoutSportsDataShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramlayoutSportsDataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is always left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.framlayout_sports_data_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every listed id among its descendants; otherwise a cast
   * throws ClassCastException or the lookup throws NullPointerException.
   */
  @NonNull
  public static FramlayoutSportsDataShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if ivHeartRate and ivPace are found but ivStep is
      // not, id still holds R.id.ivStep when the block is left, and the later ids are never
      // checked.
      id = R.id.ivHeartRate;
      ImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.ivPace;
      ImageView ivPace = ViewBindings.findChildViewById(rootView, id);
      if (ivPace == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.llHeartRate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.llPace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.llSlope;
      LinearLayout llSlope = ViewBindings.findChildViewById(rootView, id);
      if (llSlope == null) {
        break missingId;
      }

      id = R.id.llSportsDataRight;
      LinearLayout llSportsDataRight = ViewBindings.findChildViewById(rootView, id);
      if (llSportsDataRight == null) {
        break missingId;
      }

      id = R.id.llSportsDataTop;
      LinearLayout llSportsDataTop = ViewBindings.findChildViewById(rootView, id);
      if (llSportsDataTop == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.lottieHeartRate;
      LottieAnimationView lottieHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeartRate == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by a cast
      // instead; this line throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSportsDataBg = (RelativeLayout) rootView;

      id = R.id.stubSportsDataShowBottomCourse;
      ViewStub stubSportsDataShowBottomCourse = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsDataShowBottomCourse == null) {
        break missingId;
      }

      id = R.id.stubSportsDataShowBottomFree;
      ViewStub stubSportsDataShowBottomFree = ViewBindings.findChildViewById(rootView, id);
      if (stubSportsDataShowBottomFree == null) {
        break missingId;
      }

      id = R.id.tvShowDistance;
      TextView tvShowDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDistance == null) {
        break missingId;
      }

      id = R.id.tvShowDistanceName;
      TextView tvShowDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDistanceName == null) {
        break missingId;
      }

      id = R.id.tvShowHeartRate;
      TextView tvShowHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHeartRate == null) {
        break missingId;
      }

      id = R.id.tvShowKcal;
      TextView tvShowKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvShowKcal == null) {
        break missingId;
      }

      id = R.id.tvShowPace;
      TextView tvShowPace = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPace == null) {
        break missingId;
      }

      id = R.id.tvShowSlope;
      TextView tvShowSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSlope == null) {
        break missingId;
      }

      id = R.id.tvShowSportsTime;
      TextView tvShowSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSportsTime == null) {
        break missingId;
      }

      id = R.id.tvShowStep;
      TextView tvShowStep = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStep == null) {
        break missingId;
      }

      return new FramlayoutSportsDataShowBinding((RelativeLayout) rootView, ivHeartRate, ivPace,
          ivStep, llHeartRate, llPace, llSlope, llSportsDataRight, llSportsDataTop, llStep,
          lottieHeartRate, rlSportsDataBg, stubSportsDataShowBottomCourse,
          stubSportsDataShowBottomFree, tvShowDistance, tvShowDistanceName, tvShowHeartRate,
          tvShowKcal, tvShowPace, tvShowSlope, tvShowSportsTime, tvShowStep);
    }
    // Reached only through a break, so id is the resource id of the first missing view;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
