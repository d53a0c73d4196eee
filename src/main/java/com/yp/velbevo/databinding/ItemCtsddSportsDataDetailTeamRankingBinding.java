/*
 * Holds typed references to the views of a team ranking row: three avatar slots, each an image
 * inside its own container, a finish image, and text fields for name, ranking, burn, time, count
 * and first distance. A caller gets an instance only through inflate or bind, and inflate always
 * hands its new view to bind. bind looks up sixteen child ids in a fixed order and stops at the
 * first one that is absent. Everything is final, so a holder belongs to exactly one view tree and
 * is not rebound.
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

public final class ItemCtsddSportsDataDetailTeamRankingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatarOne;

    @NonNull
    public final ImageView ivAvatarThree;

    @NonNull
    public final ImageView ivAvatarTwo;

    @NonNull
    public final ImageView ivFinishRace;

    @NonNull
    public final RelativeLayout rlAvatarList;

    @NonNull
    public final RelativeLayout rlAvatarOne;

    @NonNull
    public final RelativeLayout rlAvatarThree;

    @NonNull
    public final RelativeLayout rlAvatarTwo;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Not found by id: bind casts the root itself into this field, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rlItemContent;

    @NonNull
    public final TextView tvBurn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvSmallTeamFirstDistance;

    @NonNull
    public final TextView tvSportsNumber;

    @NonNull
    public final TextView tvTime;

    /**
     * Held only as a View, so callers see View methods unless they cast.
     */
    @NonNull
    public final View v;

    /**
     * Copies the arguments without checks; non-null values are guaranteed only because bind
     * returns before this call whenever a lookup misses.
     */
    private ItemCtsddSportsDataDetailTeamRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAvatarOne, @NonNull ImageView ivAvatarThree,
            @NonNull ImageView ivAvatarTwo, @NonNull ImageView ivFinishRace,
            @NonNull RelativeLayout rlAvatarList, @NonNull RelativeLayout rlAvatarOne,
            @NonNull RelativeLayout rlAvatarThree, @NonNull RelativeLayout rlAvatarTwo,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlItemContent,
            @NonNull TextView tvBurn, @NonNull TextView tvName, @NonNull TextView tvRanking,
            @NonNull TextView tvSmallTeamFirstDistance, @NonNull TextView tvSportsNumber,
            @NonNull TextView tvTime, @NonNull View v) {
        this.rootView = rootView;
        this.ivAvatarOne = ivAvatarOne;
        this.ivAvatarThree = ivAvatarThree;
        this.ivAvatarTwo = ivAvatarTwo;
        this.ivFinishRace = ivFinishRace;
        this.rlAvatarList = rlAvatarList;
        this.rlAvatarOne = rlAvatarOne;
        this.rlAvatarThree = rlAvatarThree;
        this.rlAvatarTwo = rlAvatarTwo;
        this.rlContent = rlContent;
        this.rlItemContent = rlItemContent;
        this.tvBurn = tvBurn;
        this.tvName = tvName;
        this.tvRanking = tvRanking;
        this.tvSmallTeamFirstDistance = tvSmallTeamFirstDistance;
        this.tvSportsNumber = tvSportsNumber;
        this.tvTime = tvTime;
        this.v = v;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCtsddSportsDataDetailTeamRankingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row comes back detached and its root layout attributes
        // are not applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCtsddSportsDataDetailTeamRankingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the parent supply layout params
        // without adding the view, so the returned view is the row and not the parent.
        View root = inflater.inflate(R.layout.item_ctsdd_sports_data_detail_team_ranking, parent, false);
        // When the flag is true, parent must not be null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout; the cast into rlItemContent and the one in the return
     * both rely on that.
     */
    @NonNull
    public static ItemCtsddSportsDataDetailTeamRankingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A miss breaks out of this block, skipping the return and falling through to the
        // exception after it.
        missingId: {
            // id is set before each lookup so the error path can name exactly the view that was
            // missing.
            id = R.id.iv_avatar_one;
            ImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarOne == null) {
                break missingId;
            }

            id = R.id.iv_avatar_three;
            ImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarThree == null) {
                break missingId;
            }

            // The lookups follow the order one, three, two, so if both the third and second
            // avatars are missing, the message names iv_avatar_three.
            id = R.id.iv_avatar_two;
            ImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTwo == null) {
                break missingId;
            }

            id = R.id.iv_finish_race;
            ImageView ivFinishRace = ViewBindings.findChildViewById(rootView, id);
            if (ivFinishRace == null) {
                break missingId;
            }

            id = R.id.rl_avatar_list;
            RelativeLayout rlAvatarList = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatarList == null) {
                break missingId;
            }

            id = R.id.rl_avatar_one;
            RelativeLayout rlAvatarOne = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatarOne == null) {
                break missingId;
            }

            id = R.id.rl_avatar_three;
            RelativeLayout rlAvatarThree = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatarThree == null) {
                break missingId;
            }

            id = R.id.rl_avatar_two;
            RelativeLayout rlAvatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatarTwo == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // Needs no lookup and cannot be missing; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlItemContent = (RelativeLayout) rootView;

            id = R.id.tv_burn;
            TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
            if (tvBurn == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_small_team_first_distance;
            TextView tvSmallTeamFirstDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTeamFirstDistance == null) {
                break missingId;
            }

            id = R.id.tv_sports_number;
            TextView tvSportsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSportsNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned views; rootView and rlItemContent
            // are passed as the same object.
            return new ItemCtsddSportsDataDetailTeamRankingBinding((RelativeLayout) rootView,
                    ivAvatarOne, ivAvatarThree, ivAvatarTwo, ivFinishRace, rlAvatarList, rlAvatarOne,
                    rlAvatarThree, rlAvatarTwo, rlContent, rlItemContent, tvBurn, tvName, tvRanking,
                    tvSmallTeamFirstDistance, tvSportsNumber, tvTime, v);
        }
        // Resolves the failing id to a name such as "<package>:id/rl_content", which the exception
        // message then reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
