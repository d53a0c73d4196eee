/*
 * Binds layout_share_fragment, whose root is a FragmentContainerView and whose only exposed view
 * is that root. bind does no child lookup, so the only failures are a null root or a root of
 * another type.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.yp.velbevo.R;

public final class LayoutShareFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * fragmentContainerView is the same object as rootView. It is exposed publicly, while rootView
   * is reachable through getRoot.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private LayoutShareFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareFragmentBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and produce a binding holding nulls, so it
    // is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new LayoutShareFragmentBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
