/*
 * Binds the views of the activity_release_updates layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up thirty required child views by id in a fixed order, then builds the instance
 * through the private constructor. The first view not found ends the lookup with a
 * NullPointerException naming that id, so a binding object exists only when every field is filled.
 * Besides these view references, the instance holds only the root that getRoot returns.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityReleaseUpdatesBinding implements ViewBinding {
  /**
   * This is the inflated root. bind casts it to RelativeLayout, so getRoot can return that type
   * instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLookStatus;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final EditText etUpdatesTitle;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llReleaseUpdatesBack;

  /**
   * This widget type comes from the shared lib_common package, not the platform, but bind finds it
   * by id like every other view.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlLookStatus;

  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RelativeLayout rlTopicContent;

  @NonNull
  public final RelativeLayout rlUpdatesTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Switch switchLocationStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLookStatus;

  @NonNull
  public final TextView tvLookStatusAll;

  @NonNull
  public final TextView tvLookStatusAttention;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUpdatesTitleNum;

  /**
   * It is found by the bare id v. The topic-list binding also fills a field from an id of the same
   * name.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * The constructor is private and only bind calls it, after bind has checked every argument for
   * null, so the NonNull fields hold on every instance.
   */
  private ActivityReleaseUpdatesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvLookStatus, @NonNull EditText etContents,
      @NonNull EditText etUpdatesTitle, @NonNull ImageView ivFive, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivSix, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llReleaseUpdatesBack,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlLookStatus, @NonNull RelativeLayout rlRelease,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopic,
      @NonNull RelativeLayout rlTopicContent, @NonNull RelativeLayout rlUpdatesTitle,
      @NonNull RecyclerView rvPhoto, @NonNull Switch switchLocationStatus,
      @NonNull TextView tvLocation, @NonNull TextView tvLookStatus, @NonNull TextView tvLookStatusAll,
      @NonNull TextView tvLookStatusAttention, @NonNull TextView tvTopic,
      @NonNull TextView tvUpdatesTitleNum, @NonNull View v, @NonNull View vOne,
      @NonNull View vThree, @NonNull View vTwo) {
    this.rootView = rootView;
    this.cvLookStatus = cvLookStatus;
    this.etContents = etContents;
    this.etUpdatesTitle = etUpdatesTitle;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llReleaseUpdatesBack = llReleaseUpdatesBack;
    this.loadingView = loadingView;
    this.rlLocation = rlLocation;
    this.rlLookStatus = rlLookStatus;
    this.rlRelease = rlRelease;
    this.rlTitle = rlTitle;
    this.rlTopic = rlTopic;
    this.rlTopicContent = rlTopicContent;
    this.rlUpdatesTitle = rlUpdatesTitle;
    this.rvPhoto = rvPhoto;
    this.switchLocationStatus = switchLocationStatus;
    this.tvLocation = tvLocation;
    this.tvLookStatus = tvLookStatus;
    this.tvLookStatusAll = tvLookStatusAll;
    this.tvLookStatusAttention = tvLookStatusAttention;
    this.tvTopic = tvTopic;
    this.tvUpdatesTitleNum = tvUpdatesTitleNum;
    this.v = v;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  /**
   * Returns the view that was given to bind, which is the inflated layout root and not the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from the layout
    // file's layout attributes, so the caller must set them or attach the root with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // still returning the inflated root itself. Attaching at this point would return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_release_updates, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * The argument must be the root of this layout as already inflated. It is searched below, never
   * checked itself, and then cast to RelativeLayout.
   */
  @NonNull
  public static ActivityReleaseUpdatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if several views are absent, only the first one in
      // this order is reported.
      id = R.id.cv_look_status;
      CardView cvLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvLookStatus == null) {
        break missingId;
      }

      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.et_updates_title;
      EditText etUpdatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatesTitle == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_six;
      ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_release_updates_back;
      LinearLayout llReleaseUpdatesBack = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseUpdatesBack == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel case. bind uses R.id.loadingView exactly as
      // written, so renaming the id in the layout means changing this line.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_look_status;
      RelativeLayout rlLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLookStatus == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = ViewBindings.findChildViewById(rootView, id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rl_topic_content;
      RelativeLayout rlTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicContent == null) {
        break missingId;
      }

      id = R.id.rl_updates_title;
      RelativeLayout rlUpdatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatesTitle == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.switch_location_status;
      Switch switchLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_look_status;
      TextView tvLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLookStatus == null) {
        break missingId;
      }

      id = R.id.tv_look_status_all;
      TextView tvLookStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookStatusAll == null) {
        break missingId;
      }

      id = R.id.tv_look_status_attention;
      TextView tvLookStatusAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvLookStatusAttention == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_updates_title_num;
      TextView tvUpdatesTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesTitleNum == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, all thirty locals are non-null and
      // control falls through to the constructor.
      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even if all thirty
      // children were found.
      return new ActivityReleaseUpdatesBinding((RelativeLayout) rootView, cvLookStatus, etContents,
          etUpdatesTitle, ivFive, ivFour, ivOne, ivSix, ivThree, ivTwo, llReleaseUpdatesBack,
          loadingView, rlLocation, rlLookStatus, rlRelease, rlTitle, rlTopic, rlTopicContent,
          rlUpdatesTitle, rvPhoto, switchLocationStatus, tvLocation, tvLookStatus, tvLookStatusAll,
          tvLookStatusAttention, tvTopic, tvUpdatesTitleNum, v, vOne, vThree, vTwo);
    }
    // Control only reaches this line through a break, so id still holds the id whose lookup just
    // failed. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view shows up as this unchecked exception, for example
    // when a layout variant drops one of the ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
