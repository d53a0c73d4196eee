/*
 * Binds one layout whose RelativeLayout root holds three required children, an ImageView and two
 * TextViews, and exposes them as final fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class PopTeamDetailSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvPopDisbandTeam;

  @NonNull
  public final TextView tvPopOpenCall;

  private PopTeamDetailSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvPopDisbandTeam, @NonNull TextView tvPopOpenCall) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvPopDisbandTeam = tvPopDisbandTeam;
    this.tvPopOpenCall = tvPopOpenCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeamDetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeamDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until the next step, so parent only supplies layout params here; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_team_detail_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeamDetailSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before each lookup, so after a break it names the view that was not
    // found. The order iv, tv_pop_disband_team, tv_pop_open_call decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_pop_disband_team;
      TextView tvPopDisbandTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDisbandTeam == null) {
        break missingId;
      }

      id = R.id.tv_pop_open_call;
      TextView tvPopOpenCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOpenCall == null) {
        break missingId;
      }

      return new PopTeamDetailSetBinding((RelativeLayout) rootView, iv, tvPopDisbandTeam,
          tvPopOpenCall);
    }
    // Turns the numeric id into its package:id/entry name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
