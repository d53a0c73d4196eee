/*
 * Binds the fragment_sports_theme layout, a RelativeLayout root holding two ViewStubs, so callers
 * can inflate either stub later on demand. inflate delegates to bind, which finds stub_series and
 * then stub_theme_list and fails with the first missing ID's name.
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

public final class FragmentSportsThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps referring to the stub itself. After ViewStub.inflate() the stub is taken out
   * of the hierarchy and replaced, so the inflated content must be taken from inflate()'s return
   * value, not from this field.
   */
  @NonNull
  public final ViewStub stubSeries;

  @NonNull
  public final ViewStub stubThemeList;

  private FragmentSportsThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub stubSeries, @NonNull ViewStub stubThemeList) {
    this.rootView = rootView;
    this.stubSeries = stubSeries;
    this.stubThemeList = stubThemeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and can cast it to
    // RelativeLayout. Attaching, when requested, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_sports_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stub_series;
      ViewStub stubSeries = ViewBindings.findChildViewById(rootView, id);
      if (stubSeries == null) {
        break missingId;
      }

      id = R.id.stub_theme_list;
      ViewStub stubThemeList = ViewBindings.findChildViewById(rootView, id);
      if (stubThemeList == null) {
        break missingId;
      }

      // Both stubs were found. They are stored uninflated, leaving the choice of which layout to
      // load to the caller.
      return new FragmentSportsThemeBinding((RelativeLayout) rootView, stubSeries, stubThemeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
