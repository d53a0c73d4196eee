/*
 * Builds typed references to the advertisement popup's views so callers need no findViewById calls
 * of their own. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and throws on the first one that is absent. The root must be a RelativeLayout, and it also
 * serves as rlOne. The four ViewStub fields are unexpanded placeholders, and expanding any of them
 * is left to whoever holds the binding.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.pop_home_advertisement, each looked up once in bind.
 */
public final class PopHomeAdvertisementBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rlOne, not a separate child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * A ViewStub can be inflated only once, and it then leaves the hierarchy; this field and the
   * other stub fields keep pointing at the stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub stubImage;

  @NonNull
  public final ViewStub stubImageText;

  @NonNull
  public final ViewStub stubJson;

  @NonNull
  public final ViewStub stubText;

  private PopHomeAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlOne, @NonNull ViewStub stubImage,
      @NonNull ViewStub stubImageText, @NonNull ViewStub stubJson, @NonNull ViewStub stubText) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.rlOne = rlOne;
    this.stubImage = stubImage;
    this.stubImageText = stubImageText;
    this.stubJson = stubJson;
    this.stubText = stubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. Attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_home_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeAdvertisementBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Not looked up: rlOne is the root itself, cast, and a root of any other type throws
      // ClassCastException here.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.stub_image;
      ViewStub stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.stub_image_text;
      ViewStub stubImageText = ViewBindings.findChildViewById(rootView, id);
      if (stubImageText == null) {
        break missingId;
      }

      id = R.id.stub_json;
      ViewStub stubJson = ViewBindings.findChildViewById(rootView, id);
      if (stubJson == null) {
        break missingId;
      }

      id = R.id.stub_text;
      ViewStub stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      return new PopHomeAdvertisementBinding((RelativeLayout) rootView, rlFinish, rlOne, stubImage,
          stubImageText, stubJson, stubText);
    }
    // Reached only through a break. If rl_finish is absent, the message names it, in the form
    // com.yp.velbevo:id/rl_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
