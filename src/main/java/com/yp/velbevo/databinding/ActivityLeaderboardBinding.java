/*
 * Binds the activity_leaderboard layout to an object that holds its views. Callers either inflate
 * the layout through one of the two inflate methods, or pass an already inflated root to bind.
 * Both paths end in bind, which finds fifteen child views by id, checks that each one exists, and
 * hands them all to the private constructor. The object keeps no other state, and getRoot returns
 * the RelativeLayout that the lookups started from.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, while each child view is a public final
   * field set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComplex;

  @NonNull
  public final ImageView ivFatBurning;

  @NonNull
  public final ImageView ivRacing;

  @NonNull
  public final LinearLayout llComplex;

  @NonNull
  public final LinearLayout llFatBurning;

  @NonNull
  public final LinearLayout llLeaderboardBack;

  @NonNull
  public final LinearLayout llRacing;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvFatBurning;

  @NonNull
  public final TextView tvRacing;

  @NonNull
  public final View v;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores each
   * reference as given and checks nothing, because bind has already rejected any null view.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComplex, @NonNull ImageView ivFatBurning, @NonNull ImageView ivRacing,
      @NonNull LinearLayout llComplex, @NonNull LinearLayout llFatBurning,
      @NonNull LinearLayout llLeaderboardBack, @NonNull LinearLayout llRacing,
      @NonNull LinearLayout llTypeSelect, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sr, @NonNull TextView tvComplex,
      @NonNull TextView tvFatBurning, @NonNull TextView tvRacing, @NonNull View v) {
    this.rootView = rootView;
    this.ivComplex = ivComplex;
    this.ivFatBurning = ivFatBurning;
    this.ivRacing = ivRacing;
    this.llComplex = llComplex;
    this.llFatBurning = llFatBurning;
    this.llLeaderboardBack = llLeaderboardBack;
    this.llRacing = llRacing;
    this.llTypeSelect = llTypeSelect;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.sr = sr;
    this.tvComplex = tvComplex;
    this.tvFatBurning = tvFatBurning;
    this.tvRacing = tvRacing;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root is not attached anywhere and has no parent to turn its
   * layout_ attributes into LayoutParams. The caller is expected to place the root, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. bind then receives the correct view whether or not the root is attached below.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing, so it works on any view whose subtree carries all fifteen ids, such as
   * a root that some other call has already inflated.
   */
  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so a break leaves id holding the view that was not
    // found. The lookups stop at the first miss: if both iv_complex and v were absent, only
    // iv_complex would be reported.
    missingId: {
      id = R.id.iv_complex;
      // findChildViewById searches the root's children and their subtrees. The assignment to
      // ImageView throws ClassCastException if the view with this id is another class.
      ImageView ivComplex = ViewBindings.findChildViewById(rootView, id);
      if (ivComplex == null) {
        break missingId;
      }

      id = R.id.iv_fat_burning;
      ImageView ivFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (ivFatBurning == null) {
        break missingId;
      }

      id = R.id.iv_racing;
      ImageView ivRacing = ViewBindings.findChildViewById(rootView, id);
      if (ivRacing == null) {
        break missingId;
      }

      id = R.id.ll_complex;
      LinearLayout llComplex = ViewBindings.findChildViewById(rootView, id);
      if (llComplex == null) {
        break missingId;
      }

      id = R.id.ll_fat_burning;
      LinearLayout llFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (llFatBurning == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_back;
      LinearLayout llLeaderboardBack = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardBack == null) {
        break missingId;
      }

      id = R.id.ll_racing;
      LinearLayout llRacing = ViewBindings.findChildViewById(rootView, id);
      if (llRacing == null) {
        break missingId;
      }

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvComplex == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning;
      TextView tvFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurning == null) {
        break missingId;
      }

      id = R.id.tv_racing;
      TextView tvRacing = ViewBindings.findChildViewById(rootView, id);
      if (tvRacing == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the return type of getRoot.
      // Any other root class fails here, even after every lookup has succeeded.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, ivComplex, ivFatBurning,
          ivRacing, llComplex, llFatBurning, llLeaderboardBack, llRacing, llTypeSelect, rlTitle,
          rv, sr, tvComplex, tvFatBurning, tvRacing, v);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
