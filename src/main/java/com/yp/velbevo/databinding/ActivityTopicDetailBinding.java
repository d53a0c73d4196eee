/*
 * Gives typed, non-null access to twenty-four views of the activity_topic_detail layout, including
 * image views, a SmartRefreshLayout, a CustomScrollView and a RewriteRecyclerView. Both inflate
 * methods create the tree from that layout and pass it to bind, which can also be called on a tree
 * inflated elsewhere. bind checks each id in field order and builds the object only when all are
 * present; otherwise it throws with the name of the first id it could not find. Nothing is kept
 * besides the root and these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

/**
 * The type Activity topic detail binding.
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout once every lookup has succeeded. The layout's
   * top element must therefore be one, or the call fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHottest;

  @NonNull
  public final ImageView ivInitiatorAvatar;

  @NonNull
  public final ImageView ivNewest;

  /**
   * Looked up by ll_head_topic_detail_back. llTopicDetailBack below comes from
   * ll_topic_detail_back, so the two are separate views with similar names.
   */
  @NonNull
  public final LinearLayout llHeadTopicDetailBack;

  @NonNull
  public final LinearLayout llHottest;

  @NonNull
  public final LinearLayout llNewest;

  @NonNull
  public final LinearLayout llTopicDetailBack;

  @NonNull
  public final RelativeLayout rlAttention;

  /**
   * Comes from the id rl_head, and rlOne from rl_one, while rlAttention, rlJoin and rlTwo use ids
   * spelled like their fields.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlJoin;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * A RewriteRecyclerView from lib_common, found under the id rv.
   */
  @NonNull
  public final RewriteRecyclerView rv;

  /**
   * Found under scroll_view and typed as the lib_common CustomScrollView. A view of another type
   * under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomScrollView scrollView;

  /**
   * The SmartRefreshLayout from the scwang refresh library, found under the id sr.
   */
  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvInitiatorName;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNewest;

  /**
   * Bound from tv_title, which is distinct from the view looked up under tvHeadTitle.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicIntroduction;

  /**
   * Private, so bind is the only way to get an instance; it passes the cast root plus twenty-four
   * views it has already checked for null.
   */
  private ActivityTopicDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHottest, @NonNull ImageView ivInitiatorAvatar,
      @NonNull ImageView ivNewest, @NonNull LinearLayout llHeadTopicDetailBack,
      @NonNull LinearLayout llHottest, @NonNull LinearLayout llNewest,
      @NonNull LinearLayout llTopicDetailBack, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlJoin,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo, @NonNull RewriteRecyclerView rv,
      @NonNull CustomScrollView scrollView, @NonNull SmartRefreshLayout sr,
      @NonNull TextView tvAttention, @NonNull TextView tvHeadTitle, @NonNull TextView tvHottest,
      @NonNull TextView tvInitiatorName, @NonNull TextView tvLookNum, @NonNull TextView tvNewest,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicIntroduction) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHottest = ivHottest;
    this.ivInitiatorAvatar = ivInitiatorAvatar;
    this.ivNewest = ivNewest;
    this.llHeadTopicDetailBack = llHeadTopicDetailBack;
    this.llHottest = llHottest;
    this.llNewest = llNewest;
    this.llTopicDetailBack = llTopicDetailBack;
    this.rlAttention = rlAttention;
    this.rlHead = rlHead;
    this.rlJoin = rlJoin;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rv = rv;
    this.scrollView = scrollView;
    this.sr = sr;
    this.tvAttention = tvAttention;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHottest = tvHottest;
    this.tvInitiatorName = tvInitiatorName;
    this.tvLookNum = tvLookNum;
    this.tvNewest = tvNewest;
    this.tvTitle = tvTitle;
    this.tvTopicIntroduction = tvTopicIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, parent only shapes the root's layout params here. If
    // attachToParent is true, the next step calls addView on parent, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can report which
    // view was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, jumping past the constructor call
    // straight to the error path.
    missingId: {
      // findChildViewById searches below rootView and does not return rootView itself, even if it
      // carries the same id.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHottest;
      ImageView ivHottest = ViewBindings.findChildViewById(rootView, id);
      if (ivHottest == null) {
        break missingId;
      }

      id = R.id.ivInitiatorAvatar;
      ImageView ivInitiatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInitiatorAvatar == null) {
        break missingId;
      }

      id = R.id.ivNewest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.ll_head_topic_detail_back;
      LinearLayout llHeadTopicDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTopicDetailBack == null) {
        break missingId;
      }

      id = R.id.llHottest;
      LinearLayout llHottest = ViewBindings.findChildViewById(rootView, id);
      if (llHottest == null) {
        break missingId;
      }

      id = R.id.llNewest;
      LinearLayout llNewest = ViewBindings.findChildViewById(rootView, id);
      if (llNewest == null) {
        break missingId;
      }

      id = R.id.ll_topic_detail_back;
      LinearLayout llTopicDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (llTopicDetailBack == null) {
        break missingId;
      }

      id = R.id.rlAttention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlJoin;
      RelativeLayout rlJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlJoin == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Example: if the fourteen views before it are found but nothing carries scroll_view, the
      // break leaves id at R.id.scroll_view. sr and the eight TextViews after it are never
      // searched, and the message names scroll_view.
      id = R.id.scroll_view;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvHottest;
      TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tvInitiatorName;
      TextView tvInitiatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorName == null) {
        break missingId;
      }

      id = R.id.tvLookNum;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last of the twenty-four checks; only its success lets control reach the constructor
      // call.
      id = R.id.tvTopicIntroduction;
      TextView tvTopicIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIntroduction == null) {
        break missingId;
      }

      return new ActivityTopicDetailBinding((RelativeLayout) rootView, ivBg, ivHottest,
          ivInitiatorAvatar, ivNewest, llHeadTopicDetailBack, llHottest, llNewest, llTopicDetailBack,
          rlAttention, rlHead, rlJoin, rlOne, rlTwo, rv, scrollView, sr, tvAttention, tvHeadTitle,
          tvHottest, tvInitiatorName, tvLookNum, tvNewest, tvTitle, tvTopicIntroduction);
    }
    // Reached only through a break; getResourceName maps the stored numeric id to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of bind and inflate
    // have no checked exception to declare or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
