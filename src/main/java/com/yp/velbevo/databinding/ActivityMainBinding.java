/*
 * Binds the activity_main layout, whose root is a LinearLayout, to an object that holds ten child
 * views. Inflation and binding are kept separate: inflate builds and optionally attaches the root,
 * then bind finds each child by id and fails on the first one it cannot find. Once bind returns,
 * every public field refers to a found view.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.view.scrollTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTwoAddDevice;

  /**
   * Although the prefix suggests a LinearLayout, this view is typed as a FrameLayout, and its
   * lookup requires that class.
   */
  @NonNull
  public final FrameLayout llTwoView;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Despite the rv prefix, this is a RelativeLayout, not a RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvHomeGuide;

  @NonNull
  public final RecyclerView rvNav;

  /**
   * The view with this id must be a RewriteRecyclerView, unlike rvNav, which only needs to be a
   * RecyclerView.
   */
  @NonNull
  public final RewriteRecyclerView rvTwoDeviceList;

  @NonNull
  public final scrollTextView tvGoHome;

  @NonNull
  public final View vOne;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTwoAddDevice,
      @NonNull FrameLayout llTwoView, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rvHomeGuide, @NonNull RecyclerView rvNav,
      @NonNull RewriteRecyclerView rvTwoDeviceList, @NonNull scrollTextView tvGoHome,
      @NonNull View vOne) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llContent = llContent;
    this.llTwoAddDevice = llTwoAddDevice;
    this.llTwoView = llTwoView;
    this.rlOne = rlOne;
    this.rvHomeGuide = rvHomeGuide;
    this.rvNav = rvNav;
    this.rvTwoDeviceList = rvTwoDeviceList;
    this.tvGoHome = tvGoHome;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching by hand
    // afterwards keeps bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks the ten ids in the order written. If the layout has several views missing, only
   * the first one in this order appears in the exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_two_add_device;
      LinearLayout llTwoAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llTwoAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_two_view;
      FrameLayout llTwoView = ViewBindings.findChildViewById(rootView, id);
      if (llTwoView == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rv_home_guide;
      RelativeLayout rvHomeGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeGuide == null) {
        break missingId;
      }

      id = R.id.rv_nav;
      RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
      if (rvNav == null) {
        break missingId;
      }

      id = R.id.rv_two_device_list;
      // The assignment fails with ClassCastException if the view with this id is not a
      // RewriteRecyclerView.
      RewriteRecyclerView rvTwoDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      scrollTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type that getRoot returns, or this cast throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, frameLayout, llContent, llTwoAddDevice,
          llTwoView, rlOne, rvHomeGuide, rvNav, rvTwoDeviceList, tvGoHome, vOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
