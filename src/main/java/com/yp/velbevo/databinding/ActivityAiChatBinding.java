/*
 * Binds the activity_ai_chat layout, whose root is a RelativeLayout, to fifteen typed child
 * references: one EditText, two ImageViews, one LinearLayout, six RelativeLayouts, two
 * RecyclerViews and three TextViews. Both inflate overloads funnel into bind. bind resolves each
 * child by ID in the order of the fields and, only when every lookup succeeds, hands them with the
 * root to the private constructor. A missing child aborts the bind with a NullPointerException
 * naming that child's ID resource.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivityAiChatBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAsk;

  @NonNull
  public final ImageView ivAiCoach;

  @NonNull
  public final ImageView ivAiSend;

  @NonNull
  public final LinearLayout llNewChat;

  @NonNull
  public final RelativeLayout rlAiCoatch;

  @NonNull
  public final RelativeLayout rlAiFinish;

  @NonNull
  public final RelativeLayout rlAiHistory;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final RecyclerView rvGuessQuestion;

  @NonNull
  public final TextView tvAiCoachDesc;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Parameters are positional and many share a type (six RelativeLayouts, three TextViews, two
   * ImageViews, two RecyclerViews). A swapped argument in bind still compiles and silently binds
   * the wrong view to a field.
   */
  private ActivityAiChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAsk,
      @NonNull ImageView ivAiCoach, @NonNull ImageView ivAiSend, @NonNull LinearLayout llNewChat,
      @NonNull RelativeLayout rlAiCoatch, @NonNull RelativeLayout rlAiFinish,
      @NonNull RelativeLayout rlAiHistory, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlTwo, @NonNull RecyclerView rvAi,
      @NonNull RecyclerView rvGuessQuestion, @NonNull TextView tvAiCoachDesc,
      @NonNull TextView tvOne, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etAsk = etAsk;
    this.ivAiCoach = ivAiCoach;
    this.ivAiSend = ivAiSend;
    this.llNewChat = llNewChat;
    this.rlAiCoatch = rlAiCoatch;
    this.rlAiFinish = rlAiFinish;
    this.rlAiHistory = rlAiHistory;
    this.rlOne = rlOne;
    this.rlSend = rlSend;
    this.rlTwo = rlTwo;
    this.rvAi = rvAi;
    this.rvGuessQuestion = rvGuessQuestion;
    this.tvAiCoachDesc = tvAiCoachDesc;
    this.tvOne = tvOne;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no generated layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new layout root rather than the parent, and
    // bind needs that root. Attachment is done separately below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported when several children are absent. If both rlSend
    // and tvOne are missing, rlSend is checked first, the break leaves id as R.id.rlSend, and
    // tvOne is never looked up.
    missingId: {
      id = R.id.etAsk;
      EditText etAsk = ViewBindings.findChildViewById(rootView, id);
      if (etAsk == null) {
        break missingId;
      }

      id = R.id.ivAiCoach;
      ImageView ivAiCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCoach == null) {
        break missingId;
      }

      id = R.id.ivAiSend;
      ImageView ivAiSend = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSend == null) {
        break missingId;
      }

      id = R.id.llNewChat;
      LinearLayout llNewChat = ViewBindings.findChildViewById(rootView, id);
      if (llNewChat == null) {
        break missingId;
      }

      id = R.id.rlAiCoatch;
      RelativeLayout rlAiCoatch = ViewBindings.findChildViewById(rootView, id);
      if (rlAiCoatch == null) {
        break missingId;
      }

      id = R.id.rlAiFinish;
      RelativeLayout rlAiFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlAiFinish == null) {
        break missingId;
      }

      id = R.id.rlAiHistory;
      RelativeLayout rlAiHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlAiHistory == null) {
        break missingId;
      }

      id = R.id.rlOne;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rvAi;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.rvGuessQuestion;
      RecyclerView rvGuessQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessQuestion == null) {
        break missingId;
      }

      id = R.id.tvAiCoachDesc;
      TextView tvAiCoachDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCoachDesc == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAiChatBinding((RelativeLayout) rootView, etAsk, ivAiCoach, ivAiSend,
          llNewChat, rlAiCoatch, rlAiFinish, rlAiHistory, rlOne, rlSend, rlTwo, rvAi,
          rvGuessQuestion, tvAiCoachDesc, tvOne, tvTitleName);
    }
    // Resolves the numeric ID to its resource name so the message identifies the child instead of
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
